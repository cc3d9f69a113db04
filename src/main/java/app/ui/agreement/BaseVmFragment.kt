package app.ui.agreement

import androidx.databinding.ViewDataBinding
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.fragment.BaseFragment
import kotlin.reflect.KClass

abstract class BaseVmFragment<VM : BaseViewModel, DB : ViewDataBinding>(
    vmClass: KClass<VM>,
    layoutId: Int,
) : BaseFragment<VM, DB>(
    vmClass,
    layoutId
)
