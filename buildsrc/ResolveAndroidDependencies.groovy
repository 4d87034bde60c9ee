// Resolves the app's libraries (the never-active profile "android-libraries" in pom.xml) as Gradle would:
// the whole graph with dependencyManagement applied to jar and aar references alike, no conflict resolution,
// the highest version of each library kept, each resolved as a jar else an aar. AARs are unpacked under
// ${build.dir}/aars; their classes.jar and libs/*.jar become the project's resolved artifacts, and their
// res folders and R.txt files are listed for buildsrc/AndroidResources.groovy.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion

import java.util.zip.ZipFile

def props = project.properties
def interpolate = { String s ->
    s == null ? null : s.replaceAll(/\$\{([^}]+)\}/) { all, key -> props.getProperty(key) ?: all }
}
def system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.dependencyGraphTransformer = null
def repos = project.remoteProjectRepositories

def buildDir = new File(interpolate(props.getProperty('build.dir')))
def aarDir = new File(buildDir, 'aars')

def profile = project.model.profiles.find { it.id == 'android-libraries' }
def roots = profile.dependencies.collect { d ->
    new Dependency(new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', d.type ?: 'jar',
            interpolate(d.version)), d.scope ?: 'compile')
}
// dependencyManagement, then the profile's own versions (for a KMP library also under its root name, which
// the androidx POMs pin with [x] ranges), for jar and aar references alike
def pins = new LinkedHashMap()
(project.dependencyManagement?.dependencies ?: []).each { d -> pins.put("${d.groupId}:${d.artifactId}", interpolate(d.version)) }
profile.dependencies.each { d ->
    def version = interpolate(d.version)
    pins.putIfAbsent("${d.groupId}:${d.artifactId}", version)
    pins.putIfAbsent("${d.groupId}:${d.artifactId.replaceAll(/-(android|jvm)$/, '')}", version)
}
def managed = []
pins.each { String ga, String version ->
    def (g, a) = ga.split(':')
    ['jar', 'aar'].each { ext -> managed << new Dependency(new DefaultArtifact(g, a, '', ext, version), null) }
}

// highest version and widest scope of each library over the whole graph
def rank = ['test': 0, 'provided': 1, 'compile': 2]
def best = [:]
roots.each { root ->
    def request = new CollectRequest(root, repos)
    request.managedDependencies = managed
    def graph
    try {
        graph = system.collectDependencies(repoSession, request).root
    } catch (org.eclipse.aether.collection.DependencyCollectionException e) {
        log.warn(e.message)
        graph = e.result.root
    }
    def seen = new HashSet()
    def walk
    walk = { DependencyNode node ->
        def a = node.artifact
        if (a != null) {
            def key = "${a.groupId}:${a.artifactId}:${a.classifier}"
            def scope = root.scope
            def old = best[key]
            if (old == null || new ComparableVersion(a.version) > new ComparableVersion(old.version)) {
                best[key] = [group: a.groupId, name: a.artifactId, classifier: a.classifier, version: a.version,
                             ext: a.extension, scope: old != null && rank[old.scope] > rank[scope] ? old.scope : scope]
            } else if (rank[scope] > rank[old.scope]) {
                old.scope = scope
            }
            if (!seen.add("${key}:${a.version}")) return
        }
        node.children.each { walk(it) }
    }
    walk(graph)
}

def resolve = { lib, String ext ->
    try {
        def art = new DefaultArtifact(lib.group, lib.name, lib.classifier ?: '', ext, lib.version)
        return system.resolveArtifact(repoSession, new ArtifactRequest(art, repos, null)).artifact.file
    } catch (Exception ignored) {
        return null
    }
}

def resolved = new LinkedHashSet()
def resDirs = []
def rTxts = []
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def addJar = { lib, String classifier, File file ->
    def art = new org.apache.maven.artifact.DefaultArtifact(lib.group, lib.name, lib.version, lib.scope, 'jar',
            classifier ?: null, handler)
    art.file = file
    resolved << art
}
best.values().sort { "${it.group}:${it.name}" }.each { lib ->
    def exts = lib.ext == 'aar' ? ['aar', 'jar'] : ['jar', 'aar']
    File file = null
    String ext = null
    for (e in exts) {
        file = resolve(lib, e)
        if (file != null) { ext = e; break }
    }
    // a higher version that the registry does not serve falls back to the pinned one
    def pinned = pins.find { ga, v -> ga.toString() == "${lib.group}:${lib.name}".toString() }?.value
    if (file == null && pinned != null && pinned != lib.version) {
        lib.version = pinned
        for (e in exts) {
            file = resolve(lib, e)
            if (file != null) { ext = e; break }
        }
    }
    if (file == null) {
        log.debug("no jar or aar for ${lib.group}:${lib.name}:${lib.version}")
        return
    }
    if (ext == 'jar') {
        addJar(lib, lib.classifier, file)
        return
    }
    def dir = new File(aarDir, "${lib.group}-${lib.name}-${lib.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < file.lastModified()) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(file).withCloseable { zip ->
            zip.entries().each { entry ->
                def out = new File(dir, entry.name)
                if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
                if (entry.isDirectory()) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                zip.getInputStream(entry).withCloseable { input -> out.withOutputStream { it << input } }
            }
        }
        stamp.text = file.path
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) addJar(lib, 'classes', classes)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each {
        addJar(lib, 'libs-' + it.name.replace('.jar', ''), it)
    }
    if (lib.scope != 'test') {
        def res = new File(dir, 'res')
        def manifest = new File(dir, 'AndroidManifest.xml')
        def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
        if (res.isDirectory() && res.list().length > 0) resDirs << res.path
        if (pkg != null && new File(dir, 'R.txt').exists()) rTxts << "${pkg}=${new File(dir, 'R.txt').path}"
    }
}

project.resolvedArtifacts = resolved
project.artifactFilter = null
aarDir.mkdirs()
new File(aarDir, 'res-dirs.txt').text = resDirs.join('\n') + '\n'
new File(aarDir, 'r-txt.txt').text = rTxts.join('\n') + '\n'
log.info("android libraries: ${resolved.size()} jars from ${best.size()} libraries, ${resDirs.size()} res folders")
