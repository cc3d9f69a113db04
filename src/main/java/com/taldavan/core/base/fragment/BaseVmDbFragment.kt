package com.taldavan.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.core.network.manager.NetworkStateManager
import com.taldavan.core.network.state.NetState
import kotlin.reflect.KClass

/**
 * ViewModel + DataBinding 的Fragment基类
 */
abstract class BaseVmDbFragment<VM : BaseCoreViewModel, DB : ViewDataBinding>(
    private val vmClass: KClass<VM>,
    @LayoutRes val layoutId: Int
) : Fragment() {

    lateinit var dataBinding: DB

    open val viewModel: VM by lazy { ViewModelProvider(this).get(vmClass.java) }

    // 第一次可见时才加载数据
    private var isFirst = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        onDataBindingConfig(dataBinding)
        registerUiChange()
        initView(savedInstanceState, viewModel, dataBinding)
        observeViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
            // LiveData replays its current value, so the first state arrives right after lazyLoadData.
            NetworkStateManager.instance().netState.observe(viewLifecycleOwner) {
                onNetworkStateChanged(it)
            }
            onFragmentFirstVisible()
        } else {
            onFragmentResume()
        }
    }

    override fun onPause() {
        super.onPause()
        onFragmentPause()
    }

    private fun registerUiChange() {
        viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) {
            showLoading(it ?: "")
        }
        viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }
    }

    open fun onDataBindingConfig(dataBinding: DB) {}

    open fun initView(savedInstanceState: Bundle?, viewModel: VM, dataBinding: DB) {}

    open fun observeViewModel(viewModel: VM) {}

    /**
     * 第一次onResume时调用, 懒加载数据
     */
    open fun lazyLoadData() {}

    /** 第一次可见(第一次onResume, 在lazyLoadData之后) */
    open fun onFragmentFirstVisible() {}

    /** 之后每次onResume */
    open fun onFragmentResume() {}

    open fun onFragmentPause() {}

    open fun showLoading(message: String = "") {}

    open fun dismissLoading() {}

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}
}
