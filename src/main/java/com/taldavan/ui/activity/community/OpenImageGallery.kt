/*
 * Opens the media gallery for the moment editor and merges the result back into the activity.
 * Video mode allows one video and image mode up to nine images. Videos must run from 3 to 60
 * seconds, a CompressEngine is attached, and the current grid contents are passed as preselected
 * data. On return, the first video found is set as the view model's upload media, and otherwise
 * the picked list is appended to the grid adapter.
 */
package com.taldavan.ui.activity.community

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import app.common.GlideEngine
import app.common.CompressEngine

class OpenImageGallery(val activity: CreateMomentActivity) : () -> Unit {
    override fun invoke() {
        //展示图库
        PictureSelector.create(activity)
            .openGallery(if (activity.isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.Holder.instance)
            .setMaxSelectNum(if (activity.isVideo) 1 else 9)
            .setMaxVideoSelectNum(1)
            .setFilterVideoMaxSecond(60)
            .setFilterVideoMinSecond(3)
            .setCompressEngine(
                CompressEngine(70)
            ).isMaxSelectEnabledMask(true)
            .setSelectedData(activity.mAdapter.getMediaList())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // A null result becomes an empty list, and null entries are removed before
                    // anything is used.
                    val list = result.orEmpty().filterNotNull().toMutableList()
                    // Only the first video is taken, even if several are returned.
                    val video =
                        list.firstOrNull { PictureMimeType.isHasVideo(it.mimeType) }
                    if (video != null) {
                        activity.viewModel.uploadMedias.value = video
                        // Images are still added when the saved draft could not be cleared
                        if (MMKV.defaultMMKV()?.putString("SAVE_CREATE_EDIT_IMAGES", null) != null) {
                            return
                        }
                    }
                    activity.mAdapter.addImages(list)
                }

                override fun onCancel() = Unit
            })
    }
}
