/*
 * Stand-in for com.github.samizerouta:retrofit2-download-adapter: a Retrofit call that streams
 * its response body into a file, reporting progress, with only the members this app calls
 * (the library is not served by any registry reached here).
 */
package com.github.samizerouta.retrofit2.adapter.download

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Wraps the raw Retrofit call. The body is written to [file] on OkHttp's worker thread; progress
 * and the final callback are posted to the main thread.
 */
class Download internal constructor(
    private val delegate: Call<ResponseBody?>,
    private val file: File,
    private val progress: ((Download, File, Long, Long) -> Unit)?
) : Call<ResponseBody?> {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun file(): File = file

    override fun enqueue(callback: Callback<ResponseBody?>) {
        delegate.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val saved = try {
                    save(response)
                } catch (t: Throwable) {
                    mainHandler.post { callback.onFailure(this@Download, t) }
                    return
                }
                mainHandler.post { callback.onResponse(this@Download, saved) }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                mainHandler.post { callback.onFailure(this@Download, t) }
            }
        })
    }

    override fun execute(): Response<ResponseBody?> = save(delegate.execute())

    /** Streams the body into the file; an HTTP error response is thrown as [HttpException]. */
    private fun save(response: Response<ResponseBody?>): Response<ResponseBody?> {
        if (!response.isSuccessful) throw HttpException(response)
        val body = response.body() ?: return response
        body.use {
            val total = it.contentLength()
            var written = 0L
            file.parentFile?.mkdirs()
            it.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        if (delegate.isCanceled) throw IOException("Canceled")
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        written += read
                        val soFar = written
                        progress?.let { listener -> mainHandler.post { listener(this, file, soFar, total) } }
                    }
                }
            }
        }
        return response
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun clone(): Download = Download(delegate.clone(), file, progress)

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    /** Returned by the service method; set the progress listener, then pick the target file. */
    class Builder internal constructor(private val call: Call<ResponseBody?>) {
        private var progress: ((Download, File, Long, Long) -> Unit)? = null

        /** [listener] gets the download, its file, the bytes written so far and the total (-1 if unknown). */
        fun progress(listener: (Download, File, Long, Long) -> Unit): Builder = apply { progress = listener }

        fun to(file: File): Download = Download(call, file, progress)
    }
}
