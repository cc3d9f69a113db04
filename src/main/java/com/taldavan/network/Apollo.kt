/*
 * Provides one process-wide GraphQL client, reached through getInstance. init must run before
 * query or mutate, because both lateinit clients are assigned only there, and an earlier call
 * throws UninitializedPropertyAccessException. init builds an OkHttp client with three
 * interceptors, then an Apollo client over it that maps the DATETIME scalar through DateAdapter.
 * DateAdapter shares a single SimpleDateFormat from the companion and synchronizes on it for every
 * parse and format.
 */
package com.taldavan.network

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.network.interceptor.HostOverrideInterceptor
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.taldavan.graphql.type.CustomType
import com.taldavan.network.interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.LazyThreadSafetyMode

class Apollo {

    private lateinit var apolloClient: ApolloClient
    private lateinit var okHttpClient: OkHttpClient
    private val dateAdapter = DateAdapter()

    companion object {
        // SYNCHRONIZED makes concurrent first calls share a single Apollo instance.
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Apollo() }

        fun getInstance(): Apollo {
            return instanceHolder.value
        }

        @SuppressLint("SimpleDateFormat")
        val isoFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    }

    /**
     * 响应日期适配器
     */
    class DateAdapter : CustomTypeAdapter<Date> {
        override fun decode(
            value: CustomTypeValue<*>
        ): Date {
            return try {
                // The lock is needed because SimpleDateFormat keeps mutable state across calls. An
                // unparseable value is rethrown as an unchecked RuntimeException.
                synchronized(isoFormatter) { isoFormatter.parse(value.value.toString()) }!!
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
        }

        override fun encode(value: Date): CustomTypeValue<*> {
            return CustomTypeValue.GraphQLString(synchronized(isoFormatter) { isoFormatter.format(value) })
        }
    }

    /**
     * 解码后输出请求日志
     */
    object UrlDecodingLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // For example, "100%" becomes "100%25" and then decodes back to "100%", where
            // URLDecoder would otherwise throw. URLDecoder also turns every '+' in the logged text
            // into a space.
            try {
                val decodedMessage =
                    // 匹配非法的百分号
                    // 替换为编码过的百分号
                    Regex("%(?![0-9a-fA-F]{2})").replace(message, "%25").let {
                        // 使用 URLDecoder 解码字符串
                        URLDecoder.decode(it, "utf-8")
                    }
                // 使用 Android 的 Log 输出解码后的消息
                Log.d("OKHttp-----", decodedMessage)
            } catch (e: Exception) {
                // 解码失败时输出异常信息
                Log.d("OKHttp-----", e.toString())
            }
        }
    }

    /**
     * 请求日志
     */
    private val httpLoggingInterceptor = lazy {
        HttpLoggingInterceptor(UrlDecodingLogger).apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * Application interceptors run in the order added, so the logger sees headers set by
     * HeaderInterceptor but not changes made by HostOverrideInterceptor. Calling init again
     * replaces both clients.
     */
    fun init(context: Context) {
        okHttpClient = OkHttpClient.Builder()
            .run {
                addInterceptor(HeaderInterceptor())
                addInterceptor(httpLoggingInterceptor.value)
                addInterceptor(HostOverrideInterceptor())
                build()
            }
        // Each run block returns the builder, so the calls chain into a single build.
        apolloClient = ApolloClient.builder()
            .run {
                serverUrl("https://api.example/api/graphql/")
                this
            }.run {
                addCustomTypeAdapter(CustomType.DATETIME, dateAdapter)
                this
            }.run {
                okHttpClient(okHttpClient)
                this
            }
            .build()
    }

    /**
     * Delegates to the client built in init and returns the call without executing it.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>): ApolloQueryCall<T> {
        return apolloClient.query(query)
    }

    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>): ApolloMutationCall<T> {
        return apolloClient.mutate(mutation)
    }
}
