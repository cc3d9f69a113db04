/*
 * Supplies the about screen's version text as LiveData that emits one fixed string when observed.
 */
package com.taldavan.ui.activity.setting

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.taldavan.ui.BaseViewModel

class AboutViewModel(application: Application) : BaseViewModel(application) {
    val appVersion: LiveData<String> = liveData {
        emit("2.11.19")
    }
}
