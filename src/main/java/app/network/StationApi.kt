/*
 * Declares the suspending Retrofit calls for charging stations, service stations and route
 * planning, each returning its parsed answer body.
 */
package app.network

import com.taldavan.map.model.DrivingAddPointResponse
import com.taldavan.map.model.DrivingRouteResponse
import com.taldavan.map.model.RequestChargingWayBody
import com.taldavan.pojo.SCStationsBean
import com.taldavan.pojo.ServiceStationBean
import com.taldavan.pojo.StationBean
import com.taldavan.pojo.StationsBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app server's station and route API (main-api.example). Requests are signed and answers
 * come encrypted; ApiEncryptInterceptor does both.
 */
interface StationApi {

    /**
     * count and updated_at go out as query parameters; updatedAt is sent exactly as the caller
     * formats it.
     */
    @GET("api/v1/stations")
    suspend fun getAllStations(@Query("count") count: Int, @Query("updated_at") updatedAt: String): StationsBean

    @GET("api/v1/stations/sc")
    suspend fun getScStations(@Query("with_history") withHistory: Boolean, @Query("closed_only") closedOnly: Boolean): SCStationsBean

    /**
     * The id fills the {id} path segment, and the two flags go out as query parameters.
     */
    @GET("api/v1/stations/{id}")
    suspend fun getStation(@Path("id") id: String, @Query("with_history") withHistory: Boolean, @Query("with_closed") withClosed: Boolean): StationBean

    /**
     * This is the only call whose list comes wrapped in ApiResults.
     */
    @GET("api/v1/service_stations")
    suspend fun getServiceStations(
        @Query("show_charge") showCharge: Boolean,
        @Query("show_store") showStore: Boolean
    ): ApiResults<List<ServiceStationBean>>

    /**
     * Posts the route request to the plan endpoint. queryWayPointSteps posts the same body type to
     * the way-point endpoint.
     */
    @POST("api/v1/route/plan")
    suspend fun stationApi(@Body body: RequestChargingWayBody): DrivingRouteResponse

    @POST("api/v1/route/way_point")
    suspend fun queryWayPointSteps(@Body body: RequestChargingWayBody): DrivingAddPointResponse
}
