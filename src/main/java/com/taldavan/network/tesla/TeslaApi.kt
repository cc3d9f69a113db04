/*
 * Declares the Retrofit service for a remote vehicle API. Its suspend functions read the vehicle
 * list, vehicle details, charge state and full vehicle data, wake a car, exchange credentials for
 * a token, and post remote commands for climate, charging, locks, speed limit, trunk, valet and
 * sentry control. Retrofit builds the implementation: each call puts the caller's vehicle id into
 * the {id} path segment, serializes any @Body object through the configured converter, and decodes
 * the reply into BaseResponse, BaseCommandResponse, CommandResponse or a token. Only the command
 * calls carry the static Domain-Name header. Two nested Parcelable models describe a VIN status
 * request and its paired or unpaired reply.
 */
package com.taldavan.network.tesla

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.taldavan.pojo.ActuateTrunk
import com.taldavan.pojo.OnRequest
import com.taldavan.pojo.PINRequest
import com.taldavan.pojo.RemoteStartDrive
import com.taldavan.pojo.SetValetMode
import com.taldavan.pojo.TeslaWindow
import com.taldavan.pojo.remote_seat_heater_request
import com.taldavan.pojo.set_charge_limit
import com.taldavan.pojo.set_temps
import com.taldavan.pojo.speed_limit_set_limit
import com.taldavan.pojo.tesla.BaseCommandResponse
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.ChargeState
import com.taldavan.pojo.tesla.CommandResponse
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.parcelize.Parcelize
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Because every function suspends, Retrofit runs the request when it is awaited and returns the
 * decoded body directly; a non-2xx reply is thrown as an HttpException rather than returned as a
 * value.
 */
interface TeslaApi {

    /**
     * Takes no id and wraps a non-null list in BaseResponse; the relative path resolves under the
     * base URL's own path.
     */
    @GET("api/1/vehicles")
    suspend fun getVehicles(): BaseResponse<List<VehicleDetail>>

    /**
     * Unlike the list call, the payload type is nullable, so a reply without a vehicle object
     * decodes to null instead of failing.
     */
    @GET("api/1/vehicles/{id}")
    suspend fun getVehicle(@Path("id")id:String):BaseResponse<VehicleDetail?>

    /**
     * Shares its path with getVehicleData but always appends an endpoints query parameter; the
     * parameter is non-null, so even an empty string is sent as endpoints=.
     */
    @GET("api/1/vehicles/{id}/vehicle_data")
    suspend fun getVehicleDataEndpoints(@Path("id")id:String, @Query("endpoints")endpoints:String):BaseResponse<VehicleDetail>

    /**
     * Decodes straight into ChargeState rather than into a whole VehicleDetail.
     */
    @GET("api/1/vehicles/{id}/data_request/charge_state")
    suspend fun getChargeState(@Path("id")id:String): BaseResponse<ChargeState>

    /**
     * Same path as getVehicleDataEndpoints, sent with no query parameters.
     */
    @GET("api/1/vehicles/{id}/vehicle_data")
    suspend fun getVehicleData(@Path("id")id:String):BaseResponse<VehicleDetail>

    /**
     * A POST with no body; the reply is decoded as a VehicleDetail, so the caller gets the
     * returned vehicle object along with the call.
     */
    @POST("api/1/vehicles/{id}/wake_up")
    suspend fun wakeUp(@Path("id")id:String): BaseResponse<VehicleDetail>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL, unlike the relative api/1 paths. The caller supplies the authorization
     * value, and internal-no-auth defaults to yes, so that header is sent unless a caller
     * overrides it. The reply is the bare token object, not wrapped in BaseResponse.
     */
    @POST("/oauth/token")
    suspend fun requestAuthToken(
        @Header("authorization")
        token: String, @Body client: TeslaAuthRequest2,
        @Header("internal-no-auth")
        addAuthFlag: String = "yes"
    ): TeslaToken


    /**
     * 远程开始加热座椅
     */
    @POST("api/1/vehicles/{id}/command/remote_seat_heater_request")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun requestSeatHeater(
        @Path("id")
        id:String,
        @Body
        request: remote_seat_heater_request
    ):BaseCommandResponse

    /**
     * 设置温度
     */
    @POST("api/1/vehicles/{id}/command/set_temps")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun setTemps(
        @Path("id")
        id:String,
        @Body
        request: set_temps
    ):CommandResponse


    /**
     * * 闪灯
     * */
    @POST("api/1/vehicles/{id}/command/flash_lights")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun flashLights(@Path("id")id:String):CommandResponse



    /**
     * * 关闭自动空调
     * */
    @POST("api/1/vehicles/{id}/command/auto_conditioning_stop")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun stopAutoConditioning(@Path("id")id:String):BaseCommandResponse
    /**
     * * 远程方向盘发热
     * */
    @POST("api/1/vehicles/{id}/command/remote_steering_wheel_heater_request")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun requestSteeringWheelHeater(
        @Path("id")id:String,
        @Body
        request: OnRequest
    ):CommandResponse
    /**
     * 设置车窗
     */
    @POST("api/1/vehicles/{id}/command/window_control")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun windowControl(
        @Path("id")id:String,
        @Body
        request: TeslaWindow
    ):BaseCommandResponse
    /**
     * * 启动自动空调
     * */
    @POST("api/1/vehicles/{id}/command/auto_conditioning_start")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun startAutoConditioning(@Path("id")id:String):BaseCommandResponse

