#!/usr/bin/env python3
"""Runs in Maven's generate-sources phase. Debian's aapt (aapt1) builds the app's R classes and the
resource apk that Robolectric reads, from src/main/res with every AAR's res/ as an overlay.
  1. Rewrites the AARs' aapt2-era resources into a form aapt1 reads (target/aapt/lib-res/).
  2. Builds a small "android" package (framework-ext.apk) with the framework symbols newer than
     framework-res.apk (API 29), with their real ids read from the android-all jar.
  3. Runs aapt for the app: R for com.calnovo.app (and com.calnovo.sdk), target/aapt/resources.ap_.
  4. Writes one R class for each library package from its R.txt, with the merged values.
  5. Merges the AARs' manifest components into the app's manifest, as Gradle's manifest merger does,
     so that the resource apk that Robolectric reads holds them (target/aapt/AndroidManifest.xml).
  6. Writes raw/aboutlibraries.json, as AboutLibraries' Gradle plugin does, from the locked dependency
     list in pom.xml and the name, website, developers and licences of each one's POM in ~/.m2.
Usage: resources.py <target dir> <android-all jar>"""
import os, re, shutil, subprocess, sys

TARGET, ANDROID_JAR = sys.argv[1], sys.argv[2]
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AAPT_DIR = os.path.join(TARGET, "aapt")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APP_PACKAGES = ["com.calnovo.app", "com.calnovo.sdk"]
os.makedirs(AAPT_DIR, exist_ok=True)


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    out = "\n".join(l for l in (p.stdout + p.stderr).splitlines() if "ResourceType" not in l and l.strip())
    if p.returncode:
        sys.exit("aapt failed:\n" + out[-20000:])
    return p.stdout


def aars():
    """(coordinate, dir) of each AAR, dependents before their dependencies."""
    items = []
    for line in open(os.path.join(TARGET, "aars.txt")):
        if line.strip():
            coord, d = line.split(None, 1)
            items.append((coord, d.strip()))
    known = {c.rsplit(":", 1)[0]: (c, d) for c, d in items}
    deps = {}
    repo = os.path.expanduser("~/.m2/repository")
    for coord, _ in items:
        g, a, v = coord.split(":")
        pom = os.path.join(repo, g.replace(".", "/"), a, v, f"{a}-{v}.pom")
        text = open(pom, errors="replace").read() if os.path.exists(pom) else ""
        names = re.findall(r"<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>", text)
        deps[coord] = [known[f"{dg}:{da}"][0] for dg, da in names if f"{dg}:{da}" in known and known[f"{dg}:{da}"][0] != coord]
    order, state = [], {}

    def visit(c):
        if state.get(c):
            return
        state[c] = 1
        for d in deps[c]:
            visit(d)
        order.append(c)
    for c, _ in sorted(items):
        visit(c)
    dirs = dict(items)
    return [(c, dirs[c]) for c in reversed(order)]


