/*
 * Handles taps on child views of the moment editor's media grid, with behaviour chosen by whether
 * the grid adapter is in selection mode. While selecting, taps change the selected set and the
 * action-mode title is rewritten with the new count. Outside selection, the add button opens the
 * gallery only after a permission request, an image opens a preview, and the remove icon deletes
 * that item. Preview and removal act on the activity's mAdapter rather than on the adapter passed
 * in.
 */
package com.taldavan.ui.activity.community

import android.Manifest
import android.view.View
import app.community.detail.ImageGridAdapter
import app.ui.util.PermissionRequester
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import app.common.GlideEngine

class AdapterItemClickListener(
    val gridAdapter: ImageGridAdapter,
    val owner: CreateMomentActivityMAdapterClosure2
) : OnItemChildClickListener {
    override fun onItemChildClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val adapter = gridAdapter

        if (adapter.selecting) {
            if (view.id == R.id.cover) {
                // Tapping the cover deselects the item, and the "select" payload asks the adapter
                // for a partial rebind of just that position.
                adapter.selectedMedia.remove(adapter.items[position].value as LocalMedia)
                adapter.notifyItemChanged(position, "select")
                owner.activity.actionMode?.title =
                    "已选择 ${adapter.selectedMedia.size} 项"
            } else if (view.id == R.id.imageView) {
                // selectMedia returns the count after the change, so the title needs no second
                // lookup.
                val size = adapter.selectMedia(position)
                owner.activity.actionMode?.title = "已选择 $size 项"
            }
        } else {
            if (view.id == R.id.addBtn) {
                PermissionRequester.requestPermissionsActivity(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).asList(),
                    "相机使用权限说明:用于拍照/录制视频或扫描二维码等信息  媒体访问权限使用说明:用于读取和存储本地的照片及视频",
                    owner.activity,
                    OpenImageGallery(owner.activity)
                )
            } else if (view.id == R.id.imageView) {
                // Previews a copy of the whole media list, starting at the tapped position.
                PictureSelector.create(owner.activity)
                    .openPreview()
                    .setImageEngine(GlideEngine.Holder.instance)
                    .setExternalPreviewEventListener(owner.activity.MediaPreviewListener())
                    .startActivityPreview(
                        position,
                        true,
                        ArrayList(owner.activity.mAdapter.getMediaList())
                    )
            } else if (view.id == R.id.removeImg) {
                owner.activity.mAdapter.removeAt(position)
                owner.activity.mAdapter.notifyItemRemoved(position)
            }
        }
    }
}