    /**
     * * 设置哨兵模式
     * */
    @POST("api/1/vehicles/{id}/command/set_sentry_mode")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun setSentryMode(
        @Path("id")id:String,
        @Body
        request: OnRequest
    ):CommandResponse

    /**
     * * 响鸣
     * */
    @POST("api/1/vehicles/{id}/command/honk_horn")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun honkHorn(@Path("id")id:String):CommandResponse
    /**
     * * 关闭充电口门
     * */
    @POST("api/1/vehicles/{id}/command/charge_port_door_close")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun closeChargePortDoor(@Path("id")id:String):CommandResponse
    /**
     * * 打开充电口门
     * */
    @POST("api/1/vehicles/{id}/command/charge_port_door_open")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun openChargePortDoor(@Path("id")id:String):CommandResponse


    /**
     * * 设置代客模式
     * */
    @POST("api/1/vehicles/{id}/command/set_valet_mode")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun setValetMode(
        @Path("id")id:String,
        @Body
        request: SetValetMode
    ):CommandResponse

    /**
     * * 开始充电
     * */
    @POST("api/1/vehicles/{id}/command/charge_start")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun startCharging(@Path("id")id:String):CommandResponse

    /**
     * * 充最大充电极限
     * */
    @POST("api/1/vehicles/{id}/command/charge_max_range")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun setChargeMaxRange(@Path("id")id:String):CommandResponse


    /**
     * * 停止充电
     * */
    @POST("api/1/vehicles/{id}/command/charge_stop")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun stopCharging(@Path("id")id:String):CommandResponse
    /**
     * * 设置标准充电
     * */
    @POST("api/1/vehicles/{id}/command/charge_standard")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun setChargeStandard(@Path("id")id:String):CommandResponse

    /**
     * * 设置最大预处理
     * */
    @POST("api/1/vehicles/{id}/command/set_preconditioning_max")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun setPreconditioningMax(
        @Path("id")id:String,
        @Body
        request: OnRequest
    ):CommandResponse

    /**
     * * 锁定车门
     * */
    @POST("api/1/vehicles/{id}/command/door_lock")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun lockDoors(@Path("id")id:String):BaseCommandResponse
    /**
     * * 解锁车门
     * */
    @POST("api/1/vehicles/{id}/command/door_unlock")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun unlockDoors(@Path("id")id:String):BaseCommandResponse

    /**
     * * 设置充电限制
     * */
    @POST("api/1/vehicles/{id}/command/set_charge_limit")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun setChargeLimit(
        @Path("id")id:String,
        @Body
        request: set_charge_limit
    ):CommandResponse

    /**
     * * 激活限速
     * */
    @POST("api/1/vehicles/{id}/command/speed_limit_activate")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun activateSpeedLimit(
        @Path("id")id:String,
        @Body
        pin: PINRequest
    ):BaseCommandResponse

    /**
     * * 解除限速
     * */
    @POST("api/1/vehicles/{id}/command/speed_limit_deactivate")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun deactivateSpeedLimit(
        @Path("id")id:String,
        @Body
        pin: PINRequest
    ):BaseCommandResponse

    /**
     * * 设置限速
     * */
    @POST("api/1/vehicles/{id}/command/speed_limit_set_limit")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun setSpeedLimit(
        @Path("id")id:String,
        @Body
        request: speed_limit_set_limit
    ):CommandResponse


    /**
     * 清除限速密码
     * */
    @POST("api/1/vehicles/{id}/command/speed_limit_clear_pin")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun clearSpeedLimitPin(
        @Path("id")id:String,
        @Body
        pin: PINRequest
    ):CommandResponse

    /**
     * 操作行李箱
     * */
    @POST("api/1/vehicles/{id}/command/actuate_trunk")
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    suspend fun actuateTrunk(
        @Path("id")id:String,
        @Body
        request: ActuateTrunk
    ):CommandResponse
    /**
     * 远程启动驾驶
     * */
    @Headers("Domain-Name:TESLA_COMMAND_HEADER_KEY")
    @POST("api/1/vehicles/{id}/command/remote_start_drive")
    suspend fun remoteStartDrive(
        @Path("id")id:String,
        @Body
        request: RemoteStartDrive
    ):CommandResponse


    @JsonClass(generateAdapter = true)
    @Parcelize
    data class StatusRequest(
        var vins:List<String>
    ):Parcelable

    /**
     * Both lists are non-null properties, so the JSON adapter rejects a reply that lacks either
     * key; empty arrays are allowed.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class StatusResponse(
        var unpaired_vins:List<String>,
        var key_paired_vins:List<String>
    ):Parcelable


}
