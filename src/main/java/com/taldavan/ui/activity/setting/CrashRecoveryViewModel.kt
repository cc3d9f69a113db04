/*
 * A view model exposing one observable boolean flag, recoveryInProgress, which starts as false and
 * can be set by any holder of the view model.
 */
package com.taldavan.ui.activity.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.taldavan.ui.BaseViewModel

class CrashRecoveryViewModel(application: Application) : BaseViewModel(application) {
    val recoveryInProgress = MutableLiveData(false)

    init {
        liveData {
            emit("2.11.19 (300000959)")
        }
    }
}
