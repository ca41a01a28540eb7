// android-res.groovy -- run by gmavenplus in the app module (phase generate-sources), after Maven has
// resolved the module's dependencies (aar-prep.groovy made every AAR resolvable as a jar whose .aar
// sits beside it in the local repository).
//  1. unpack res/, assets/, AndroidManifest.xml, R.txt of every AAR into target/aar/
//  2. aapt (Debian, API 29) compiles app + library resources into target/resources.ap_ and the app's R.java
//  3. each library gets its own R class (its R.txt symbols, with the final ids of the app's R.txt)
//  4. target/test-classes/com/android/tools/test_config.properties tells Robolectric where it all is
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

String prop(String k) { Objects.requireNonNull(project.properties.getProperty(k), "property ${k} must be set in app/pom.xml") }
File target = new File(project.build.directory)
File src = new File(prop('android.src'))
File manifest = new File(prop('android.manifest'))
File appRes = new File(src, 'res')
File appAssets = new File(src, 'assets')
File aarDir = new File(target, 'aar')
File gen = new File(target, 'generated-sources/r')
File apk = new File(target, 'resources.ap_')
File mergedAssets = new File(target, 'merged-assets')
String appPackage = (manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/)[0][1]

// AAR res/ is written for aapt2; Debian's aapt is aapt1. Rewrite what aapt1 rejects:
//   <id name=x/> -> <item type="id" name=x/>;  <macro> definitions inlined where @macro/ is used;
//   <dimen>30%</dimen> -> <item type="dimen" format="fraction">;
//   in a <declare-styleable>: an attr listed twice -> once, android:x with a format -> plain reference;
//   outside values/: "@id/x" -> "@+id/x" (aapt1 wants an id declared before it is referenced);
//   inline <aapt:attr> resources -> files of their own.
// <aapt:attr name="android:drawable"><vector .../></aapt:attr> (inline resource, aapt2 only) -> the
// child goes to its own file aapt_<file>__<n>.xml beside it and the attribute references it.
def AAPT_NS = 'http://schemas.android.com/aapt'
def extractInlineXml
extractInlineXml = { File f, List more ->
    def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
    def doc = dbf.newDocumentBuilder().parse(f)
    def all = doc.getElementsByTagNameNS(AAPT_NS, 'attr')
    def top = (0..<all.length).collect { all.item(it) }.findAll { e ->
        def p = e.parentNode; while (p != null && !(p.namespaceURI == AAPT_NS && p.localName == 'attr')) p = p.parentNode; p == null }
    String stem = f.name[0..-5]
    top.eachWithIndex { e, i ->
        def child = (0..<e.childNodes.length).collect { e.childNodes.item(it) }.find { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE }
        String attr = e.getAttribute('name'); String prefix = attr.contains(':') ? attr.split(':')[0] : null
        String newName = "aapt_${stem}__${i}"
        def nd = dbf.newDocumentBuilder().newDocument()
        def copy = nd.importNode(child, true); nd.appendChild(copy)
        def rootAttrs = doc.documentElement.attributes
        (0..<rootAttrs.length).collect { rootAttrs.item(it) }.findAll { it.name.startsWith('xmlns:') && !copy.hasAttribute(it.name) }.each {
            copy.setAttributeNS('http://www.w3.org/2000/xmlns/', it.name, it.value) }
        File nf = new File(f.parentFile, newName + '.xml')
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(nd), new StreamResult(nf))
        if (nf.text.contains('aapt:attr')) more << nf
        def owner = e.parentNode
        owner.setAttributeNS(prefix ? e.lookupNamespaceURI(prefix) : null, attr, "@${f.parentFile.name.split('-')[0]}/${newName}")
        owner.removeChild(e)
    }
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(f))
}

