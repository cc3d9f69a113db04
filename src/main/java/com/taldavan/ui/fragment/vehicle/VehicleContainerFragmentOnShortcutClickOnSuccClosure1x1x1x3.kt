package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.lifecycleScope
import com.taldavan.pojo.tesla.TrunkWhich
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** Opens the front trunk; failures are logged and handed to the click's error callback. */
class VehicleContainerFragmentOnShortcutClickOnSuccClosure1x1x1x3(
    val onSucc: VehicleContainerFragmentOnShortcutClickClosure1x1
) : () -> Unit {
    override fun invoke() {
        // onSucc -> its callback -> the click handler -> the fragment
        onSucc.clickState.fragment.lifecycleScope.launch {
            (onSucc.clickState.fragment.viewModel as VehicleContainerViewModel)
                .actuateTrunk(TrunkWhich.front)
                .catch {
                    LogUtils.d("actuateTrunk ft call failed: ${it.message}")
                    onSucc.clickState.onError(it)
                }
                .collect()
        }
    }
}
