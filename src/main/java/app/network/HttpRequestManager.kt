/*
 * Holds the app's process-wide HTTP clients and the service interfaces built on them. Each
 * OkHttpClient is a SYNCHRONIZED Lazy built on first use, and all but the auth and
 * LeanCloudHeaderInterceptor clients read context for their cache. The lateinit service fields
 * throw if read before they are assigned. Each client adds its own header or auth interceptor,
 * then failure logging, a logger and HostOverrideInterceptor, and OkHttp runs application
 * interceptors in the order they were added. Caches and timeouts are set separately for each
 * client.
 */
package app.network

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import app.manager.ManagerBase
import app.network.interceptor.ApiEncryptInterceptor
import app.network.interceptor.FailureLogInterceptor
import app.network.interceptor.HostOverrideInterceptor
import app.network.interceptor.LeanCloudHeaderInterceptor
import app.network.tesla.TeslaAuthInterceptor
import app.network.tesla.TeslaAuthService
import com.taldavan.manager.TeslaManager
import com.taldavan.network.interceptor.HeaderInterceptor
import com.taldavan.network.tesla.TeslaApi
import java.io.File
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The private constructor leaves getInstance as the only way to get an instance.
 */
class HttpRequestManager private constructor() : ManagerBase() {
    lateinit var context: Context
    lateinit var apiService: ApiService
    lateinit var teslaService: TeslaApi
    lateinit var teslaAuthApi: TeslaApi
    lateinit var rtmApi: RtmApi
    lateinit var teslaAuthService: TeslaAuthService
    lateinit var encryptedApiService: StationApi
    /**
     * Changes the builder it was given in place and returns that same builder, so calls can be
     * chained.
     */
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
            // OkHttp's Cache evicts the least recently used responses once cacheSize bytes are
            // reached, and stores only responses whose headers allow caching.
            val cache: Cache = Cache(cacheFile, cacheSize)
            newBuilder.cache(cache)
        }
        return newBuilder
    }

    /**
     * One logger is shared by every client except teslaApiHttpClient, which builds its own under a
     * different tag.
     */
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
    val communityApiHttpClient: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Holds 10 MiB of response cache in r/api under the first external cache directory.
        setupCache(
            OkHttpClient.Builder(),
            context,
            "r/api",
            10L * 1024 * 1024
        )
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(FailureLogInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(HostOverrideInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }
    /**
     * This client has no HeaderInterceptor; TeslaAuthInterceptor comes first, so every later
     * interceptor, the logger included, sees the request after it.
     */
    val teslaApiHttpClient: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // This is its own logger with the "tesla-----" tag, created inside the client's lazy so it
        // exists only once this client is built.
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
                TeslaManager.getInstance().authInfo.observeForever {
                    val accessToken = it?.accessToken
                    // An empty token is stored as null so the interceptor treats it the same as no
                    // login.
                    this.accessToken = if (accessToken.isNullOrEmpty()) null else accessToken
                }
            }
        )
            .addInterceptor(teslaLogging.value)
            .addInterceptor(FailureLogInterceptor())
            .addInterceptor(HostOverrideInterceptor())
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }
    /**
     * Uses the community client's chain plus ApiEncryptInterceptor, placed after HeaderInterceptor
     * so it gets the request with those headers already added. It also has 200 MiB of cache in
     * r/stapi and a 5-second connect timeout.
     */
    val stationApiHttpClient: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        setupCache(
            OkHttpClient.Builder(),
            context,
            "r/stapi",
            200L * 1024 * 1024
        )
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(ApiEncryptInterceptor())
            .addInterceptor(FailureLogInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(HostOverrideInterceptor())
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }
    /**
     * Serves the token exchange on the carmaker's auth hosts and the app's auth callback: the same
     * bearer handling as the fleet API client, whose internal-no-auth header opts a request out.
     */
    val teslaAuthApiHttpClient: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // setupCache is not called, so there is no cache. This TeslaAuthInterceptor gets no
        // authInfo observer, unlike the fleet client's, so its accessToken is never assigned here.
        OkHttpClient.Builder()
            .addInterceptor(TeslaAuthInterceptor())
            .addInterceptor(FailureLogInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(HostOverrideInterceptor())
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }
    /**
     * LeanCloud's REST API: its application headers on every request.
     */
    val leanCloudClient: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Also has no cache; its timeouts match the community client's.
        OkHttpClient.Builder()
            .addInterceptor(LeanCloudHeaderInterceptor())
            .addInterceptor(FailureLogInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(HostOverrideInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    companion object {
        @Volatile
        private var sInstance: HttpRequestManager? = null
        fun getInstance(): HttpRequestManager {
            // Double-checked locking; @Volatile makes the instance written inside the lock visible
            // to threads reading outside it.
            return sInstance ?: synchronized(this) {
                sInstance ?: HttpRequestManager().also {
                    sInstance = it
                }
            }
        }

        val instance: HttpRequestManager
            @JvmName("instance") get() = getInstance()
    }
}
