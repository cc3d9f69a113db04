/*
 * Runs the profile edit screen. It binds the activity-scoped ProfileEditViewModel and a Click
 * holder into the layout, and it registers a WeChat command launcher whose results go to
 * WechatAuthCallback. It also listens for "region-select" results from child fragments. Click
 * gives the separate click handler objects access to this fragment, and through it to the view
 * model, the binding and the launcher. An avatar upload shows the loading indicator and then runs
 * its work in the fragment's lifecycle scope.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import app.databinding.ProfileEditBinding2
import com.taldavan.R
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.profile.ProfileEditViewModel
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.utils.WxFactory
import com.taldavan.wxapi.WXEntryActivity

/**
 * 用户信息编辑
 */
class ProfileEditFragment : BaseFragment<BaseViewModel, ProfileEditBinding2>(
    BaseViewModel::class, R.layout.fragment_profile_edit
) {

    /**
     * This is lateinit, so the host must assign it before anything reads it. Reading it unassigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onLogoutListener: OnLogoutListener

    /**
     * The model is scoped to the host activity, so other fragments in that activity share its
     * state and the state outlives this fragment.
     */
    internal val profileEditViewModel: ProfileEditViewModel by activityViewModels()

    //------------------------ 微信授权 ------------------------------//

    val wxLauncher: ActivityResultLauncher<WxFactory.Command> =
        registerForActivityResult(WXEntryActivity.WxCommandContract(), WechatAuthCallback(this))

    interface OnLogoutListener {
        fun onLogout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //地区选择的结果回调
        childFragmentManager.setFragmentResultListener("region-select", this, ProfileEditFragmentOnCreateClosure(this))
        // The listener is registered with this fragment as lifecycle owner. Results are delivered
        // only while the fragment is at least STARTED, and the listener is removed when the
        // fragment is destroyed.
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: BaseViewModel, dataBinding: ProfileEditBinding2) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        //设置头部
        dataBinding.tlHeader.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    override fun observeViewModel(viewModel: BaseViewModel) {
        super.observeViewModel(viewModel)
    }

    override fun onDataBindingConfig(dataBinding: ProfileEditBinding2) {
        dataBinding.setViewModel(profileEditViewModel)
        // A new Click is created on each binding config.
        dataBinding.setClick(Click())
    }

    /** Uploads the picked image as the new avatar; the upload closure ends the loading. */
    fun uploadImage(media: LocalMedia) {
        showLoading()
        // The coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(block = ProfileEditFragmentUploadImageClosure(this, media))
    }

    inner class Click {
        /** 供点击回调访问所在的 Fragment */
        internal val fragment: ProfileEditFragment
            get() = this@ProfileEditFragment
    }
}
