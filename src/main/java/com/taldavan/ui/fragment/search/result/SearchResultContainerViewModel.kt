/*
 * Shared state for the result container: the search keyword taken from the fragment's arguments
 * and the current page index, both created lazily on first access.
 */
package com.taldavan.ui.fragment.search.result

import android.app.Application
import com.taldavan.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData

class SearchResultContainerViewModel(application: Application) : BaseViewModel(application) {

    val searchKeyword by lazy {
        MutableLiveData<String>()
    }

    val curPageIndex by lazy {
        MutableLiveData<Int>()
    }

}
