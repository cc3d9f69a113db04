/*
 * Shows an account-cancellation screen whose close button opens a confirmation dialog. Confirming
 * sends DeleteUserMutation with the reason from the launching intent. For each result the request
 * emits, it shows a toast and logs the user out through TaldaVanManager. Request failures are only
 * logged, so the user gets no error message. The view model is created lazily through the
 * viewModels delegate and holds no state that this screen uses.
 */
package com.taldavan.ui.activity.setting

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.ToolbarBinding
import app.graphql.DeleteUserMutation
import app.log.core.util.Logger
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.R
import com.taldavan.manager.TaldaVanManager
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.taldavan.ext.requestFlow

class CancellationActivity : BaseMVVMActivity<CancellationActivity.CancellationViewModel, ToolbarBinding>(
    R.layout.activity_cancellation
) {

    private val viewModelDelegate: Lazy<CancellationViewModel> = viewModels()
    private var reason:String = ""

    override val viewModel: CancellationViewModel
        get() = viewModelDelegate.value

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The reason is read once here, and this same value is sent when the dialog is confirmed.
        reason=intent.getStringExtra("reason").toString()
        dataBinding.toolbar.setNavigationOnClickListener { this.supportFinishAfterTransition() }
       dataBinding.closeButton.setOnClickListener {

           MaterialDialog(this).show {
               title(text = "确定申请注销示例App 账号吗？")
               message(text = "请仔细阅读《重要提醒》")
               positiveButton(text = "注销并退出") {
                   // Launching in lifecycleScope ties the request to the activity, so it is
                   // cancelled if the activity is destroyed before it completes.
                   lifecycleScope.launch {
                       val request = requestFlow(DeleteUserMutation(reason))
                       // request errors are only logged, never rethrown
                       try {
                           // This catch handles only upstream failures from the request flow;
                           // after one, collect receives no elements, so neither the toast nor
                           // logout happens.
                           request.catch {
                               print("@AppError: 默认的xtCollect异常拦截 $it")
                               try {
                                   Logger.error("@AppError:默认的xtCollect异常拦截---->${it.message}")
                               } catch (e: Exception) {
                                   e.printStackTrace()
                               }

                           }
                               .collect {
                                   // The toast is guarded separately so that a failure in showing
                                   // it still lets logout run.
                                   try {
                                       ToastUtils.showShort("注销成功")

                                   } catch (e: Exception) {
                                       e.printStackTrace()
                                   }
                                   // Runs once for each emitted value, with this activity passed
                                   // as the context.
                                   TaldaVanManager.logout(this@CancellationActivity)
                               }
                       } catch (e: Exception) {
                           // Catches exceptions thrown outside the flow's catch, such as those
                           // raised inside collect, including from logout.
                           try {
                               Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
                               print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
                           } catch (e2: Exception) {
                               e2.printStackTrace()
                           }
                       }
                   }
                   // The dialog closes right after the coroutine is launched, without waiting for
                   // the request to finish.
                   dismiss()
               }
               negativeButton(text = "取消") {
                   dismiss()
               }
               cancelable(false)
               cancelOnTouchOutside(true)
               // Binding the dialog to the activity lifecycle lets the library dismiss it when the
               // activity is destroyed.
               lifecycleOwner(this@CancellationActivity)
           }
       }
        // Tapping the title opens CancellationTipActivity as a separate screen.
        dataBinding.titleText.setOnClickListener {
            startActivity(Intent(this, CancellationTipActivity::class.java))
        }
    }

    override fun onCreateObserver(viewModel: CancellationViewModel) {
        super.onCreateObserver(viewModel)
    }

    override fun onDataBindingConfig(dataBinding: ToolbarBinding) {
        super.onDataBindingConfig(dataBinding)
    }


    /**
     * Built by the viewModels delegate with the Application; nothing on this screen reads or posts
     * addressEvent.
     */
    class CancellationViewModel(app: Application) : BaseViewModel(app) {
        val addressEvent = MutableLiveData<Any?>()
    }
}
