package com.taldavan.ui.fragment.share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.taldavan.ext.makeSnackbar
import app.databinding.CoordinatorRecyclerBinding
import app.share.sheet.CommunityDataViewModel
import app.share.sheet.ShareActionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.ShareActionItem
import com.taldavan.utils.WxFactory
import kotlinx.coroutines.launch
import com.taldavan.ext.applyStyle
import com.taldavan.ext.showWith
import com.blankj.utilcode.util.ImageUtils

class ShareBottomSheetFragment : BottomSheetDialogFragment() {
    val viewModel by viewModels<CommunityDataViewModel>()
    lateinit var dataBinding: CoordinatorRecyclerBinding
    private val mAdapter: ShareActionAdapter by lazy(ShareBottomSheetFragmentMAdapterClosure2(this))
    var callback: ShareSheetCallback? = null

    interface ShareSheetCallback {
        fun onShareBottomSheetMessage(data: CommunityDataBean, message: String?)

        fun onShareBottomSheetErrorMessage(item: CommunityDataBean, message: String?)

        fun onShareBottomSheetDelete(data: CommunityDataBean)

        fun onShareBottomSheetAddToCollections(data: CommunityDataBean)

        fun onShareBottomSheetRemovedFromCollections(data: CommunityDataBean)

        fun onWriteAgain(data: CommunityDataBean)

        fun blockUser()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "data" argument the sheet dismisses itself at once. This path leaves
        // viewModel.data unset, so later code that reads it must not run.
        if (requireArguments().containsKey("data")) {
            val data = requireArguments().getParcelable<CommunityDataBean>("data")
            // newInstance always stores a bean, using an empty one for null, so the non-null
            // assertion holds for instances built there.
            viewModel.data = data!!
        } else {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = DataBindingUtil.inflate<CoordinatorRecyclerBinding>(
            inflater,
            R.layout.fragment_share_bottom_sheet,
            container,
            false
        ).apply {
            lifecycleOwner = this@ShareBottomSheetFragment
        }
        return dataBinding.root
    }

    fun realSendToWx() {
        val wxApi = WxFactory.getInstance()
        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram"
        val mp = WXMiniProgramObject()
        mp.webpageUrl = viewModel.data.getWebPageUrl()
        mp.miniprogramType = 0
        mp.userName = "<mini-program-user-name>"
        mp.path = viewModel.data.getMiniProgramPage()
        val msg = WXMediaMessage(mp)
        msg.title = viewModel.data.content
        // Without a thumbnail, the launcher icon is sent so the message always carries a thumbnail
        // image.
        if (thumbnail == null) {
            msg.thumbData = ImageUtils.drawable2Bytes(
                ContextCompat.getDrawable(requireContext(), R.mipmap.ic_launcher_round))
        } else {
            // JPEG at quality 10 keeps thumbData small, since WeChat rejects oversized thumbnails.
            msg.thumbData = ImageUtils.bitmap2Bytes(thumbnail!!, Bitmap.CompressFormat.JPEG, 10)
        }
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        // The lambda runs when the request cannot be delivered, and it reports that WeChat is
        // missing.
        wxApi.sendReq(req) {
            showSnackbar(getString(R.string.wx_not_install), true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared thumbnail so the bitmap does not outlive the sheet. Any later
        // realSendToWx on a new instance falls back to the launcher icon.
        thumbnail = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isAdmin = arguments?.getBoolean("admin-mode", false) ?: false
        val isBlockUser = arguments?.getBoolean("isBlockUser", false) ?: false
        dataBinding.data = viewModel
        dataBinding.cancelBtn.setOnClickListener { dismiss() }
        dataBinding.recyclerView.layoutManager =
            ShareBottomSheetLayoutManager(
                requireContext(),
                spanCount = if (isAdmin) 4 else 3
            )
        dataBinding.recyclerView.adapter = mAdapter
        val actionList = mutableListOf<ShareActionItem>()
        // A block-user sheet shows only the block action, and every share, report and admin item
        // is skipped.
        if (isBlockUser) {
            actionList.add(
                ShareActionItem(
                R.id.block,
                R.drawable.ic_report,
                getString(R.string.share_item_block))
            )
        } else {
            if (isAdmin) {
                val recommend = getString(R.string.share_item_recommend)
                val undoRecommendation = getString(R.string.share_item_undo_recommend)

                actionList.add(
                    ShareActionItem(
                        R.id.shareRecommend,
                        R.drawable.ic_action_recommend_selector,
                        recommend,
                        undoRecommendation,
                        viewModel.data.isRecommend
                    )
                )
                actionList.add(
                    ShareActionItem(
                        R.id.shareEdit,
                        R.drawable.ic_action_edit,
                        getString(R.string.share_item_edit)
                    )
                )
                actionList.add(
                    ShareActionItem(
                        R.id.shareDelete,
                        R.drawable.ic_delete,
                        getString(R.string.share_item_delete)
                    )
                )
            }
            // Launched before the share items are added, but the coroutine runs after this
            // synchronous code finishes. Items it inserts therefore see the list with the share
            // actions already present.
            lifecycleScope.launch(block = ShareBottomSheetFragmentOnViewCreatedClosure2(this, actionList, isAdmin))
            actionList.add(
                ShareActionItem(
                    R.id.shareWechatSns,
                    R.drawable.ic_wechat_sns_icon,
                    getString(R.string.share_item_wechat_sns)
                )
            )
            actionList.add(
                ShareActionItem(
                    R.id.shareWechat,
                    R.drawable.ic_wechat_icon,
                    getString(R.string.share_item_wechat)
                )
            )
            actionList.add(
                ShareActionItem(
                    R.id.shareCopyLink,
                    R.drawable.ic_copy_link,
                    getString(R.string.share_item_copy_link)
                )
            )
            actionList.add(
                ShareActionItem(
                    R.id.report,
                    R.drawable.ic_report,
                    getString(R.string.share_item_report)
                )
            )
        }
        mAdapter.setList(actionList)
    }

    /**
     * Publishes under "share-bottom-result" with "action" and "data" always set. The addition
     * lambda runs last, so it can add keys such as "message" or override those two.
     */
    fun sendResult(action: String, addition: Bundle.() -> Unit) {
        Bundle().apply {
            putString("action", action)
            putParcelable("data", viewModel.data)
            addition.invoke(this)
            this@ShareBottomSheetFragment.setFragmentResult(
                "share-bottom-result",
                this
            )
        }
    }

    fun enableDismiss() = enableDismiss(this)

    fun disableDismiss() = disableDismiss(this)

    fun showSnackbar(message: String, isError: Boolean) {
        makeSnackbar(message, dataBinding.rootLayout)
            .showWith {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimaryColor))
                applyStyle(isError)
            }
    }

