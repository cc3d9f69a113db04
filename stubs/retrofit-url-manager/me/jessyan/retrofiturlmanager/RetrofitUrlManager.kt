// Stands in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), not served here: swaps the host of a
// request for the domain named by its "Domain-Name" header, or for the global domain.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap

class RetrofitUrlManager private constructor() {
    private val domains = ConcurrentHashMap<String, String>()
    @Volatile
    private var globalDomain: String? = null

    fun setGlobalDomain(url: String?) {
        globalDomain = url
    }

    fun putDomain(domainName: String, url: String?) {
        if (url == null) domains.remove(domainName) else domains[domainName] = url
    }

    /** Adds the interceptor that rewrites each request's scheme, host and port. */
    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(Interceptor { chain ->
        val request = chain.request()
        val name = request.header(DOMAIN_NAME)
        val target = (if (name != null) domains[name] else globalDomain)?.toHttpUrlOrNull()
        if (target == null) {
            chain.proceed(request.newBuilder().removeHeader(DOMAIN_NAME).build())
        } else {
            val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
            chain.proceed(request.newBuilder().removeHeader(DOMAIN_NAME).url(url).build())
        }
    })

    companion object {
        const val DOMAIN_NAME = "Domain-Name"
        private val instance = RetrofitUrlManager()

        @JvmStatic
        fun getInstance(): RetrofitUrlManager = instance
    }
}
