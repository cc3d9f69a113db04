/*
 * Hosts the login profile form. Data binding receives the view model and a LoginProfileProxy for
 * clicks, and observers keep pickerState in step with nickname, car and avatar. The car picker and
 * photo picker feed their results back into view-model fields, and next runs the save closure.
 */
package com.taldavan.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.common.GlideEngine
import app.common.ActivityStack.ActionFilter
import app.databinding.LoginProfileFormBinding
import app.ui.util.PictureSelectContract
import app.login.InterestCarContract
import app.login.ProfilePhotoCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import kotlinx.coroutines.launch
import app.common.CompressEngine

/**
 * Lets the save closure close this screen via ActivityStack.finishByAction("LOGIN_FLAG") after a
 * successful save.
 */
@ActionFilter("LOGIN_FLAG")
class LoginProfileActivity : BaseMVVMActivity<LoginProfileViewModel, LoginProfileFormBinding>(R.layout.activity_login_profile) {

    companion object {
        const val REQUEST_CODE = 0x00
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginProfileActivity::class.java))
        }
    }

    /**
     * Null or empty brands are ignored, leaving carSelection and pickerState unchanged.
     */
    private val resultLauncher = registerForActivityResult(InterestCarContract()) { carBrand: String? ->
        carBrand?.takeIf { it.isNotEmpty() }?.let { car ->
            viewModel.carSelection.postValue(car)
        }
    }

    /**
     * Keeps only the first returned item; an empty list leaves avatarPath as it was.
     */
    private val avatarRecLauncher = registerForActivityResult(PictureSelectContract()) { path ->
        path.firstOrNull()?.let {
            viewModel.avatarPath.value = it
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    /**
     * Bound as profileHandler, so layout events call these methods; activity lets the save closure
     * reach this screen.
     */
    inner class LoginProfileProxy {
        val activity: LoginProfileActivity
            get() = this@LoginProfileActivity

        /**
         * Picks a single image from the gallery with CompressEngine(70); the result goes to
         * ProfilePhotoCallback rather than avatarRecLauncher.
         */
        fun selectPhoto() {
            PictureSelector.create(this@LoginProfileActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.Holder.instance)
                .setMaxSelectNum(1)
                .setCompressEngine(CompressEngine(70))
                .isMaxSelectEnabledMask(true)
                .forResult(ProfilePhotoCallback(this@LoginProfileActivity))
        }

        fun next() {
            // Launched in lifecycleScope, so the save is cancelled if the activity is destroyed.
            lifecycleScope.launch(block = LoginProfileActivityLoginProfileProxyNextClosure(this))
        }

        fun interestCar() {
            resultLauncher.launch(LoginProfileActivity.REQUEST_CODE)
        }
    }


    override val viewModel: LoginProfileViewModel by viewModels()
    override fun onDataBindingConfig(binding: LoginProfileFormBinding) {
        super.onDataBindingConfig(binding)
        (binding as LoginProfileFormBinding).apply {
            profileViewModel = this@LoginProfileActivity.viewModel
            profileHandler = LoginProfileProxy()
        }
    }

    override fun onCreateObserver(model: LoginProfileViewModel) {
        super.onCreateObserver(model)
        // The integer tells LoginFieldObserver which other field to require alongside the changed
        // one.
        model.nickname.observe(this, LoginFieldObserver(0, model))
        model.carSelection.observe(this, LoginFieldObserver(1, model))
        model.avatarPath.observe(this, ProfileMediaObserver(model))
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}
}