def normalizeRes = { File res ->
    def macros = [:]
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.parentFile.name.startsWith('values') || !f.name.endsWith('.xml')) return
        String text = f.getText('UTF-8')
        if (!(text.contains('<macro') || text.contains('<id ') || text.contains('<declare-styleable') || text.contains('%</dimen>'))) return
        def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
        def doc = dbf.newDocumentBuilder().parse(f)
        boolean changed = false
        def kids = doc.documentElement.childNodes
        for (int i = kids.length - 1; i >= 0; i--) {
            def n = kids.item(i)
            if (n.nodeType != org.w3c.dom.Node.ELEMENT_NODE) continue
            if (n.tagName == 'macro') {
                macros[n.getAttribute('name')] = n.textContent.trim(); n.parentNode.removeChild(n); changed = true
            } else if (n.tagName == 'id') {
                def item = doc.createElement('item'); item.setAttribute('type', 'id'); item.setAttribute('name', n.getAttribute('name'))
                n.parentNode.replaceChild(item, n); changed = true
            } else if (n.tagName == 'dimen' && n.textContent.trim().endsWith('%')) {
                def item = doc.createElement('item'); item.setAttribute('type', 'dimen'); item.setAttribute('name', n.getAttribute('name'))
                item.setAttribute('format', 'fraction'); item.textContent = n.textContent.trim()
                n.parentNode.replaceChild(item, n); changed = true
            } else if (n.tagName == 'declare-styleable') {
                def names = [] as Set
                def attrs = n.getElementsByTagName('attr')
                (0..<attrs.length).collect { attrs.item(it) }.each { a ->
                    if (a.parentNode != n) return
                    if (!names.add(a.getAttribute('name'))) { n.removeChild(a); changed = true; return }
                    if (a.getAttribute('name').startsWith('android:') && (a.hasAttribute('format') || a.hasChildNodes())) {
                        a.removeAttribute('format'); while (a.firstChild) a.removeChild(a.firstChild); changed = true
                    }
                }
            }
        }
        if (changed) TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(f))
    }
    def inlined = []
    res.eachFileRecurse(groovy.io.FileType.FILES) { f -> if (f.name.endsWith('.xml') && f.text.contains('aapt:attr')) inlined << f }
    while (inlined) extractInlineXml(inlined.pop(), inlined)
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        String text = f.getText('UTF-8'), orig = text
        if (macros && text.contains('@macro/')) {
            text = text.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name ->
                if (!macros.containsKey(name)) throw new IllegalStateException("unknown @macro/${name} in ${f}")
                java.util.regex.Matcher.quoteReplacement(macros[name])
            }
        }
        if (!f.parentFile.name.startsWith('values')) text = text.replace('"@id/', '"@+id/')
        if (text != orig) f.setText(text, 'UTF-8')
    }
}

// ---- 1. libraries --------------------------------------------------------------------------
def libs = []
project.artifacts.each { a ->
    File f = a.file
    if (f == null || !f.name.endsWith('.jar')) return
    File aar = new File(f.parentFile, f.name[0..-5] + '.aar')
    if (!aar.file) return
    File dir = new File(aarDir, "${a.groupId}__${a.artifactId}")
    File stamp = new File(dir, '.stamp')
    String id = "${aar.path} ${aar.length()} ${aar.lastModified()}"
    if (!stamp.file || stamp.text != id) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().findAll { !it.directory && (it.name in ['AndroidManifest.xml', 'R.txt'] ||
                    it.name.startsWith('res/') || it.name.startsWith('assets/')) }.each { e ->
                File out = new File(dir, e.name); out.parentFile.mkdirs()
                out.withOutputStream { it << z.getInputStream(e) }
            }
        }
        if (new File(dir, 'res').directory) normalizeRes(new File(dir, 'res'))
        stamp.text = id
    }
    String pkg = (new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/)[0][1]
    libs << [pkg: pkg, res: new File(dir, 'res'), assets: new File(dir, 'assets'), rtxt: new File(dir, 'R.txt')]
}

