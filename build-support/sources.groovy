// sources.groovy -- run by gmavenplus in the app module (phase generate-sources), before android-res.groovy.
// Copies ../src/main/java and ../stubs/java into target/java-src, the module's source directory, less the
// files that build-support/left-out.txt names (one glob a line, relative to src/main/java; # starts a comment).
// The README says why each of those files stays out of the build.
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.StandardCopyOption

File root = new File(project.basedir, '..').canonicalFile
File out = new File(project.build.directory, 'java-src')
def rules = new File(root, 'build-support/left-out.txt').readLines('UTF-8')
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }
        .collect { FileSystems.default.getPathMatcher("glob:${it}") }
def leftOut = { rel -> rules.any { it.matches(rel) } }
out.deleteDir()
int copied = 0, skipped = 0
['src/main/java', 'stubs/java'].collect { new File(root, it) }.findAll { it.directory }.each { dir ->
    dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = dir.toPath().relativize(f.toPath())
        if (leftOut(rel)) { skipped++; return }
        File o = new File(out, rel.toString()); o.parentFile.mkdirs()
        Files.copy(f.toPath(), o.toPath(), StandardCopyOption.REPLACE_EXISTING)
        copied++
    }
}
log.info("sources: ${copied} files copied to ${out}, ${skipped} left out (build-support/left-out.txt)")
