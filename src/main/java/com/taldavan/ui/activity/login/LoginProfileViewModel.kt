package com.taldavan.ui.activity.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.data.livedata.BooleanLiveData
import app.core.data.livedata.IntLiveData
import app.core.data.livedata.StringLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the nickname, car choice and avatar picked on the login profile screen until they are
 * submitted.
 */
class LoginProfileViewModel(application: Application) : BaseViewModel(application) {

    var nickname = StringLiveData()
    var carSelection = StringLiveData()
    /**
     * Starts as null so the profile step can tell that no avatar was picked and send an empty
     * avatar URL.
     */
    val avatarPath: MutableLiveData<LocalMedia?> by lazy {
        MutableLiveData<LocalMedia?>(null)
    }

    /** The picked avatar, as the profile layout reads it. */
    val userAvatar: LiveData<LocalMedia?> get() = avatarPath

    var fileSource = IntLiveData()

    var pickerState = BooleanLiveData()

    /**
     * Uploads the avatar and saves the profile and the interest car; emits true once saved.
     */
    fun setUserProfile(): Flow<Boolean> = flow { LoginProfileViewModelSetUserProfileClosure(this@LoginProfileViewModel)(this) }
}