// ---- 1b. framework resources newer than API 29 ------------------------------------------------
// Debian's aapt only knows framework-res.apk of API 29; AARs reference newer public framework
// resources (android:lStar, @android:color/system_neutral1_600, ...). Build a small extra "android"
// package (id 0x01) holding every public resource of android-all (API 35) that API 29 lacks, at its
// real id, and give it to aapt as a second -I. Values are placeholders: at run time Robolectric
// resolves these ids against the real SDK 35 framework.
String aaptExe = prop('aapt.executable')
String frameworkApk = prop('android.framework.res')
File androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }?.file
if (androidAll == null) throw new IllegalStateException('org.robolectric:android-all must be a (provided) dependency')
File fwExtDir = new File(target, 'framework-ext')
File fwExt = new File(fwExtDir, 'framework-ext.apk')
File fwStamp = new File(fwExtDir, '.stamp')
String fwId = "${androidAll} ${androidAll.length()} ${frameworkApk}"
if (!fwExt.file || !fwStamp.file || fwStamp.text != fwId) {
    fwExtDir.deleteDir(); new File(fwExtDir, 'res/values').mkdirs()
    def have = [] as Set
    def dump = [aaptExe, 'dump', 'resources', frameworkApk].execute()
    def dumpErr = new StringBuilder(); dump.consumeProcessErrorStream(dumpErr)
    dump.inputStream.eachLine('UTF-8') { l ->
        def m = l =~ /spec resource 0x\w+ android:(\w+)\/([^:]+):/
        if (m) have << "${m[0][1]} ${m[0][2].replace('.', '_')}".toString()
    }
    if (dump.waitFor() != 0) throw new IllegalStateException("aapt dump failed: ${dumpErr}")
    def valueXml = [attr: '<attr name="%s"/>', id: '<item type="id" name="%s"/>', string: '<string name="%s">x</string>',
                    color: '<color name="%s">#ff000000</color>', dimen: '<dimen name="%s">0dp</dimen>',
                    bool: '<bool name="%s">false</bool>', integer: '<integer name="%s">0</integer>',
                    drawable: '<drawable name="%s">#00000000</drawable>', array: '<array name="%s"/>',
                    fraction: '<item type="fraction" name="%s">0%%</item>']
    def values = new StringBuilder('<resources>\n'), publics = new StringBuilder('<resources>\n'), skipped = []
    def loader = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
    try {
        (valueXml.keySet() + ['style', 'layout', 'anim', 'animator', 'interpolator', 'transition', 'xml', 'raw', 'menu', 'mipmap', 'plurals']).each { type ->
            Class<?> r
            try { r = loader.loadClass("android.R\$${type}") } catch (ClassNotFoundException e) { return }
            def fields = r.declaredFields.findAll { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == int }
            // staged (flagged) resources live in another type id (e.g. 0x01b7....): leave them out
            def mainTypeId = fields.collect { (it.getInt(null) >> 16) & 0xff }.countBy { it }.max { it.value }?.key
            fields.each { f ->
                if ("${type} ${f.name}".toString() in have) return
                if (((f.getInt(null) >> 16) & 0xff) != mainTypeId) { skipped << "${type}/${f.name}(staged)"; return }
                if (!valueXml[type]) { skipped << "${type}/${f.name}"; return }
                values << '  ' << String.format(valueXml[type], f.name) << '\n'
                publics << String.format('  <public type="%s" name="%s" id="0x%08x"/>\n', type, f.name, f.getInt(null))
            }
        }
    } finally { loader.close() }
    new File(fwExtDir, 'res/values/values.xml').text = values.append('</resources>\n').toString()
    new File(fwExtDir, 'res/values/public.xml').text = publics.append('</resources>\n').toString()
    new File(fwExtDir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    def p = [aaptExe, 'package', '-f', '-x', '-M', new File(fwExtDir, 'AndroidManifest.xml').path,
             '-S', new File(fwExtDir, 'res').path, '-F', fwExt.path].execute()
    def pout = new StringBuilder(); p.consumeProcessOutput(pout, pout)
    if (p.waitFor() != 0) throw new IllegalStateException("framework-ext aapt failed: ${pout}")
    if (skipped) log.warn("android-res: framework resources of android-all not available to aapt: ${skipped}")
    fwStamp.text = fwId
}

// ---- 2. aapt ---------------------------------------------------------------------------------
mergedAssets.deleteDir(); mergedAssets.mkdirs()
([appAssets] + libs.collect { it.assets }).reverse().each { d ->   // app assets win
    if (d.directory) d.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File o = new File(mergedAssets, d.toPath().relativize(f.toPath()).toString()); o.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), o.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING)
    }
}
gen.deleteDir(); gen.mkdirs()
def cmd = [aaptExe, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkApk, '-I', fwExt.path,
           '--min-sdk-version', prop('android.minSdk'), '--target-sdk-version', prop('android.targetSdk'),
           '-F', apk.path, '-J', gen.path, '--output-text-symbols', target.path, '-A', mergedAssets.path]
