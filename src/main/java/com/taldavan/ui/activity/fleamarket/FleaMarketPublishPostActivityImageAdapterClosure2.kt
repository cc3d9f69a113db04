/*
 * Builds the image and video grid adapter for the flea-market post screen and handles clicks on
 * its item child views. Tapping an item image opens a preview at that position. Tapping delete
 * removes the item and re-adds the placeholder. Tapping the add view requests camera and storage
 * permissions and then opens a gallery picker. The preview and the picker both read the activity's
 * imageAdapter.selectedImages, and picker results go back through imageAdapter.addImages.
 */
package com.taldavan.ui.activity.fleamarket

import android.Manifest
import app.common.CompressEngine
import app.common.GlideEngine
import app.community.FleaMarketPublishPostImageAdapter
import app.ui.util.PermissionRequester
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.taldavan.R

/**
 * Each call to invoke builds a new adapter; the object keeps only the activity reference.
 */
class FleaMarketPublishPostActivityImageAdapterClosure2(
    private val activity: FleaMarketPublishPostActivity
) : () -> FleaMarketPublishPostImageAdapter {

    override fun invoke(): FleaMarketPublishPostImageAdapter {
        return FleaMarketPublishPostImageAdapter().apply {
            // The new adapter starts with a placeholder entry before any media is added.
            addPlaceholder()
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.imageView -> {
                        // preview
                        activity.run {
                            // The clicked adapter position becomes the starting index into
                            // imageAdapter.selectedImages, cast to the ArrayList type that
                            // startActivityPreview takes.
                            PictureSelector.create(this)
                                .openPreview()
                                .setImageEngine(GlideEngine.Holder.instance)
                                .setExternalPreviewEventListener(ExternalPreviewEventListener())
                                .startActivityPreview(
                                    position,
                                    true,
                                    imageAdapter.selectedImages as ArrayList<LocalMedia>?
                                )
                        }
                    }
                    R.id.delete -> {
                        this.removeAt(position)
                        // removeAt runs first so that position still points at the tapped item,
                        // and the placeholder is re-added after every removal.
                        this.addPlaceholder()
                    }
                    R.id.addll -> {
                        // open image selector once the permissions are granted
                        activity.run {
                            // The gallery opens only from the trailing lambda that
                            // PermissionRequester runs for the camera and storage permission
                            // request.
                            PermissionRequester.requestPermissionsActivity(
                                listOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                "\u76f8\u673a\u4f7f\u7528\u6743\u9650\u8bf4\u660e:\u7528\u4e8e\u62cd\u7167/\u5f55\u5236\u89c6\u9891\u6216\u626b\u63cf\u4e8c\u7ef4\u7801\u7b49\u4fe1\u606f  \u5a92\u4f53\u8bbf\u95ee\u6743\u9650\u4f7f\u7528\u8bf4\u660e:\u7528\u4e8e\u8bfb\u53d6\u548c\u5b58\u50a8\u672c\u5730\u7684\u7167\u7247\u53ca\u89c6\u9891",
                                this
                            ) {
                                // The picker allows at most 9 items, 1 of which may be a video of
                                // 3 to 60 seconds, and compresses them with CompressEngine(70).
                                // The current selectedImages are preselected.
                                PictureSelector.create(this)
                                    .openGallery(SelectMimeType.ofAll())
                                    .setImageEngine(GlideEngine.Holder.instance)
                                    .setMaxSelectNum(9)
                                    .setMaxVideoSelectNum(1)
                                    .setFilterVideoMaxSecond(60)
                                    .setFilterVideoMinSecond(3)
                                    .isMaxSelectEnabledMask(true)
                                    .setCompressEngine(CompressEngine(70))
                                    .setSelectedData(imageAdapter.selectedImages)
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>?) {
                                            val selected = mutableListOf<LocalMedia>()
                                            // Null entries are skipped. A null result leaves the
                                            // list empty, and addImages is still called with it.
                                            result?.map { media -> media?.let { selected.add(it) } }
                                            imageAdapter.addImages(selected)
                                        }

                                        override fun onCancel() {
                                            // do nothing
                                        }
                                    })
                            }
                        }

                    }
                }
            }
        }
    }
}
