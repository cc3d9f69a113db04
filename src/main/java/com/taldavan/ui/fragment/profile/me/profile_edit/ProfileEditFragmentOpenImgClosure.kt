/*
 * Asks for camera and external-storage read permission with a rationale text. The callback passed
 * to that request opens an image-only gallery picker bound to the fragment. The picker loads
 * images through the Glide engine, compresses them with CompressEngine(70), and passes one chosen
 * image to the fragment's uploadImage.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import android.Manifest
import app.ui.util.PermissionRequester
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.common.GlideEngine
import app.common.CompressEngine

/**
 * Requests the camera and storage permissions, then lets the user pick a single image to upload.
 */
class ProfileEditFragmentOpenImgClosure(private val fragment: ProfileEditFragment) : () -> Unit {

    override fun invoke() {
        PermissionRequester.requestPermissionsFragment(
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            "相机使用权限说明:用于拍照/录制视频或扫描二维码等信息  媒体访问权限使用说明:用于读取和存储本地的照片及视频",
            fragment
        ) {
            // setMaxSelectNum(1) together with isMaxSelectEnabledMask(true) limits the choice to a
            // single image and masks the remaining items once that limit is reached.
            PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.Holder.instance)
                .setMaxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .setCompressEngine(
                    CompressEngine(70)
                )
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first item is used, and a null or empty result starts no
                        // upload.
                        result?.firstOrNull()?.let { media ->
                            fragment.uploadImage(media)
                        }
                    }

                    // Cancelling the picker is ignored, so the fragment keeps its current state.
                    override fun onCancel() = Unit

                })
        }
    }
}
