/*
 * Stand-in for com.github.samizerouta:retrofit2-download-adapter: the Retrofit call adapter
 * factory that turns service methods returning Download.Builder into downloads
 * (the library is not served by any registry reached here).
 */
package com.github.samizerouta.retrofit2.adapter.download

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class DownloadCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /** Handles only the Download.Builder return type; every other type is left to other factories. */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (returnType != Download.Builder::class.java) return null
        return object : CallAdapter<ResponseBody?, Download.Builder> {
            override fun responseType(): Type = ResponseBody::class.java

            override fun adapt(call: Call<ResponseBody?>): Download.Builder = Download.Builder(call)
        }
    }

    companion object {
        fun create(): DownloadCallAdapterFactory = DownloadCallAdapterFactory()
    }
}
