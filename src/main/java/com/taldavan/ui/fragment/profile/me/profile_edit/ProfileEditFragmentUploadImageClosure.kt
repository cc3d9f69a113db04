/*
 * Uploads a picked image as the avatar and updates the profile edit screen from the result. Each
 * upload result passes through ProfileEditFragmentUploadImageClosure1x2, then a user info sync,
 * then a local avatar update with a success snackbar. The two flowOn(Dispatchers.Main) calls run
 * the upstream operators on the main thread. Each of the two catch operators dismisses loading and
 * shows its own error snackbar.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.ImageUsage
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import java.io.File
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar
import com.taldavan.ext.errorMessage
import com.taldavan.ext.uploadFile
import com.taldavan.ext.mediaPath

class ProfileEditFragmentUploadImageClosure(
    val fragment: ProfileEditFragment,
    val media: LocalMedia
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        uploadFile(
            File(media.mediaPath()),
            mimeType = media.mimeType,
            fileName = media.fileName,
            usage = ImageUsage.AVATAR,
            width = media.width,
            height = media.height
        ).catch {
            // A catch only handles exceptions from operators above it, so this one covers the
            // upload alone. Failures in the ProfileEditFragmentUploadImageClosure1x2 step reach
            // the second catch.
            fragment.dismissLoading()
            Logger.e("Upload avatar file failed: $it")
            val msg = it.errorMessage("上传头像失败")
            showSnackbar(
                makeSnackbar(msg, fragment.dataBinding.rootLayout),
                block = ProfileEditFragmentUploadImageClosure1x1x1
            )
        }.flowOn(Dispatchers.Main)
        .onEach(ProfileEditFragmentUploadImageClosure1x2(fragment))
        .catch {
            fragment.dismissLoading()
            Logger.e("Update userInfo failed: $it")
            val msg = it.errorMessage("修改头像出错")
            showSnackbar(
                makeSnackbar(msg, fragment.dataBinding.rootLayout),
                block = ProfileEditFragmentUploadImageClosure1x3x1
            )
        }.onEach {
            // Runs only when a value is emitted. Neither catch block emits, so any error skips the
            // sync and the success snackbar.
            fragment.profileEditViewModel.syncUserInfo()
        }.onEach {
            // Sets the avatar to the local file path, not to anything the upload returns.
            fragment.profileEditViewModel.avatarUrl.value = media.mediaPath()
            showSnackbar(
                makeSnackbar("成功", fragment.dataBinding.rootLayout),
                block = { applyStyle() }
            )
        }.flowOn(Dispatchers.Main).xtCollect {
            fragment.dismissLoading()
        }
    }
}
