// Links the app's resources with those of its AARs by Debian's aapt (v1) into ${build.dir}/resources.ap_,
// writes the AAR packages' R classes with the linked ids, and the properties by which Robolectric finds the apk.
// aapt v1 reads framework-res of API 29 and merges less than aapt2: the AARs' XML is copied with the rewrites
// it needs (<id name="x"/> as <item type="id"/>, @id/x as @+id/x outside values, <macro>s expanded, a
// fraction dimen as an item, android:lStar and the folders for API 30 and above dropped,
// the framework's attrs not defined again, an attr that an earlier library defines or that a styleable lists
// twice kept once).
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
def props = project.properties
def interpolate = { String s -> s.replaceAll(/\$\{([^}]+)\}/) { all, key -> props.getProperty(key) ?: all } }
def base = project.basedir
def buildDir = new File(interpolate(props.getProperty('build.dir')))
def aarDir = new File(buildDir, 'aars')
def rDir = new File(interpolate(props.getProperty('r.dir')))
def frameworkRes = props.getProperty('framework.res')
def appPackage = 'com.ibm.events.android.wimbledon'

def resDirs = new File(aarDir, 'res-dirs.txt').readLines().findAll { it }
def rewritten = new File(buildDir, 'aar-res')
def resArgs = []
def definedAttrs = new HashSet()
def elements = { org.w3c.dom.NodeList list -> (0..<list.length).collect { list.item(it) }.findAll { it instanceof org.w3c.dom.Element } }
def isDefinition = { org.w3c.dom.Element e -> e.hasAttribute('format') || e.getElementsByTagName('*').length > 0 }
def rewriteValues = { File file, String text ->
    def doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes('UTF-8')))
    def root = doc.documentElement
    def remove = []
    def ownAttrs = new HashSet()
    elements(root.childNodes).each { node ->
        if (node.tagName == 'macro') { remove << node; return }
        def attrs = node.tagName == 'attr' ? [node] : node.tagName == 'declare-styleable' ? elements(node.getElementsByTagName('attr')) : []
        def listed = new HashSet()
        attrs.each { org.w3c.dom.Element attr ->
            def name = attr.getAttribute('name')
            if (node.tagName == 'declare-styleable' && !listed.add(name)) { remove << attr; return }
            if (!isDefinition(attr)) return
            if (name.startsWith('android:') || (definedAttrs.contains(name) && !ownAttrs.contains(name))) {
                if (node.tagName == 'attr') { remove << attr; return }
                attr.removeAttribute('format')
                (0..<attr.childNodes.length).collect { attr.childNodes.item(it) }.each { attr.removeChild(it) }
            } else {
                ownAttrs << name
            }
        }
    }
    remove.each { it.parentNode.removeChild(it) }
    definedAttrs.addAll(ownAttrs)
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(file))
}
def stamp = new File(rewritten, '.rewritten')
def fresh = !stamp.exists() || stamp.text != resDirs.join('\n')
if (fresh) rewritten.deleteDir()
resDirs.each { String path ->
    def src = new File(path)
    def dest = new File(rewritten, src.parentFile.name)
    if (fresh) {
        def macros = [:]
        src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
                (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
            }
        }
        def expand = { String text ->
            for (int i = 0; i < 5 && text.contains('@macro/'); i++) {
                text = text.replaceAll(/@macro\/(\w+)/) { all, name -> macros[name] ?: all }
            }
            text
        }
        src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            def api = (f.parentFile.name =~ /-v(\d+)/).with { it.find() ? it.group(1).toInteger() : 0 }
            if (api >= 30) return
            def out = new File(dest, 'res/' + src.toPath().relativize(f.toPath()).toString())
            out.parentFile.mkdirs()
            if (f.name.endsWith('.xml')) {
                def text = f.getText('UTF-8')
                        .replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')
                        .replaceAll(/\s+android:lStar="[^"]*"/, '')
                        .replaceAll(/<attr\s+name="android:lStar"\s*\/>/, '')
                text = expand(text)
                if (f.parentFile.name.startsWith('values')) rewriteValues(out, text.replaceAll(
                        /<dimen name="([^"]+)">([\d.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>'))
                else out.text = text.replace('"@id/', '"@+id/')
            } else {
                out.bytes = f.bytes
            }
        }
    }
    resArgs << '-S' << new File(dest, 'res').path
}
if (fresh) { rewritten.mkdirs(); stamp.text = resDirs.join('\n') }

def gen = new File(buildDir, 'aapt-gen')
def symbols = new File(buildDir, 'aapt-symbols')
[gen, symbols].each { it.deleteDir(); it.mkdirs() }
def apk = new File(buildDir, 'resources.ap_')
def assets = new File(base, 'src/main/assets')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen.path, '--output-text-symbols', symbols.path,
           '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', frameworkRes, '-F', apk.path,
           '-S', new File(base, 'src/main/res').path] + resArgs
if (assets.isDirectory()) cmd += ['-A', assets.path]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def output = proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new org.apache.maven.plugin.MojoExecutionException("aapt failed:\n" + output)
}

// the linked ids, by type and name
def linked = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.matches()) linked["${m.group(2)}/${m.group(3)}"] = [kind: m.group(1), value: m.group(4)]
}

rDir.deleteDir()
def packages = [:]
new File(aarDir, 'r-txt.txt').readLines().findAll { it }.each { line ->
    def (pkg, path) = line.split('=', 2)
    if (pkg == appPackage) return
    def entries = packages.computeIfAbsent(pkg) { new TreeMap() }
    new File(path).eachLine { l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) .*$/
        if (m.matches()) {
            def key = "${m.group(2)}/${m.group(3)}".toString()
            if (linked.containsKey(key)) entries[key] = linked[key]
        }
    }
}
packages.each { String pkg, Map entries ->
    def out = new StringBuilder("package ${pkg};\n\npublic final class R {\n  private R() {}\n")
    entries.groupBy { k, v -> k.split('/')[0] }.each { type, items ->
        out << "  public static final class ${type} {\n    private ${type}() {}\n"
        items.each { k, v ->
            def name = k.split('/')[1]
            def value = v.kind == 'int[]' ? "{ ${v.value.replaceAll(/[{}]/, '').trim()} }" : v.value
            out << "    public static final ${v.kind} ${name} = ${value};\n"
        }
        out << "  }\n"
    }
    out << "}\n"
    def file = new File(rDir, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.text = out.toString()
}
project.addCompileSourceRoot(rDir.path)

// where Robolectric's binary resources mode finds the app's resources
def testClasses = new File(project.build.testOutputDirectory, 'com/android/tools')
testClasses.mkdirs()
def mergedAssets = assets.isDirectory() ? assets : new File(buildDir, 'empty-assets').tap { mkdirs() }
new File(testClasses, 'test_config.properties').text = [
        "android_resource_apk=${apk.path}",
        "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}",
        "android_merged_assets=${mergedAssets.path}",
        "android_custom_package=${appPackage}"].join('\n') + '\n'
log.info("aapt: ${linked.size()} resources linked, R classes for ${packages.size()} library packages")
