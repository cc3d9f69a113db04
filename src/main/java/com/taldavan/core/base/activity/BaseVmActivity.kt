/*
 * Base activity that inflates a data-bound layout and connects the view model's loading events and
 * the network state to overridable hooks. In onCreate the binding is set up first, then the
 * loading observers, initView, onCreateObserver and the network observer, so each hook can rely on
 * dataBinding already being assigned. Every hook does nothing unless a subclass overrides it.
 */
package com.taldavan.core.base.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.core.network.manager.NetworkStateManager
import kotlinx.coroutines.launch
import com.taldavan.core.network.state.NetState

abstract class BaseVmActivity<VM : BaseCoreViewModel, DB : ViewDataBinding>(@LayoutRes val layoutId: Int) : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: DB

    /**
     * Read in onCreate after the binding is set, so a subclass must be able to supply it by then.
     */
    abstract val viewModel: VM

    open val dataBindingRoot: View
        get() = dataBinding.root

    private fun registerUiChange() {
        viewModel.loadingChange.showDialog.observe(
            this

        ) {
            // Null and empty messages both become an empty string before showLoading is called.
            val message = if (it.isNullOrEmpty()) {
                ""
            } else {
                it
            }
            showLoading(message)
        }
        viewModel.loadingChange.dismissDialog.observe(
            this
        ) {
            dismissLoading()
        }
    }

    init {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<DB>(this, layoutId).apply {
            dataBinding = this
            // With this activity as the binding's lifecycle owner, LiveData used in the layout can
            // update it.
            lifecycleOwner = this@BaseVmActivity
            onDataBindingConfig(this)
        }
        // 注册Activity界面的UI数据改变事件的监听
        registerUiChange()
        initView(savedInstanceState)
        onCreateObserver(viewModel)
        NetworkStateManager.instance().netState.observe(this) {
            onNetworkStateChanged(it)
        }
    }

    open fun initView(bundle: Bundle?) = Unit

    open fun showLoading(message: String = "") = Unit

    /**
     * 关闭加载框操作
     */
    open fun dismissLoading() = Unit

    open fun onDataBindingConfig(dataBinding: DB){}
    open fun onCreateObserver(viewModel: VM) = Unit
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}

}
