/*
 * Callback that, when invoked, starts a view intent for a fixed URI from the observer's fragment
 * inside its lifecycle scope.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch

/** Opens the Tesla app through its deep link, or asks the user to install it. */
class VehicleContainerFragmentOnCreateObserverClosure7x1(
    val observer: NoPublicKeyObserver
) : () -> Unit {
    override fun invoke() {
        observer.fragment.lifecycleScope.launch {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tesla://www.tesla.cn/_ak/app.companion.example"))
                // If no installed app handles the URI, startActivity throws and the catch shows a
                // short toast instead.
                observer.fragment.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("请先安装Tesla App")
            }
        }
    }
}
