// Runs in Maven's initialize phase (gmavenplus). Maven puts no AAR on a class path: this unpacks each
// resolved AAR into target/aars/<groupId>-<artifactId>/, merges its classes.jar and libs/*.jar into one
// jar, and hands Maven that jar as the artifact's file. It also mirrors src/main/java, less the files
// named in build-tools/left-out.txt, into target/build-src, the source root that Kotlin and javac read.
import java.nio.file.*
import java.util.zip.*
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def aarsDir = new File(target, 'aars')
aarsDir.mkdirs()
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'jar'
handler.language = 'java'
handler.addedToClasspath = true
def listed = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarsDir, "${a.groupId}-${a.artifactId}")
    def stamp = new File(dir, '.version')
    def jar = new File(dir, 'classes-all.jar')
    if (!stamp.exists() || stamp.text != a.version) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        def seen = [] as Set
        new ZipOutputStream(new FileOutputStream(jar)).withCloseable { zos ->
            def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
            jars.findAll { it.exists() }.each { j ->
                new ZipFile(j).withCloseable { zip ->
                    zip.entries().each { e ->
                        if (e.directory || !seen.add(e.name)) return
                        zos.putNextEntry(new ZipEntry(e.name))
                        zos << zip.getInputStream(e)
                        zos.closeEntry()
                    }
                }
            }
        }
        stamp.text = a.version
    }
    a.file = jar
    a.artifactHandler = handler
    listed << "${a.groupId}:${a.artifactId}:${a.version} ${dir}"
}
new File(target, 'aars.txt').text = listed.join('\n') + '\n'

// The sources that compile: src/main/java less the left-out list.
def base = project.basedir.toPath()
def leftOut = new File(project.basedir, 'build-tools/left-out.txt').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set
def src = base.resolve('src/main/java')
def mirror = target.toPath().resolve('build-src')
if (Files.exists(mirror)) mirror.toFile().deleteDir()
Files.walk(src).filter { Files.isRegularFile(it) }.each { f ->
    def rel = src.relativize(f).toString()
    if (leftOut.contains('src/main/java/' + rel)) return
    def out = mirror.resolve(rel)
    Files.createDirectories(out.parent)
    try { Files.createLink(out, f) } catch (Exception ignored) { Files.copy(f, out) }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(mirror.toString())
project.addCompileSourceRoot(new File(target, 'generated-sources/r').path)
if (new File(project.basedir, 'stubs/src/main/java').exists()) {
    project.addCompileSourceRoot(new File(project.basedir, 'stubs/src/main/java').path)
}
// The replacement backend server (stubs/server) runs beside the app in the start command and the tests.
if (new File(project.basedir, 'stubs/server/java').exists()) {
    project.addTestCompileSourceRoot(new File(project.basedir, 'stubs/server/java').path)
}
