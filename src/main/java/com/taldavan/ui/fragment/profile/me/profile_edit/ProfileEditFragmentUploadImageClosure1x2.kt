/*
 * Takes the result of an image upload and sets the returned file URL as the user's avatar through
 * the view model's profile update, then collects that flow. A failure shows an error-styled
 * snackbar and is then rethrown.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import app.databinding.ProfileEditBinding2
import app.graphql.UploadImageMutation
import com.taldavan.network.requestBody.ProfileRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.taldavan.ext.errorMessage

class ProfileEditFragmentUploadImageClosure1x2(private val f: ProfileEditFragment) :
    suspend (UploadImageMutation.FileUpload?) -> Unit {

    override suspend fun invoke(c: UploadImageMutation.FileUpload?) {
        f.profileEditViewModel.updateUserProfile(
            ProfileRequest(
                avatarUrl = c!!.fileUrl!!
            )
        )
            .catch { cause ->
                val msg = cause.errorMessage("修改头像出错")
                val view = (f.dataBinding as ProfileEditBinding2).rootLayout
                makeSnackbar(msg, view)
                    .showWith { applyStyle(true) }
                // Rethrowing passes the failure on to whoever awaits invoke after the snackbar is
                // shown.
                throw cause
            }
            .collect()
    }
}
