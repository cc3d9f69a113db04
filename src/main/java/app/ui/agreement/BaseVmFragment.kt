package app.ui.agreement

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.fragment.BaseFragment
import kotlin.reflect.KClass

/**
 * The tab pages' base: the steps of BaseFragment under the names the tab pages use. Once the view
 * exists: bindDataBinding, then onBindData, initView, onSetup and setupViews; then initObserver and
 * onCreateObserver.
 */
abstract class BaseVmFragment<VM : BaseViewModel, DB : ViewDataBinding>(
    vmClass: KClass<VM>,
    layoutId: Int,
) : BaseFragment<VM, DB>(
    vmClass,
    layoutId
) {
    override fun onDataBindingConfig(dataBinding: DB) {
        super.onDataBindingConfig(dataBinding)
        bindDataBinding(dataBinding)
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: VM, dataBinding: DB) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        onBindData(savedInstanceState, viewModel, dataBinding)
        initView(dataBinding)
        onSetup()
        setupViews()
    }

    override fun observeViewModel(viewModel: VM) {
        super.observeViewModel(viewModel)
        initObserver(dataBinding)
        onCreateObserver(viewModel)
    }

    open fun bindDataBinding(dataBinding: DB) {}

    open fun onBindData(savedInstanceState: Bundle?, viewModel: VM, dataBinding: DB) {}

    open fun initView(dataBinding: DB) {}

    open fun onSetup() {}

    open fun setupViews() {}

    open fun initObserver(dataBinding: DB) {}

    open fun onCreateObserver(viewModel: VM) {}
}
