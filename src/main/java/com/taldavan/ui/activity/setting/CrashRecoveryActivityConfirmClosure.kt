/*
 * Handles confirmation of the recovery dialog. It dismisses the dialog and then, in a coroutine
 * tied to the activity's lifecycle, shows loading. When the clear switch is on, it clears the
 * internal cache, clears the external cache if external storage is mounted, and refreshes the size
 * label. When the repair switch is on, it enqueues StationWorker for all stations, and it finally
 * hides loading.
 */
package com.taldavan.ui.activity.setting

import android.content.DialogInterface
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import com.taldavan.worker.StationWorker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.getCacheSizeText
import app.common.deleteDirectory

class CrashRecoveryActivityConfirmClosure(val activity: CrashRecoveryActivity) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
        activity.lifecycleScope.launch {
            activity.showLoading()
            if (activity.dataBinding.clear.isChecked) {
                // Suspends rather than blocks, so the UI thread stays free while loading is shown.
                delay(1000)
                deleteDirectory(activity.cacheDir)
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    deleteDirectory(activity.externalCacheDir)
                }
                activity.dataBinding.clearTip.text =
                    "缓存容量" + getCacheSizeText(activity)
            }
            if (activity.dataBinding.repair.isChecked) {
                StationWorker.enqueue(activity, ExistingWorkPolicy.KEEP, StationWorker.WorkerTag.allStations)
            }
            activity.dismissLoading()
        }
    }
}
