package com.taldavan.ui.fragment.vehicle

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Point
import androidx.arch.core.util.Function
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.network.HttpRequestManager
import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.proto.TeslaInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.MutableLiveData
import kotlin.math.abs

class VehicleContainerViewModel : ViewModel() {

    val introPaddingDPLiveData = LiveDataWrapper(0)
    // 设置车辆简介metrics数据不透明度
    val introMetricsVisLiveData = LiveDataWrapper(true)

    val chargeHistoryLiveData = TeslaManager.instance.getChargeHistory().asMutableLiveDataWrapper()
    val driveHistoryLiveData = TeslaManager.instance.getDriveHistory().asMutableLiveDataWrapper()

    val vehicleSeq = TeslaManager.instance.loadVehicleSeq()
    val vanPositionLiveData = LiveDataWrapper(Point())

    val vanDriftLiveData = LiveDataWrapper(false) // 车辆移动
    val mIsFirstMove = Boolean_true()
    val mLastPoint = Point()

    /**
     * 使用中的车辆
     */
    val usingVehicleLiveData = TeslaManager.instance.getUsingVehicle().asMutableLiveDataWrapper()

    fun plugUpdateVan(position: Point) {
        // The first position has no previous point to compare with, so it is stored and shown
        // directly.
        if (mIsFirstMove.xt()) {
            mLastPoint.set(position.x, position.y)
            vanPositionLiveData.value = position //init position
        } else {

            val xDiff = abs(position.x - mLastPoint.x)
            val yDiff = abs(position.y - mLastPoint.y)
            // A jump larger than van_move_distance on either axis is animated; smaller steps are
            // applied at once. mLastPoint is only moved to the target when the animation ends or
            // is cancelled.
            if (xDiff > van_move_distance || yDiff > van_move_distance) {
                vanDriftLiveData.value = true // start animation
                vanDrift(mLastPoint.x, mLastPoint.y, position.x, position.y)
            } else {
                mLastPoint.set(position.x, position.y)
                vanPositionLiveData.value = position
            }
        }
    }


    private fun vanDrift(
        startX: Int, startY: Int,
        newX: Int, newY: Int,
    ) {

        val animator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt("x", startX, newX),
            PropertyValuesHolder.ofInt("y", startY, newY)
        )
        animator.setDuration(2200)
        animator.addUpdateListener { animation ->
            val x = animation.getAnimatedValue("x") as Int
            val y = animation.getAnimatedValue("y") as Int
            // The first update frame can still report the start point; skipping it avoids
            // re-posting a position the view already holds.
            if (x == startX && y == startY) return@addUpdateListener

            vanPositionLiveData.value = Point(x, y)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            // End and cancel both clear the drift flag and commit the target as the last point, so
            // a cancelled drift does not leave the van stuck mid-way or block the next update.
            override fun onAnimationEnd(animator: Animator) {
                vanDriftLiveData.value = false
                mLastPoint.set(newX, newY)
                vanPositionLiveData.value = Point(newX, newY)
            }

            override fun onAnimationCancel(animator: Animator) {
                vanDriftLiveData.value = false
                mLastPoint.set(newX, newY)
                vanPositionLiveData.value = Point(newX, newY)
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animator.start()
    }

    fun temperatureValue(insideCurrent: Double, outsideCurrent: Double): Double {
        // Only an outside reading above zero is used; zero or negative falls back to the inside
        // value, e.g. (21.5, 0.0) gives 21.5.
        return if (outsideCurrent > 0) {
            outsideCurrent
        } else {
            insideCurrent
        }
    }

    /**
     * 空调开关
     */
    suspend fun switchAutoConditioning(on: Boolean): Flow<Boolean?> = flow {
        if (!on) {
            TeslaManager.instance.stopAutoConditioning()
                .xtCollect { emit(it.response?.result) }
        } else {
            // Errors from the start request itself are swallowed, so the flow then emits nothing
            // for that attempt instead of failing.
            TeslaManager.instance.startAutoConditioning().catch {
                // 忽略开启请求本身的异常
            }.xtCollect {
                // A missing response or a false or null result is raised as an error rather than
                // emitted, so collectors only ever receive true from this branch.
                val response = it.response ?: throw AppError("执行失败")
                val result = response.result
                if (result != null && result) {
                    emit(true)
                } else {
                    // The reason is compared with the exact text "low_soc," including the trailing
                    // comma; any other reason gives the generic failure.
                    if (response.reason != null && "low_soc," == response.reason) {
                        throw AppError("电量低")
                    } else {
                        throw AppError("执行失败")
                    }
                }
            }
        }
    }

    fun syncChargeAndRouteHistoryErrorHandler(it: Throwable) {
        LogUtils.log(6, "history", "$it")
    }

    /**
     * 从服务器获取当前车辆的缓存数据，没有车辆时使用 "0"。
     */
    suspend fun updateVehicleDetailByTaldavan(): BaseResponse {
        val vin = TeslaManager.instance.getUsingVehicle().value?.vin ?: "0"
        return HttpRequestManager.instance.apiService.getCachedVehicleData(vin)
    }

    suspend fun storeUpdatedVehicleDetail(baseResponse: BaseResponse) {
        baseResponse.response?.let {
            // The cast throws if the response is not a VehicleDetail; a null response stores
            // nothing.
            val vehicleDetail = it as VehicleDetail
            TeslaManager.instance.storeVehicleDetail(vehicleDetail)
        }
    }

    class AccessTokenMapper : Function<TeslaInfo.Auth?, String?> {
        override fun apply(input: TeslaInfo.Auth?): String? {
            return input?.accessToken
        }
    }

    class VehicleDetailObserver(private val wrapper: MutableLiveData<VehicleDetail?>) :
        Observer<VehicleDetail?> {
        override fun onChanged(vehicleDetail: VehicleDetail?) {
            LogUtils.log(6, "MSHBind", "cachedLastVehicleDetail  update-  ${vehicleDetail?.getIds()}")
            // The wrapper is only filled while it is empty; later cached details never overwrite a
            // value already set.
            if (wrapper.value == null) {
                wrapper.value = vehicleDetail // 更新 vehicleDetailLiveData
            }
        }
    }

    object VehicleImagesComparator : (VehicleInfo?, VehicleInfo?) -> Boolean {
        override fun invoke(p1: VehicleInfo?, p2: VehicleInfo?): Boolean {
            return (p1?.imageUrl == p2?.imageUrl && p1?.wheelsImageUrl == p2?.wheelsImageUrl)
        }
    }
}
