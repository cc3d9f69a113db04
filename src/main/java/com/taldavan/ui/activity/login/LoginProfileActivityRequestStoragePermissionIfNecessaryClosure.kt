/*
 * Opens the single-image gallery picker for the given activity, with the same settings and
 * ProfilePhotoCallback as LoginProfileProxy.selectPhoto. As a Function0, it can be passed wherever
 * a () -> Unit is expected.
 */
package com.taldavan.ui.activity.login

import app.common.GlideEngine
import app.login.ProfilePhotoCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.common.CompressEngine

class LoginProfileActivityRequestStoragePermissionIfNecessaryClosure(private val activity: LoginProfileActivity) : Function0<Unit> {
    override fun invoke() {
        PictureSelector
            .create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.Holder.instance)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressEngine(70))
            .isMaxSelectEnabledMask(true)
            .forResult(ProfilePhotoCallback(activity))
    }
}