    companion object {
        /**
         * Static slot holding the bitmap passed to newInstance. It lives outside the fragment's
         * arguments because a Bitmap would bloat the saved Bundle. It is shared by every instance,
         * so the latest newInstance call wins, and onDestroy clears it.
         */
        internal var thumbnail: Bitmap? = null
        fun setResultListener(
            manager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            callback: ShareSheetCallback
        ) {
            // Results missing "data" or "action" are dropped silently, and unknown action strings
            // match no branch.
            manager.setFragmentResultListener("share-bottom-result", lifecycleOwner) { _, bundle ->
                val data = bundle.getParcelable<CommunityDataBean>("data") ?: return@setFragmentResultListener
                // Action keys must match the strings passed to sendResult. There is no branch for
                // onWriteAgain or blockUser, so those callbacks are never triggered from here.
                when (bundle.getString("action") ?: return@setFragmentResultListener) {
                    "message" -> {
                        callback.onShareBottomSheetMessage(
                            data,
                            bundle.getString("message")
                        )
                    }

                    "error_message" -> {
                        callback.onShareBottomSheetErrorMessage(
                            data,
                            bundle.getString("message")
                        )
                    }

                    "delete" -> {
                        callback.onShareBottomSheetDelete(data)
                    }

                    "add_to_collection" -> {
                        callback.onShareBottomSheetAddToCollections(data)
                    }

                    "remove_from_collections" -> {
                        callback.onShareBottomSheetRemovedFromCollections(data)
                    }

                }
            }
        }

        fun newInstance(
            data: CommunityDataBean? = null,
            thumbnail: Bitmap? = null,
            isBlockUser: Boolean = false
        ): ShareBottomSheetFragment {
            val args = Bundle()
            if (data == null) {
                args.putParcelable("data", CommunityDataBean())
            } else {
                args.putParcelable("data", data)
            }
            val userInfo = AuthManager.getInstance().userInfo.value
            // Admin mode is fixed at creation from the current user. A later change in admin
            // status does not affect a sheet that already exists.
            args.putBoolean("admin-mode", userInfo?.isAdmin == true)
            args.putBoolean("isBlockUser", isBlockUser)
            // The bitmap is stored in the companion rather than in args, so it is lost if the
            // process is recreated.
            Companion.thumbnail = thumbnail
            return ShareBottomSheetFragment().apply { arguments = args }
        }

        fun enableDismiss(fragment: ShareBottomSheetFragment) {
            (fragment as BottomSheetDialogFragment).isCancelable = true
            // dataBinding must already be initialized, so this and disableDismiss are only valid
            // after onCreateView.
            fragment.let { it.dataBinding.cancelBtn.isEnabled = true }
        }

        fun disableDismiss(fragment: ShareBottomSheetFragment) {
            (fragment as BottomSheetDialogFragment).isCancelable = false
            fragment.let { it.dataBinding.cancelBtn.isEnabled = false }
        }
    }
}
