/*
 * Forwards calls to java.nio.file.Files, to the UncheckedIOException constructors, to
 * CompletableFuture and to a cache lookup, through static methods on one object. The methods keep
 * no state. Array parameters are spread into the varargs of the target call. IOExceptions from the
 * file operations reach the caller unchanged.
 */
package okhttp3

import java.io.IOException
import java.nio.file.attribute.FileAttribute

object `Headers$Builder$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    @Throws(IOException::class)
    fun copyStreamToPath(stream: java.io.InputStream, to: java.nio.file.Path, options: Array<java.nio.file.CopyOption>): Long {
        // With an empty options array, Files.copy throws if the target already exists. The
        // returned value is the number of bytes copied.
        return java.nio.file.Files.copy(stream, to, *options)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun newBufferedWriter(path: java.nio.file.Path, charset: java.nio.charset.Charset, options: Array<java.nio.file.OpenOption>): java.io.BufferedWriter {
        // With no options, the file is created if missing, or truncated, and then opened for
        // writing.
        return java.nio.file.Files.newBufferedWriter(path, charset, *options)
    }

    @JvmStatic
    fun wrapIoException(cause: java.io.IOException): java.io.UncheckedIOException {
        return java.io.UncheckedIOException(cause)
    }

    @JvmStatic
    fun wrapIoExceptionWithMessage(message: String?, cause: java.io.IOException): java.io.UncheckedIOException {
        return java.io.UncheckedIOException(message, cause)
    }

    @JvmStatic
    fun getFromClassValueCache(cache: kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`, key: Class<*>): Any? {
        // The index syntax calls the cache's get operator with the class as the key.
        return cache[key]
    }

    @JvmStatic
    fun pathToString(path: java.nio.file.Path): String {
        return path.toString()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun newByteChannelWithAttributes(path: java.nio.file.Path, options: Set<java.nio.file.OpenOption>, attrs: Array<FileAttribute<out Any>>): java.nio.channels.SeekableByteChannel {
        // The options are a Set here because only this Files.newByteChannel overload also takes
        // attributes, which are applied when the file is created.
        return java.nio.file.Files.newByteChannel(path, options, *attrs)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun newByteChannel(path: java.nio.file.Path, options: Array<java.nio.file.OpenOption>): java.nio.channels.SeekableByteChannel {
        return java.nio.file.Files.newByteChannel(path, *options)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeLines(path: java.nio.file.Path, lines: Iterable<CharSequence>, options: Array<java.nio.file.OpenOption>): java.nio.file.Path {
        // Each line is written as UTF-8 and followed by the platform line separator.
        return java.nio.file.Files.write(path, lines, *options)
    }

    @JvmStatic
    fun newCompletableFuture(): java.util.concurrent.CompletableFuture<Any> {
        // The future stays incomplete until some caller completes it.
        return java.util.concurrent.CompletableFuture<Any>()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun streamLines(path: java.nio.file.Path): java.util.stream.Stream<String> {
        // The file is read lazily as UTF-8 and stays open until the stream is closed.
        return java.nio.file.Files.lines(path)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun streamLinesWithCharset(path: java.nio.file.Path, charset: java.nio.charset.Charset): java.util.stream.Stream<String> {
        return java.nio.file.Files.lines(path, charset)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun walkTree(start: java.nio.file.Path, options: Array<java.nio.file.FileVisitOption>): java.util.stream.Stream<java.nio.file.Path> {
        // The walk is depth-first and includes start itself. Symbolic links are followed only if
        // FOLLOW_LINKS is passed.
        return java.nio.file.Files.walk(start, *options)
    }

    @JvmStatic
    fun noOp() {
    }
}
