/*
 * Loads the vehicle picture for one row of VehiclesAdapter. It requests customized vehicle views
 * for vehicle.vin from TeslaManager and builds a list of front-view image URLs from the result.
 * That list goes to the view's image loader through VehicleImageModel. Exceptions that escape
 * collection are logged and printed rather than rethrown.
 */
package com.taldavan.ui.fragment.vehicle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.databinding.VehicleInfoBinding
import app.vehicle.image.loader.VehicleImageModel
import app.vehicle.common.ext.view.imageLoader
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class VehicleSelectFragmentVehicleAdapterVehiclesAdapterConvertInlinedApplyLambda1(
    val binding: VehicleInfoBinding,
    val defaultVehicleImage: Int,
    val binder: VehicleSelectFragment.VehicleAdapter.VehiclesAdapter,
    val vehicle: VehicleInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the request flow fails, this catch lambda loads defaultVehicleImage with Glide and a
        // 300 ms cross-fade, so the row still shows a picture.
        val vehicleViews = TeslaManager.getInstance().requestVehicleInfo(vehicle.vin)
            .catch { error ->
                LogUtils.log(6, "refreshVehicleViews--------->", "error---->$error")
                Glide.with(binding.iconView)
                    .load(defaultVehicleImage)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(binding.iconView)
            }
        try {
            vehicleViews
                .catch(VehicleOrderFragmentFetchVehicleOrderInvokeSuspendInlinedXtCollectLambda1x1x2())
                .collect { teslaVehicleViewCustomized ->
                    val imageUrl = listOf(
                        teslaVehicleViewCustomized?.teslaVehicleViewCustomized?.views?.colorful?.front.orEmpty(),
                        teslaVehicleViewCustomized?.teslaVehicleViewCustomized?.wheels?.colorful?.front.orEmpty()
                    )
                    // imageUrl holds two entries, first the body front view and then the wheels
                    // front view. orEmpty turns a null at any step of the null-safe chain into an
                    // empty string, and the list is logged before it is loaded.
                    LogUtils.log(6, "MSH-img", imageUrl.toString())
                    if (imageUrl.isEmpty() || imageUrl.size <= 0) {
                        Glide.with(binding.iconView)
                            .load(defaultVehicleImage)
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .into(binding.iconView)
                    } else {
                        // The memory cache stays on while the disk cache is turned off, so a later
                        // load can reuse an image still held in memory but never one from disk.
                        binding.iconView.imageLoader().asDrawable()
                            .load(VehicleImageModel(imageUrl))
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding.iconView)
                    }
                }
        } catch (e: Exception) {
            try {
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
                val message = "@AppError: 最后的xtCollect异常拦截 ${e?.message}"

                print(message)
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }
    }
}
