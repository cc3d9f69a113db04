/*
 * Forms the body of a flow transform. For each vehicle detail from the upstream flow, it runs the
 * manager's current-vehicle view query to its end. It copies the front colourful view and wheel
 * image URLs into the view model's current vehicle info and stores that vehicle, then emits the
 * detail downstream. The catch operator logs failures of the query flow, so the detail is still
 * emitted. An exception while storing or emitting is logged and swallowed, and that round's detail
 * is not delivered.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.catch
import app.graphql.TeslaVehicleViewQuery2
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleDetail
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Updates the image URLs of the current vehicle from the vehicle view query,
 * then passes each vehicle detail on unchanged.
 */
class VehicleContainerFragmentBindVehicleInvokeSuspendInlinedTransformClosure1x1(
    val requestVehicleInfoFlow: Flow<VehicleDetail>,
    val bindVehicleBlock: VehicleContainerFragmentBindVehicleClosure,
) : suspend (FlowCollector<VehicleDetail>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<VehicleDetail>) {
        requestVehicleInfoFlow.collect(object : FlowCollector<VehicleDetail> {
            override suspend fun emit(value: VehicleDetail) {
                // A new view query starts for every upstream detail and runs to completion before
                // that detail moves on, so details are handled one after another.
                val vehicleViewFlow = TeslaManager.getInstance().requestCurrentVehicleInfo()
                try {
                    vehicleViewFlow.catch { e ->
                        val errInfo = "@AppError: 默认的xtCollect异常拦截 $e"
                        print(errInfo)
                        try {
                            LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }.collect(object : FlowCollector<TeslaVehicleViewQuery2.Data?> {
                        override suspend fun emit(vehicleView: TeslaVehicleViewQuery2.Data?) {
                            // A null result or missing customized view skips the update. A missing
                            // view or wheel part sets that URL to null rather than keeping the old
                            // one.
                            vehicleView?.teslaVehicleViewCustomized?.let { back ->
                                bindVehicleBlock.fragment.viewModel.currentVehicleInfo.value?.let {
                                    it.imageUrl = back.views?.colorful?.front
                                    it.wheelsImageUrl = back.wheels?.colorful?.front
                                    TeslaManager.getInstance().storeUsingVehicle(it)
                                }
                            }
                        }
                    })
                    // The detail is emitted once the view query has ended, whether it gave a view,
                    // none or failed, so image URL updates never block the detail.
                    collector.emit(value)
                } catch (e: Exception) {
                    // Reached when storing the vehicle or the downstream emit throws. Collection
                    // then continues with the next upstream detail.
                    try {
                        LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                        print("@AppError: 最后的xtCollect异常拦截 " + e.message)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        })
    }
}
