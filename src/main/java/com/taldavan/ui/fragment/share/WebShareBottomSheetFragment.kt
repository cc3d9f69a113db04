/*
 * Shows a bottom sheet of share actions for a web page's share data, which arrives as a Parcelable
 * argument under "data". onCreate reads that data, onCreateView inflates the binding, and
 * onViewCreated fills a recycler with four action items. The lazily built adapter sends each
 * clicked item id to one of three actions: sharing an image to WeChat, copying a link, or saving a
 * poster. Both image actions decode the same base64 data URI. The WeChat path also re-encodes a
 * thumbnail until it fits 32768 bytes.
 */
package com.taldavan.ui.fragment.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.taldavan.R
import com.taldavan.pojo.ShareActionItem
import com.taldavan.utils.BaseWebViewActivity
import com.taldavan.utils.ShowToast
import com.taldavan.utils.WxFactory
import app.databinding.CoordinatorRecyclerBinding
import app.share.sheet.ShareActionAdapter
import app.log.core.util.Logger
import com.blankj.utilcode.util.ImageUtils
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.blankj.utilcode.util.Utils
import com.taldavan.ext.saveToAlbum
import com.taldavan.ext.setOnItemClick
class WebShareBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. The view setup and the copy-link snackbar both read it, so neither may
     * run before the view is created.
     */
    lateinit var dataBinding: CoordinatorRecyclerBinding
    /**
     * Filled in onCreate from the "data" argument. Every click action reads it, either for its
     * image or for its copy link.
     */
    lateinit var shareH5: BaseWebViewActivity.H5Share

    /**
     * Built lazily, on first access in onViewCreated. By then onCreate has already assigned
     * shareH5.
     */
    private val mAdapter by lazy {
        ShareActionAdapter().apply {
            setOnItemClick { _, view, _, item ->
                Logger.debug("click at item: $item")
                // The ids checked here are the same R.id values given to the ShareActionItem
                // entries in onViewCreated. Any other id is ignored.
                when (item.id) {

                    // Both WeChat items share one path and differ only in scene: shareWechat sends
                    // to a chat session, and shareWechatSns sends to the timeline.
                    R.id.shareWechat, R.id.shareWechatSns -> {
                        realSendToWx(
                            shareH5.shareImg?.base64ImageStr,
                            if (item.id == R.id.shareWechat) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                        )
                    }

                    R.id.shareCopyLink -> {
                        val share = shareH5
                        val copyLink = share.copyLink
                        val copyLinkToClipboard =
                            Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val newPlainText = ClipData.newPlainText("text", copyLink)
                        copyLinkToClipboard.setPrimaryClip(newPlainText)
                        // The snackbar is anchored to the binding's rootLayout, and its text is
                        // recoloured to textPrimaryColor before it is shown.
                        val snackbar = makeSnackbar(getString(R.string.copy_succeed), dataBinding.rootLayout)
                        snackbar.showWith {
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.textPrimaryColor
                                )
                            )
                            applyStyle(false)
                        }
                    }
                    R.id.report -> {

                        val shareImg = shareH5.shareImg
                        val decodeBase64Bitmap = decodeBase64Bitmap(shareImg?.base64ImageStr)
                        // A null result covers every decode failure: a missing image, a missing
                        // ";base64," marker, or bytes that are not an image. In each case a toast
                        // is shown and the handler returns early.
                        if (decodeBase64Bitmap == null) {
                            ShowToast.show("保存出错，请重试", ShowToast.Type.ERROR, ShowToast.Gravity.TOP)
                            return@setOnItemClick
                        }
                        // The current time in milliseconds is passed as the third argument to
                        // saveToAlbum.
                        saveToAlbum(decodeBase64Bitmap, requireContext(), System.currentTimeMillis().toString())
                    }
                }
            }
        }
    }

    private fun realSendToWx(data: String?, scene: Int) {
        // The full-size bitmap goes into WXImageObject. The size-limited loop below produces only
        // the thumbnail bytes.
        val bitmap = decodeBase64Bitmap(data)
        if (bitmap == null) {
            ShowToast.show("分享出错，请重试", ShowToast.Type.ERROR, ShowToast.Gravity.TOP)
            return
        }

        val wxImageObject = WXImageObject(bitmap)
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = wxImageObject

        // Lower the quality until the thumbnail fits WeChat's 32 KB limit
        var quality = 100
        var thumb: Bitmap = bitmap
        // The first encode uses quality 100. If it is already 32768 bytes or less, the loop is
        // skipped and the untouched image becomes the thumbnail.
        var zipBitmap = ImageUtils.compressByQuality(bitmap, 100)
        Logger.log(Log.ERROR, ">>>", "zipBitmap: quality=100   size=${zipBitmap.size}")
        // Each pass re-encodes the current thumb bitmap rather than the previous output, so quality
        // loss does not compound. Steps are 10 points down to quality 10, then 1 point, e.g. 100,
        // 90, …, 10, 9, …, 1; after that the thumb is halved in size and quality starts again at 100.
        while (zipBitmap.size > 32768) {
            if (quality > 10) {
                quality -= 10
            } else {
                quality--
            }
            // Stops once quality reaches 0 and the thumb cannot be halved further; the last result
            // above 32768 bytes is still used as the thumbnail.
            if (quality <= 0) {
                if (thumb.width > 1 && thumb.height > 1) {
                    // Halving uses integer division, so a 3x5 thumb becomes 1x2. The next time the
                    // loop gets here, the height check still passes but the width check fails, and
                    // the loop ends.
                    val smaller = Bitmap.createScaledBitmap(thumb, thumb.width / 2, thumb.height / 2, true)
                    // Only intermediate scaled copies are recycled here. The original bitmap is
                    // kept until after the loop.
                    if (thumb !== bitmap) thumb.recycle()
                    thumb = smaller
                    quality = 100
                    zipBitmap = ImageUtils.compressByQuality(thumb, quality)
                    Logger.log(Log.ERROR, ">>>", "zipBitmap: quality=$quality   size=${zipBitmap.size}")
                    continue
                }
                Logger.log(
                    Log.ERROR,
                    ">>>",
                    "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=${zipBitmap.size}"
                )
                break
            }
            zipBitmap = ImageUtils.compressByQuality(thumb, quality)
            Logger.log(Log.ERROR, ">>>", "zipBitmap: quality=$quality   size=${zipBitmap.size}")
        }
        // Recycling happens only after zipBitmap holds the final encoded bytes, so no bitmap is
        // needed to set thumbData.
        if (thumb !== bitmap) thumb.recycle()

        bitmap.recycle()
        wxMediaMessage.thumbData = zipBitmap

        val req = SendMessageToWX.Req()
        // The millisecond timestamp gives each request its own transaction tag, for example "img"
        // followed by the current time.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = wxMediaMessage
        req.scene = scene
        req.userOpenId = "YOUR_WECHAT_APP_ID"
        // The trailing lambda is handed to WxFactory's sendReq and shows a short toast when it is
        // invoked.
        WxFactory.getInstance().sendReq(req) {
            ToastUtils.showShort("失败")
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Expects a data URI and keeps only the part after ";base64,". For example,
     * "data:image/png;base64,AAAA" yields "AAAA". Returns null if the input is null, the marker is
     * absent, or Base64 decoding throws. Any image BitmapFactory cannot decode also gives null.
     */
    fun decodeBase64Bitmap(base64Str: String?): Bitmap? {
        try {
            val newData = base64Str?.split(";base64,")?.get(1)
            val decode = Base64.decode(newData, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } catch (e: Exception) {
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the argument is present, the Parcelable is unwrapped with !!.
        if (requireArguments().containsKey("data"))
            shareH5 = requireArguments().getParcelable("data")!!
        else dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return DataBindingUtil.inflate<CoordinatorRecyclerBinding>(
            inflater,
            R.layout.fragment_share_bottom_sheet,
            container,
            false
        ).also {
            // The binding is kept for onViewCreated and for the click handlers. Only its root view
            // is returned.
            dataBinding = it
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroyCallback lives in the companion, so one callback is shared by every instance. It
        // runs each time any instance is destroyed, and does nothing while it is null.
        destroyCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        dataBinding.cancelBtn.setOnClickListener { dismiss() }

        dataBinding.recyclerView.run {
            // The layout manager is created with 4, which matches the four actions added below.
            layoutManager = ShareBottomSheetLayoutManager(context, 4)
            adapter = mAdapter
        }

        mutableListOf<ShareActionItem>().apply {
            add(ShareActionItem(R.id.shareWechat, R.drawable.ic_wechat_icon, getString(R.string.share_item_wechat)))
            add(
                ShareActionItem(
                    R.id.shareWechatSns,
                    R.drawable.ic_wechat_sns_icon,
                    getString(R.string.share_item_wechat_sns)
                )
            )
            add(ShareActionItem(R.id.shareCopyLink, R.drawable.ic_copy_link, getString(R.string.share_item_copy_link)))
            // Unlike the other three items, this label is a string literal rather than a string
            // resource.
            add(ShareActionItem(R.id.report, R.drawable.ic_subtract, "保存海报"))
        }.also {
            mAdapter.setNewData(it)
        }
    }

    companion object {
        /**
         * Assigned from outside this fragment and called from onDestroy.
         */
        var destroyCallback: (() -> Unit)? = null
    }
}
