package com.taldavan.network

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import com.taldavan.manager.TeslaManager
import com.taldavan.network.interceptor.HeaderInterceptor
import common.core.manager.BaseManager
import common.core.network.InterceptorCache
import common.core.network.NetworkCache
import common.core.network.interceptor.CommonInterceptor
import common.core.network.interceptor.StationInterceptor
import common.core.network.tesla.TeslaAuthInterceptor
import common.core.network.tesla.TokenStore
import java.io.File
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class HttpRequestManger private constructor() : BaseManager() {
    internal lateinit var context: Context
    private var cache: NetworkCache? = null
    private var tokenStore: TokenStore? = null
    private var interceptorCache: InterceptorCache? = null
    fun setupCache(
        builder: OkHttpClient.Builder,
        context: Context,
        cacheName: String,
        cacheSize: Long,
    ): OkHttpClient.Builder {
        val newBuilder = builder
        // Only the first external cache dir is used; no cache is set when it is missing
        val cacheDir: File? = ContextCompat.getExternalCacheDirs(context).getOrNull(0)
        if (cacheDir != null) {
            val cacheFile = File(cacheDir, cacheName)
            val cache: Cache = Cache(cacheFile, cacheSize)
            newBuilder.cache(cache)
        }
        return newBuilder
    }

    private val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
        val log = HttpLoggingInterceptor {
            try {
                // A lone '%' not followed by two hex digits would make URLDecoder throw, so it is
                // escaped to "%25" first; "100%" logs as "100%" instead of falling into the catch.
                val str = Regex("%(?![0-9a-fA-F]{2})").replace(it, "%25")
                Log.d("OKHttp-----", URLDecoder.decode(str, "utf-8"))
            } catch (e: Exception) {
                Log.d("OKHttp-----", e.toString())
            }
        }
        // Level NONE means the logger never receives lines, so this decoding only runs if the
        // level is raised.
        log.level = HttpLoggingInterceptor.Level.NONE
        log
    }
    /**
     * context must be assigned before the first access, or the lateinit read throws; SYNCHRONIZED
     * makes concurrent first calls build only one client.
     */
    private val apiHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        setupCache(
            OkHttpClient.Builder(),
            context,
            "r/api",
            10L * 1024 * 1024
        )
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(CommonInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }
    private val teslaApiHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val teslaLogging = lazy {
            val log = HttpLoggingInterceptor {
                try {
                    val str = Regex("%(?![0-9a-fA-F]{2})").replace(it, "%25")
                    Log.d("tesla-----", URLDecoder.decode(str, "utf-8"))
                } catch (e: Exception) {
                    Log.d("tesla-----", e.toString())
                }
            }
            log.level = HttpLoggingInterceptor.Level.NONE
            log
        }
        // The cache size here is 100 bytes, not megabytes, so almost no response fits in it.
        setupCache(
            OkHttpClient.Builder(),
            context,
            "r/tapi",
            100
        ).addInterceptor(
            TeslaAuthInterceptor().apply {
                // observeForever is never removed, so the interceptor keeps following auth changes
                // for the lifetime of the process; this registration happens once because the
                // client is built lazily.
                TeslaManager.getInstance().getAuthLiveData().observeForever {
                    val accessToken = it?.accessToken
                    // An empty token is stored as null so the interceptor treats it the same as no
                    // login.
                    token = if (accessToken.isNullOrEmpty()) null else accessToken
                }
            }
        )
            .addInterceptor(teslaLogging.value)
            .addInterceptor(CommonInterceptor())
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }
    private val stationApiHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        setupCache(
            OkHttpClient.Builder(),
            context,
            "r/stapi",
            200L * 1024 * 1024
        )
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(StationInterceptor())
            .addInterceptor(CommonInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    companion object {
        @Volatile
        private var instance: HttpRequestManger? = null
        fun getInstance(): HttpRequestManger {
            // Double-checked locking; @Volatile makes the instance written inside the lock visible
            // to threads reading outside it.
            return instance ?: synchronized(this) {
                instance ?: HttpRequestManger().also {
                    instance = it
                }
            }
        }
    }
}
