/*
 * Runs as a suspend closure that syncs the Tesla token and refreshes vehicle state for each
 * emitted value. If the sync flow fails, it shows an unbind dialog, stored on the fragment and
 * reused across calls. Opening the dialog launches a lambda in the fragment's lifecycle scope.
 * Cancelling sends the unbind mutation, and both its success and failure paths clear TeslaManager
 * and show the default page.
 */
package com.taldavan.ui.fragment.vehicle

import android.os.Handler
import androidx.lifecycle.lifecycleScope
import app.graphql.UnbindTeslaTokenMutation
import vehicle.dialog.VehicleUnbindDialog
import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.errorMessage
import com.taldavan.ext.mutationFlow

class VehicleContainerFragmentShowUnBindTeslaClosure(internal val fragment: VehicleContainerFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The catch block runs only when the sync flow throws; the dialog is never shown after a
        // successful sync.
        TeslaManager.getInstance().syncToken().catch { syncThrowable ->
            val fm = fragment.parentFragmentManager
            // 对话框只创建一次，之后复用
            if (fragment.dialogHelper == null) {
                fragment.dialogHelper = VehicleUnbindDialog(object : VehicleUnbindDialog.Callback {
                    override fun onOpen() {
                        fragment.lifecycleScope.launch(
                            block = VehicleContainerFragmentShowUnBindTeslaInvokeSuspendInlinedLetLambda1x1x1x1(fragment)
                        )
                    }

                    override fun onCancel() {
                        fragment.lifecycleScope.launch {
                            mutationFlow(UnbindTeslaTokenMutation()).onEach(VehicleContainerFragmentShowUnBindTeslaInvokeSuspendInlinedLetLambda1x1x1x2x1()).onEach(VehicleContainerFragmentShowUnBindTeslaInvokeSuspendInlinedLetLambda1x1x1x2x2()).catch { throwable ->
                                val errorMsg = throwable.errorMessage(throwable.message.toString())
                                ShowToast.show(errorMsg, ShowToast.Type.ERROR, gravity = ShowToast.Gravity.TOP)
                                TeslaManager.getInstance().clear()
                                fragment.showDefaultPage()
                            }.xtCollect {
                                //收到了解绑结果
                                TeslaManager.getInstance().clear()
                                fragment.showDefaultPage()
                            }
                        }
                    }
                })
            }

            // When dialogHelper is null the safe call gives null, not false, so nothing is shown;
            // the check also stops a second show while the dialog is already added.
            if (fragment.dialogHelper?.isAdded == false)
                fragment.dialogHelper?.show(fm, "unbindDialg")

            // The post defers ResetFlagRunnable until the handler's looper processes the message,
            // after this block returns.
            Handler().post(ResetFlagRunnable(this@VehicleContainerFragmentShowUnBindTeslaClosure))
        }.xtCollect {
            fragment.fetchVehicleState(true)
        }
    }
}
