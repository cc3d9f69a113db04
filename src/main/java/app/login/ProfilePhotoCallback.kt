/*
 * Receives the picture selector's result and stores the first picked item in the activity's
 * avatarPath. A null or empty result, and a cancel, leave the current avatar unchanged.
 */
package app.login

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.taldavan.ui.activity.login.LoginProfileActivity

class ProfilePhotoCallback(private val activity: LoginProfileActivity) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(resultList: ArrayList<LocalMedia>?) {
        resultList?.firstOrNull()?.let {
            activity.viewModel.avatarPath.value = it
        }
    }

    override fun onCancel() {
    }
}