if (appRes.directory) cmd += ['-S', appRes.path]
libs.each { if (it.res.directory) cmd += ['-S', it.res.path] }
log.info("android-res: aapt with ${libs.count { it.res.directory }} library res dirs")
def proc = cmd.execute()
def out = new StringBuilder(); proc.consumeProcessOutput(out, out)
int rc = proc.waitFor()
// noise of the two-part "android" package (framework-res + framework-ext):
def noise = ~/entry count inconsistent|is beyond type entryCount|is larger than entry count|Package not found for resource/
def shown = out.readLines().findAll { it.trim() && !(it =~ noise) }
if (shown) log.info(shown.join('\n'))
if (rc != 0) throw new IllegalStateException("aapt failed (exit ${rc}); command: ${cmd.join(' ')}")

// ---- 3. library R classes ------------------------------------------------------------------
def finalIds = [:]   // "type name" -> [javaType, value]
new File(target, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) finalIds["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]]
}
def byPkg = [:].withDefault { new TreeMap() }   // pkg -> type -> set of names
libs.findAll { it.pkg != appPackage && it.rtxt.file }.each { lib ->
    lib.rtxt.eachLine { l ->
        def m = l =~ /^int(?:\[\])? (\w+) (\w+) /
        if (m) byPkg[lib.pkg].computeIfAbsent(m[0][1]) { new TreeSet() } << m[0][2]
    }
}
def missing = []
byPkg.each { pkg, types ->
    def sb = new StringBuilder("package ${pkg};\n\n/** Generated by android-res.groovy */\npublic final class R {\n  private R() {}\n")
    types.each { type, names ->
        sb << "  public static final class ${type} {\n    private ${type}() {}\n"
        names.each { n ->
            def v = finalIds["${type} ${n}"]
            if (v == null) { missing << "${pkg}.R.${type}.${n}"; return }
            String value = v[0] == 'int[]' ? "new int[] ${v[1]}" : v[1]
            sb << "    public static final ${v[0]} ${n} = ${value};\n"
        }
        sb << '  }\n'
    }
    sb << '}\n'
    File f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb.toString()
}
if (missing) log.warn("android-res: ${missing.size()} library R symbols have no resource (left out): ${missing.take(20)}")
log.info("android-res: R classes for ${appPackage} + ${byPkg.size()} library packages")
project.addCompileSourceRoot(gen.path)

// ---- 4. Robolectric (binary resources) ---------------------------------------------------------
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = manifest.absolutePath
p['android_merged_assets'] = mergedAssets.absolutePath
p['android_resource_apk'] = apk.absolutePath
p['android_custom_package'] = appPackage
cfg.withWriter('UTF-8') { p.store(it, 'generated by android-res.groovy') }
