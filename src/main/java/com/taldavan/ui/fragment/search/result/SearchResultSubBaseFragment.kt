/*
 * Base class for search result tabs, pairing the given view model class with the
 * fragment_search_result_sub layout.
 */
package com.taldavan.ui.fragment.search.result

import androidx.fragment.app.viewModels
import app.databinding.RefreshListBinding4
import com.taldavan.R
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.fragment.BaseFragment
import kotlin.reflect.KClass

open class SearchResultSubBaseFragment<VM: BaseViewModel>(vmClass: KClass<VM>)
    : BaseFragment<VM, RefreshListBinding4>(vmClass, R.layout.fragment_search_result_sub) {

    /**
     * Scoped to the parent fragment so that sibling tabs share one container view model.
     * requireParentFragment throws if this fragment is not nested.
     */
    val parentViewModel: SearchResultContainerViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
}