def rewrite_res(src, dst):
    """The five rewrites that let aapt1 read aapt2-era resources."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), errors="replace").read()):
                    macros[name] = value
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        values = os.path.basename(root).startswith("values")
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8", errors="replace").read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if values:
                text = re.sub(r"<id name=", '<item type="id" name=', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)


def framework_ext():
    """An "android" package with the framework symbols that framework-res.apk (API 29) lacks."""
    out = os.path.join(AAPT_DIR, "framework-ext.apk")
    if os.path.exists(out):
        return out
    have = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+)", run(["aapt", "dump", "resources", FRAMEWORK])):
        have.add((m.group(1), m.group(2)))
    types = ["attr", "id", "style", "string", "dimen", "color", "integer", "bool", "drawable"]
    listing = run(["javap", "-constants", "-cp", ANDROID_JAR] + [f"android.R${t}" for t in types])
    public, defs = [], []
    current = None
    for line in listing.splitlines():
        m = re.match(r"public final class android\.R\$(\w+)", line.strip())
        if m:
            current = m.group(1)
            continue
        m = re.search(r"public static final int (\w+) = (-?\d+);", line)
        if not m or (current, m.group(1)) in have:
            continue
        name, rid = m.group(1), int(m.group(2)) & 0xFFFFFFFF
        aname = name.replace("_", ".") if current == "style" else name
        public.append(f'<public type="{current}" name="{aname}" id="0x{rid:08x}"/>')
        defs.append({
            "attr": f'<attr name="{aname}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
            "id": f'<item type="id" name="{aname}"/>',
            "style": f'<style name="{aname}" parent=""/>',
            "string": f'<string name="{aname}"></string>',
            "dimen": f'<dimen name="{aname}">0dp</dimen>',
            "color": f'<color name="{aname}">#ff000000</color>',
            "integer": f'<integer name="{aname}">0</integer>',
            "bool": f'<bool name="{aname}">false</bool>',
            "drawable": f'<item type="drawable" name="{aname}">#00000000</item>',
        }[current])
    ext = os.path.join(AAPT_DIR, "framework-ext")
    os.makedirs(os.path.join(ext, "res", "values"), exist_ok=True)
    open(os.path.join(ext, "AndroidManifest.xml"), "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(ext, "res", "values", "values.xml"), "w").write("<resources>\n" + "\n".join(defs) + "\n</resources>\n")
    open(os.path.join(ext, "res", "values", "public.xml"), "w").write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(ext, "AndroidManifest.xml"), "-S", os.path.join(ext, "res"), "-F", out])
    return out


def library_r(libs, merged):
    """One R class for each library package, from its R.txt, with the merged values."""
    values = {}
    for line in open(merged):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        values[(typ, name)] = (kind, value)
    done = set(APP_PACKAGES)
    for _, d in libs:
        rtxt, manifest = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, errors="replace").read())
        if not pkg or pkg.group(1) in done or os.path.getsize(rtxt) == 0:
            continue
        pkg = pkg.group(1)
        done.add(pkg)
        by_type = {}
        for line in open(rtxt):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                kind, value = values[(parts[1], parts[2])]
                by_type.setdefault(parts[1], []).append(f"    public static {kind} {parts[2]} = {value};")
        path = os.path.join(R_DIR, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = "".join(f"  public static final class {t} {{\n" + "\n".join(fields) + "\n  }\n" for t, fields in sorted(by_type.items()))
        open(path, "w").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


def merge_manifest(libs):
    """App manifest plus each library's <application> children and permissions; an element that the
    app (or an earlier library) already declares gets only the children it lacks."""
    import xml.etree.ElementTree as ET
    ns = {"android": "http://schemas.android.com/apk/res/android", "tools": "http://schemas.android.com/tools"}
    for k, v in ns.items():
        ET.register_namespace(k, v)
    name = "{%s}name" % ns["android"]
    root = ET.parse(os.path.join(BASE, "src/main/AndroidManifest.xml")).getroot()
    app = root.find("application")
    key = lambda e: (e.tag, e.get(name))
    have = {key(e): e for e in app}
    perms = {key(e) for e in root if e.tag.startswith("uses-permission")}
    for _, d in libs:
        m = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(m):
            continue
        lib = ET.parse(m).getroot()
        for e in lib:
            if e.tag.startswith("uses-permission") and key(e) not in perms:
                perms.add(key(e))
                root.insert(0, e)
        for e in lib.findall("application/*"):
            if key(e) not in have:
                have[key(e)] = e
                app.append(e)
            else:
                inner = {key(c) for c in have[key(e)]}
                have[key(e)].extend(c for c in e if key(c) not in inner)
    text = ET.tostring(root, encoding="unicode").replace("${applicationId}", root.get("package"))
    open(os.path.join(AAPT_DIR, "AndroidManifest.xml"), "w").write(text)


def about_libraries():
    """raw/aboutlibraries.json in the format AboutLibraries reads: the runtime dependencies with their licences."""
    import json
    import xml.etree.ElementTree as ET
    repo = os.path.expanduser("~/.m2/repository")
    locked = open(os.path.join(BASE, "pom.xml")).read().split("LOCKED BEGIN")[1].split("LOCKED END")[0]
    text = lambda e, path: (e.findtext(path) or "").strip()
    libraries, licenses = [], {}
    for dep in re.findall(r"<dependency>(.*?)</dependency>", locked):
        if "<scope>" in dep:  # test and provided: not in the app
            continue
        g, a, v = (re.search(f"<{k}>([^<]+)</{k}>", dep).group(1) for k in ("groupId", "artifactId", "version"))
        pom, info = os.path.join(repo, g.replace(".", "/"), a, v, f"{a}-{v}.pom"), {}
        while os.path.exists(pom):  # what a POM lacks, its parent's gives
            root = ET.parse(pom).getroot()
            for key, value in (("name", text(root, "{*}name")), ("url", text(root, "{*}url")),
                               ("developers", [text(d, "{*}name") for d in root.findall("{*}developers/{*}developer")]),
                               ("licenses", [(text(l, "{*}name"), text(l, "{*}url")) for l in root.findall("{*}licenses/{*}license")])):
                info[key] = info.get(key) or value
            if info["licenses"] or root.find("{*}parent") is None:
                break
            pg, pa, pv = (text(root, "{*}parent/{*}" + k) for k in ("groupId", "artifactId", "version"))
            pom = os.path.join(repo, pg.replace(".", "/"), pa, pv, f"{pa}-{pv}.pom")
        for license, url in info.get("licenses", []):
            licenses[license] = {"name": license, "url": url}
        name = info.get("name", "")
        libraries.append({"uniqueId": f"{g}:{a}", "artifactVersion": v, "name": name if name and "${" not in name else a,
                          "website": info.get("url") or None, "developers": [{"name": d} for d in info.get("developers", []) if d],
                          "licenses": [license for license, _ in info.get("licenses", [])]})
    raw = os.path.join(AAPT_DIR, "generated-res", "raw")
    os.makedirs(raw, exist_ok=True)
    json.dump({"libraries": libraries, "licenses": licenses}, open(os.path.join(raw, "aboutlibraries.json"), "w"), indent=1)
    return os.path.dirname(raw)


def main():
    libs = aars()
    merge_manifest(libs + [("stubs", os.path.join(BASE, "stubs/src/main"))])
    lib_res = os.path.join(AAPT_DIR, "lib-res")
    res_dirs = []
    for coord, d in libs:
        src = os.path.join(d, "res")
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(lib_res, coord.replace(":", "_"))
            if not os.path.exists(dst):
                rewrite_res(src, dst)
            res_dirs.append(dst)
    ext = framework_ext()
    if os.path.exists(R_DIR):
        shutil.rmtree(R_DIR)
    os.makedirs(R_DIR)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(AAPT_DIR, "AndroidManifest.xml"), "-I", FRAMEWORK, "-I", ext,
           "-S", os.path.join(BASE, "src/main/res"), "-S", about_libraries()]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(APP_PACKAGES[1:]), "-J", R_DIR, "--output-text-symbols", AAPT_DIR,
            "-F", os.path.join(AAPT_DIR, "resources.ap_")]
    run(cmd)
    library_r(libs, os.path.join(AAPT_DIR, "R.txt"))


main()
