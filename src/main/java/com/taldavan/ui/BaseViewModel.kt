/*
 * Gives view models shared LiveData holders that a screen observes for login requests, user
 * messages and app errors, plus typed access to the App instance.
 */
package com.taldavan.ui

import android.app.Application
import com.taldavan.App
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.pojo.error.AppError
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(application: Application) : BaseCoreViewModel(application) {
    /**
     * 跳转到登陆界面
     */
    val requireLoginData by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 通知用户
     */
    val messageData = MutableLiveData<String>()

    /**
     * 通知用户异常
     */
    val appError = MutableLiveData<AppError>()

    val app: App
        get() = getApplication()

    /**
     * 统一处理看看逻辑错误处理
     */
    fun handleAppError(err: AppError) {
        // Uses setValue, so this method and postMessage must be called on the main thread, as
        // LiveData requires.
        appError.value = err
    }

    fun postMessage(message: String) {
        messageData.value = message
    }

    /**
     * 跳转到登陆界面
     */
    fun requireLogin(firIfNeed: Boolean) {
        // Posted, while the other holders are set directly.
        requireLoginData.postValue(firIfNeed)
    }
}
