#!/usr/bin/env python3
"""Dev-time helper: resolves the project's dependency graph the way Gradle does
(highest requested version wins, BOM entries act as constraints, KMP root modules
are replaced by their -android/-jvm module) and prints the flat, locked list of
<dependency> elements that pom.xml holds between its LOCKED markers.
Rerun only when the roots in build-tools/deps.txt change:
  python3 build-tools/lock-deps.py build-tools/deps.txt > /tmp/locked.xml"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2/"
CACHE = os.path.expanduser("~/.m2/pomcache")


def fetch(g, a, v, ext="pom"):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    try:
        data = urllib.request.urlopen(REPO + path, timeout=30).read()
    except Exception:
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data or None


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            rank = {"alpha": 0, "beta": 1, "rc": 1.5}.get(re.sub(r"\d+", "", p.lower()), 1.8)
            out.append((rank, int(re.sub(r"\D", "", p) or 0), p))
    return out


def strip(tag):
    return tag.split("}", 1)[-1]


def child(e, name):
    for c in e:
        if strip(c.tag) == name:
            return c
    return None


def text(e, name, default=None):
    c = child(e, name)
    return c.text.strip() if c is not None and c.text else default


POMS = {}


def pom(g, a, v):
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    data = fetch(g, a, v)
    if data is None:
        POMS[key] = None
        return None
    root = ET.fromstring(data)
    props = {}
    mgmt = {}
    parent = child(root, "parent")
    if parent is not None:
        pp = pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        if pp:
            props.update(pp["props"])
            mgmt.update(pp["mgmt"])
    gid = text(root, "groupId") or (text(parent, "groupId") if parent is not None else g)
    ver = text(root, "version") or (text(parent, "version") if parent is not None else v)
    props.update({"project.groupId": gid, "project.version": ver, "pom.version": ver,
                  "project.parent.version": text(parent, "version", "") if parent is not None else ""})
    pe = child(root, "properties")
    if pe is not None:
        for c in pe:
            if c.text:
                props[strip(c.tag)] = c.text.strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
        return s

    dm = child(root, "dependencyManagement")
    if dm is not None and child(dm, "dependencies") is not None:
        for d in child(dm, "dependencies"):
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
            if text(d, "scope") == "import":
                bp = pom(dg, da, clean(dv))
                if bp:
                    for k, val in bp["mgmt"].items():
                        mgmt.setdefault(k, val)
            else:
                mgmt[(dg, da)] = clean(dv)
    deps = []
    de = child(root, "dependencies")
    if de is not None:
        for d in de:
            scope = text(d, "scope", "compile")
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = sub(text(d, "version")) if text(d, "version") else mgmt.get((dg, da))
            if dv:
                deps.append((dg, da, clean(dv), text(d, "type", "jar")))
    res = {"packaging": sub(text(root, "packaging", "jar")), "deps": deps, "mgmt": mgmt, "props": props}
    POMS[key] = res
    return res


def clean(v):
    v = (v or "").strip()
    m = re.match(r"^[\[\(]([^,\]\)]*)", v)
    if m:
        v = m.group(1) or v
    return v.strip("[]() ")


def main():
    roots, test_roots, boms = [], [], []
    for line in open(sys.argv[1]):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        kind, coord = line.split(None, 1) if " " in line else ("main", line)
        if kind == "exclude":
            continue
        g, a, v = coord.split(":")
        {"main": roots, "test": test_roots, "bom": boms, "provided": roots}[kind].append((g, a, v))
    constraint = {}
    for g, a, v in boms:
        for k, val in pom(g, a, v)["mgmt"].items():
            if k not in constraint or vkey(val) > vkey(constraint[k]):
                constraint[k] = val
    exclude = set()
    for line in open(sys.argv[1]):
        if line.startswith("exclude "):
            exclude.add(tuple(line.split()[1].split(":")))

    def resolve(start):
        requested = {}
        for g, a, v in start:
            requested.setdefault((g, a), set()).add(v)
        while True:
            selected = {}
            for k, vs in requested.items():
                best = max(vs, key=vkey)
                if k in constraint and (vkey(constraint[k]) > vkey(best) or k[0].startswith("androidx.compose")):
                    best = constraint[k]  # the Compose family stays at the BOM's versions
                selected[k] = best
            new = {k: set(s) for k, s in requested.items()}
            for g, a, v in start:
                pass
            kept = {}
            stack = list((g, a) for g, a, _ in start)
            seen = set()
            while stack:
                k = stack.pop()
                if k in seen or k in exclude or (k[0], "*") in exclude:
                    continue
                seen.add(k)
                p = pom(k[0], k[1], selected[k])
                if p is None:
                    print(f"<!-- missing {k[0]}:{k[1]}:{selected[k]} -->", file=sys.stderr)
                    continue
                kept[k] = p
                for dg, da, dv, _ in p["deps"]:
                    new.setdefault((dg, da), set()).add(dv)
                    if (dg, da) not in selected:
                        selected[(dg, da)] = dv
                    stack.append((dg, da))
            if new == requested:
                return {k: (selected[k], p) for k, p in kept.items()}
            requested = new

    main_set = resolve(roots)
    all_set = resolve(roots + test_roots)
    out = []
    for (g, a), (v, p) in sorted(all_set.items()):
        # a KMP root module whose POM names its own -android/-jvm module carries no classes
        if any(dg == g and da in (a + "-android", a + "-jvm", a + "-desktop") for dg, da, _, _ in p["deps"]):
            continue
        if p["packaging"] == "pom":
            continue
        typ = "aar" if p["packaging"] == "aar" else "jar"
        if (g, a) in main_set:
            v = main_set[(g, a)][0] if vkey(main_set[(g, a)][0]) >= vkey(v) else v
        scope = ""
        if (g, a) in {(x[0], x[1]) for x in roots if (x[0], x[1]) in PROVIDED}:
            scope = "provided"
        elif (g, a) not in main_set:
            scope = "test"
        out.append((g, a, v, typ, scope))
    for g, a, v, typ, scope in out:
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
              + (f"<type>{typ}</type>" if typ == "aar" else "")
              + (f"<scope>{scope}</scope>" if scope else "")
              + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


PROVIDED = set()
if __name__ == "__main__":
    for line in open(sys.argv[1]):
        if line.startswith("provided "):
            g, a, _ = line.split()[1].split(":")
            PROVIDED.add((g, a))
    main()
