/*
 * Shows a full-screen, swipeable image preview that starts at the image whose URL matches the
 * "image_url" argument. onViewCreated turns the images into a list of URLs, hands it to a pager
 * adapter, and keeps a page counter label up to date. A tap dismisses the dialog. A long press
 * opens a menu whose save and share actions load the chosen URL as a bitmap through Glide on the
 * IO dispatcher, then write it to the album or send it to WeChat.
 */
package com.taldavan.ui.fullpage

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ImageUtils
import app.databinding.FragmentImageDisplayBinding
import app.imagepreview.DismissGuardDialogFragment
import app.imagepreview.ImageMoreInfoDialog
import app.imagepreview.ImagePreviewAdapter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.taldavan.pojo.Image
import com.taldavan.utils.ShowToast
import com.taldavan.utils.WxFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.taldavan.ext.saveToAlbum

/**
 * When built with no arguments, images stays null, so the preview falls back to the single
 * "image_url" argument.
 */
class ImageDisplayFragment() : DismissGuardDialogFragment() {

  private lateinit var viewBinding: FragmentImageDisplayBinding

  private var images: List<Image>? = null
  /**
   * Index of the page shown first; it stays 0 when no image URL matches the argument.
   */
  private var currentPosition = DEFAULT_POSITION

  companion object {
    const val DEFAULT_POSITION = 0
  }

  constructor(images: List<Image>?) : this() {
    this.images = images
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    viewBinding = FragmentImageDisplayBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // requireArguments throws if no bundle was set, so callers must supply one even when they pass
    // images.
    val url = requireArguments().getString("image_url")
    val urls = mutableListOf<String>()
    // Wraps the argument URL in one Image so the pager has at least one page.
    if (images.isNullOrEmpty()) {
      images = mutableListOf(Image(0, "", url, 0))
    }
    // The last matching URL wins; for URLs a, b, a with argument a, the start position is 2. Null
    // URLs are not added to urls.
    images?.forEachIndexed { index, image ->
      if(image.url == url){
        currentPosition = index
      }
      image.url?.let(urls::add)
    }

    ImagePreviewAdapter().apply {
      setOnItemClickListener { _, _, _ ->
        dismiss()
      }
      // position indexes urls directly; returning true consumes the long press.
      setOnItemLongClickListener { _, _, position ->
        ImageMoreInfoDialog(
          save = { saveImageToGallery(urls, position) },
          share = { shareImageToWx(urls, position) },
        ).show(parentFragmentManager, "fds")
        true
      }
    }.also {
      viewBinding.viewpager2.adapter = it
      it.addData(urls)
    }
      .also {
        // Set after addData so the page already exists when the pager moves to it.
        viewBinding.viewpager2.currentItem = currentPosition
        viewBinding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The counter is 1-based; position 2 of 5 images shows "3/5".
            viewBinding.index.text = "${position + 1}/${images?.size}"
          }
        })
      }
  }

  private val realSendToWx: () -> Unit = { ToastUtils.showShort("失败") }

  /**
   * submit().get() blocks, hence the IO dispatcher; any load failure becomes null and shows an
   * error toast.
   */
  private fun shareImageToWx(urls: List<String>, position: Int) = lifecycleScope.launch(Dispatchers.IO) {
    val bitmap = runCatching {
      Glide.with(requireContext()).asBitmap().load(urls[position])
        .submit().get()
    }.getOrNull()
    if (bitmap == null) {
      ShowToast.show(
        msg = "分享出错，请重试",
        type = ShowToast.Type.ERROR,
        gravity = ShowToast.Gravity.TOP,
      )
      return@launch
    }
    WXImageObject(bitmap).let {
      val msg = WXMediaMessage()
      msg.mediaObject = it

      // Quality 10 keeps the thumbnail bytes small, while the full bitmap travels in the image
      // object.
      val thumbBmp = ImageUtils.bitmap2Bytes(
        bitmap,
        Bitmap.CompressFormat.JPEG,
        10,
      )
      msg.thumbData = thumbBmp

      val req = SendMessageToWX.Req()
      // The timestamp gives each request a distinct transaction tag.
      req.transaction = "img" + System.currentTimeMillis()
      req.message = msg
      req.scene = SendMessageToWX.Req.WXSceneSession
      req.userOpenId = "WX_APP_ID_PLACEHOLDER"
      WxFactory.getInstance().sendReq(req, realSendToWx)
    }
  }

  /**
   * Returns without notice if loading fails; the file is named after the current millisecond
   * timestamp.
   */
  private fun saveImageToGallery(urls: List<String>, position: Int) = lifecycleScope.launch(Dispatchers.IO) {

    val context = requireContext()
    val bitmap = runCatching {
      Glide.with(context).asBitmap().load(urls[position])
        .submit().get()
    }.getOrNull()
    if (bitmap == null) return@launch
    saveToAlbum(
      bitmap = bitmap,
      context = context,
      name = "${System.currentTimeMillis()}",
    )
  }


}
