/*
 * Collects the result of the virtual-key alert query and, when the result asks for it, shows a
 * dialog whose action opens another app through a deep-link intent. The dialog's fragment tag also
 * serves as a guard, so a later emission does not stack a second dialog while one is attached.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Intent
import android.net.Uri
import vehicle.dialog.VehicleNoPublicKeyDialog
import app.graphql.ShowSetUpVirtualKeyAlertQuery
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class PublicKeyMissingCollector(private val job: VehicleContainerFragmentGetStatusClosure) :FlowCollector<ShowSetUpVirtualKeyAlertQuery.Data?>{
    override suspend fun emit(value: ShowSetUpVirtualKeyAlertQuery.Data?) {
        // A null result or any null field along the chain counts as false.
        if (value?.teslaAuth?.showSetUpVirtualKeyAlert == true
            // FIXME hardcode
            && job.fragment.childFragmentManager.findFragmentByTag("no-public-key") == null
        ) {
            VehicleNoPublicKeyDialog {
                // The launch runs in the fragment's lifecycleScope, so it is tied to the
                // fragment's lifecycle.
                job.fragment.lifecycleScope.launch {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tesla://www.tesla.cn/_ak/companion.example"))
                        job.fragment.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("请先安装Tesla App")
                    }
                }
            }.show(job.fragment.childFragmentManager, "no-public-key")
        }
    }

}
