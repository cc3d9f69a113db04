package com.taldavan.ui.fragment.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import app.share.sheet.ShareActionAdapter
import com.taldavan.ext.setOnItemClick
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.R
import com.taldavan.ui.activity.community.ArticleReportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.Utils

/**
 * Builds the action adapter for the share sheet; each item id maps to one action, and unknown ids
 * are ignored.
 */
class ShareBottomSheetFragmentMAdapterClosure2(private val fragment: ShareBottomSheetFragment) :
    Function0<ShareActionAdapter> {
    override fun invoke(): ShareActionAdapter = ShareActionAdapter().apply {
        setOnItemClick { _, _, _, item ->
            // 显示点击信息
            Logger.debug("click at item: $item")
            when (item.id) {
                R.id.shareWechat -> {
                    val picture = fragment.viewModel.data.shareImageUrl
                    // 微信文章分享
                    if (picture != null) {
                        // An empty image URL takes the plain share path, the same as a null one;
                        // only a non-empty URL is handed to the IO coroutine.
                        if (picture.isEmpty()) {
                            fragment.realSendToWx()
                        } else {
                            // Runs on Dispatchers.IO so the picture work stays off the main
                            // thread.
                            fragment.lifecycleScope.launch(
                                Dispatchers.IO,
                                block = ShareBottomSheetFragmentSendToWxInlinedLetLambda1(fragment)
                            )
                        }
                    } else {
                        fragment.realSendToWx()
                    }
                }

                R.id.shareWechatSns -> {
                    fragment.lifecycleScope.launch(block = ShareBottomSheetFragmentSendToWxSnsClosure(fragment))
                }

                R.id.shareReport -> {
                    // Report and recommend only close the sheet; they carry no other work here.
                    fragment.dismiss()
                }

                R.id.shareRecommend -> {
                    fragment.dismiss()
                }

                R.id.report -> {
                    val bean = fragment.viewModel.data
                    val intent =
                        Intent(fragment.requireActivity(), ArticleReportActivity::class.java)
                    // The report screen gets the source type, the target object id and the title
                    // as extras.
                    intent.putExtra("fromType", "community")
                    intent.putExtra("targetObjectId", bean.objectId)
                    intent.putExtra("title", bean.title)
                    fragment.startActivity(intent)
                    // The sheet is dismissed after startActivity, so the fragment is still
                    // attached when requireActivity is called.
                    fragment.dismiss()  // 关闭对话框
                }

                R.id.block -> {
                    // With no callback set, blocking does nothing, but the sheet still closes.
                    fragment.callback?.blockUser()
                    fragment.dismiss()  // 关闭对话框
                }

                R.id.shareEdit -> {
                    val bean = fragment.viewModel.data
                    // Only HTML content can be edited again; any other type shows a notice
                    // instead.
                    if (bean.contentType == "HTML") {
                        fragment.callback?.onWriteAgain(bean)
                    } else {
                        // A toast failure is caught and printed so that the dismiss below still
                        // runs.
                        try {
                            ToastUtils.showShort("编辑动态暂不可用，正在完善中")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    fragment.dismiss()  // 关闭对话框
                }

                R.id.shareDelete -> {
                    // Delete does not dismiss here; the launched coroutine owns the rest of the
                    // flow.
                    fragment.lifecycleScope.launch(block = ShareBottomSheetFragmentDeleteCommunityClosure(fragment))
                }

                R.id.shareCopyLink -> {
                    val shareLink = fragment.viewModel.data.getWebPageUrl()
                    // 复制到剪贴板
                    val clipboard =
                        (Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    // The link may be null, and it is copied as it is.
                    val clip = ClipData.newPlainText("text", shareLink)
                    clipboard.setPrimaryClip(clip)
                    fragment.showSnackbar(fragment.getString(R.string.copy_succeed), false)
                }

                R.id.shareCollections -> {
                    // 收藏或取消收藏
                    if (item.checked) {
                        fragment.lifecycleScope.launch(
                            block = ShareBottomSheetFragmentRemoveFromCollectionClosure(fragment)
                        )
                    } else {
                        fragment.lifecycleScope.launch(
                            block = ShareBottomSheetFragmentAddToCollectionClosure(fragment)
                        )
                    }
                }

                else -> {
                }
            }
        }
    }
}
