package com.taldavan.core.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * ViewModel基类, 持有界面加载框的显示/隐藏事件
 */
open class BaseCoreViewModel(application: Application) : AndroidViewModel(application) {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 加载框的显示与隐藏, 由BaseVmActivity/BaseVmDbFragment观察
     */
    inner class UiLoadingChange {
        /** 显示加载框, 值为提示文字 */
        val showDialog = MutableLiveData<String>()

        /** 隐藏加载框 */
        val dismissDialog = MutableLiveData<Boolean>()

        fun showLoading(message: String = "") {
            showDialog.postValue(message)
        }

        fun dismissLoading() {
            dismissDialog.postValue(true)
        }
    }
}
