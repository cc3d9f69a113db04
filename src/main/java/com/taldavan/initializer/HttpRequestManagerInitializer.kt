/*
 * Builds the Retrofit API interfaces held by the HttpRequestManager singleton at startup, then
 * marks it initialized. Each service gets its own Retrofit instance that pairs a base host, one of
 * the manager's clients read through .value, and a Moshi converter over the shared
 * JsonAdapter.adapter. All services except apiService parse leniently. Only teslaService,
 * teslaAuthApi, rtmApi and teslaAuthService write null properties.
 */
package com.taldavan.initializer

import android.content.Context
import androidx.startup.Initializer
import app.network.ApiService
import app.network.HttpRequestManager
import app.network.RtmApi
import app.network.StationApi
import app.network.tesla.TeslaAuthService
import com.taldavan.network.tesla.TeslaApi
import com.taldavan.utils.JsonAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class HttpRequestManagerInitializer: Initializer<Any> {
  override fun create(context: Context): Any {
    return HttpRequestManager.getInstance().apply {
      this.context = context.applicationContext
      // apiService uses the plain converter, which parses strictly and drops nulls from request
      // bodies.
      apiService = Retrofit.Builder().apply {
        baseUrl("https://main-api.example")
        client(communityApiHttpClient.value)
        addConverterFactory(MoshiConverterFactory.create(JsonAdapter.adapter))
      }.build().create(ApiService::class.java)
      teslaService = Retrofit.Builder().apply {
        client(teslaApiHttpClient.value)
        baseUrl("https://fleet-api.prd.cn.vn.cloud.tesla.cn")
        // teslaService and teslaAuthApi use the same host, client and converter and both create
        // TeslaApi.
        addConverterFactory(MoshiConverterFactory.create(JsonAdapter.adapter).asLenient().withNullSerialization())
      }.build().create(TeslaApi::class.java)
      teslaAuthApi = Retrofit.Builder().apply {
        client(teslaApiHttpClient.value)
        baseUrl("https://fleet-api.prd.cn.vn.cloud.tesla.cn")
        addConverterFactory(MoshiConverterFactory.create(JsonAdapter.adapter).asLenient().withNullSerialization())
      }.build().create(TeslaApi::class.java)
      rtmApi = Retrofit.Builder().apply {
        client(leanCloudClient.value)
        baseUrl("https://cloud-api.example")
        addConverterFactory(MoshiConverterFactory.create(JsonAdapter.adapter).asLenient().withNullSerialization())
      }.build().create(RtmApi::class.java)
      // teslaAuthService shares the main host but uses its own client, teslaAuthApiHttpClient,
      // rather than the fleet client.
      teslaAuthService = Retrofit.Builder().apply {
        client(teslaAuthApiHttpClient.value)
        baseUrl("https://main-api.example/")
        addConverterFactory(MoshiConverterFactory.create(JsonAdapter.adapter).asLenient().withNullSerialization())
      }.build().create(TeslaAuthService::class.java)
      // encryptedApiService is created from the StationApi interface on the main host, with
      // stationApiHttpClient.
      encryptedApiService = Retrofit.Builder().apply {
        client(stationApiHttpClient.value)
        baseUrl("https://main-api.example")
        // Unlike the others, this converter leaves null properties out of request bodies.
        addConverterFactory(MoshiConverterFactory.create(JsonAdapter.adapter).asLenient())
      }.build().create(StationApi::class.java)
      // This is set last, after every service is assigned, so code that checks initialized finds
      // all fields filled.
      initialized = true
    }
  }

  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    // TeslaManagerInitializer also runs before this one, as well as AuthManagerInitializer.
    return mutableListOf(AuthManagerInitializer::class.java, TeslaManagerInitializer::class.java)
  }
}
