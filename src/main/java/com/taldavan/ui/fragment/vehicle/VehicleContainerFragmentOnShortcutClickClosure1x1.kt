/*
 * Reacts to the outcome of waking a vehicle before a tapped shortcut runs. onStart marks the
 * shortcut as in progress, and onFailed shows a toast and clears that mark. onSuccess tells the
 * view model, then launches onSucc in the fragment's lifecycle scope, which branches on the
 * shortcut type. Flash, honk, lock and remote start collect view-model flows and send errors to
 * clickState.onError. Trunk and window shortcuts open dialogs or pass follow-up work to closures.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.pojo.tesla.WindowCommand
import com.taldavan.proto.TeslaInfo.ShortcutType
import com.taldavan.ui.fragment.vehicle.utils.WakeUpHelper
import com.taldavan.utils.ShowToast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * clickState supplies the fragment, the tapped shortcut and the onSucc and onError handlers that
 * every branch uses.
 */
class VehicleContainerFragmentOnShortcutClickClosure1x1(val clickState: VehicleContainerFragmentOnShortcutClickClosure) : WakeUpHelper.WakeUpCallback {

    override fun onSuccess() {
        LogUtils.log(6, "wakeuphelper", "onsucc")
        clickState.fragment.viewModel.onWakeUpSucceeded(clickState.fragment)
        // onSucc is a suspend function, so it needs a coroutine; lifecycleScope cancels it once
        // the fragment's lifecycle is destroyed.
        clickState.fragment.lifecycleScope.launch {
            onSucc()
        }
    }

    override fun onFailed() {
        LogUtils.log(6, "wakeuphelper", "onfail")
        ShowToast.show("执行失败")
        // Passing false undoes the in-progress state that onStart set with true for the same
        // shortcut.
        clickState.fragment.setTextOrder(false, clickState.shortcut)
    }

    override fun onStart() {
        LogUtils.log(6, "wakeuphelper", "onStart")
        clickState.fragment.setTextOrder(true, clickState.shortcut)
    }

    private suspend fun onSucc() {
        val fragment = clickState.fragment
        val viewModel = fragment.viewModel

        when (clickState.shortcut.type) {
            ShortcutType.flash -> { // @ 闪灯
                // The catch sits after flowOn, so it handles exceptions thrown by the builder and
                // onEach running upstream on the main thread.
                flow<Boolean> { flashLightCollect() }
                    .onEach { viewModel.updateFlashLightLoading(it) }
                    .flowOn(Dispatchers.Main)
                    .catch { cause ->
                        LogUtils.d("flashLight call failed: ${cause.message}")
                        clickState.onError(cause)
                    }.collect()
            }

            ShortcutType.honk -> { // @ 鸣笛
                // The view model gets the collector and emits the loading values itself; each
                // Boolean drives the horn loading indicator.
                flow<Boolean> { viewModel.horn(this) }
                    .onEach { viewModel.setHornLoading(it) }
                    .flowOn(Dispatchers.Main)
                    .catch { cause ->
                        LogUtils.d("horn call failed: ${cause.message}")
                        clickState.onError(cause)
                    }.collect()
            }

            ShortcutType.ft -> {
                val trash = fragment.viewModel.vehicleDetail.value?.vehicleState?.ft
                // needOpen is true only when ft equals 0. A missing detail or state gives false,
                // so with ft=0 it is true and with ft=1 or null it is false.
                val needOpen = trash?.let { it == 0 } ?: false
                (fragment.requireActivity() as AppCompatActivity).let {
                    // The second argument is true here and false in the rt branch, which tells
                    // showDulTip which trunk is meant.
                    showDulTip(it, true, needOpen, VehicleContainerFragmentOnShortcutClickOnSuccClosure1x1x1x3(this))
                }
            }

            ShortcutType.rt -> {
                val frontTrunk = fragment.viewModel.vehicleDetail.value?.vehicleState?.rt
                val needOpen = frontTrunk?.let { it == 0 } ?: false
                (fragment.requireActivity() as AppCompatActivity).let {
                    showDulTip(it, false, needOpen, VehicleContainerFragmentOnShortcutClickOnSuccClosure1x1x1x4(this))
                }
            }

            ShortcutType.power -> { // @ 远程启动
                // Remote start is requested only from the Normal status; any other status does
                // nothing.
                if (clickState.shortcut.status == Shortcut.Status.Normal) {
                    viewModel.remoteStart("")
                        .flowOn(Dispatchers.Main)
                        .catch { cause ->
                            LogUtils.d("remoteStart call failed: ${cause.message}")
                            clickState.onError(cause)
                        }.collect()
                }
            }

            ShortcutType.lock -> {    // @ 锁车
                // The same isLock value goes to the request and to onLockResult, so the result is
                // read for the action that was sent.
                val isLock = clickState.shortcut.status == Shortcut.Status.Normal
                // The success handler is captured once before the flow starts and is passed with
                // every emitted result.
                val onResult = clickState.onSucc
                flow<Boolean?> { viewModel.lockVehicleFlow(isLock, this) }
                    .onEach { viewModel.onLockResult(isLock, onResult, it) }
                    .flowOn(Dispatchers.Main)
                    .catch { cause ->
                        LogUtils.d("lock call failed: ${cause.message}")
                        clickState.onError(cause)
                    }.collect()
            }

            ShortcutType.window -> {
                // @ 车窗
                val vehicleInfo = fragment.viewModel.vehicleDetail.value
                if (vehicleInfo != null) {
                    // A null state or null isWindowOpened counts as not opened, so only an
                    // explicit true chooses close.
                    val windowCommand = if (vehicleInfo.vehicleState?.isWindowOpened != true)
                        WindowCommand.vent
                    else
                        WindowCommand.close

                    (fragment.requireActivity() as AppCompatActivity).let {
                        val next: () -> Unit =
                            VehicleContainerFragmentOnShortcutClickOnSuccInvokeSuspendInlinedLetLambda1x1x1x1(windowCommand, this)
                        // The car type comes from TeslaManager's current vehicle, not from
                        // vehicleInfo, and is matched against four spellings.
                        val vehicleInfoInner: VehicleInfo? = TeslaManager.instance.usingVehicle.value
                        if (vehicleInfoInner?.carType in listOf(
                                "ModelY",
                                "Model Y",
                                "modelY",
                                "model Y"
                            ) && windowCommand == WindowCommand.close
                        ) {
                            val materialDialog = MaterialDialog(it)
                            materialDialog.message(null, "开启后将无法远程关闭车窗")
                            materialDialog.title(null, "您确定吗？")
                            materialDialog.positiveButton(null, "是", VehicleDialogEXTOpenWindowInlinedShowLambda1(materialDialog, next, it))
                            materialDialog.negativeButton(null, "否", VehicleDialogEXTOpenWindowClosure1x2(materialDialog))
                            // The back button cannot dismiss the dialog, but a touch outside it
                            // still cancels it.
                            materialDialog.cancelable(false)
                            materialDialog.cancelOnTouchOutside(true)
                            // Binding the dialog to the activity's lifecycle dismisses it when the
                            // activity is destroyed.
                            materialDialog.lifecycleOwner(it)
                            materialDialog.show()
                        } else {
                            // Other car types, and any vent command, send the window command
                            // without confirmation.
                            next()
                        }
                    }
                }
            }

            else -> {
                // ignore
            }
        }
    }
}
