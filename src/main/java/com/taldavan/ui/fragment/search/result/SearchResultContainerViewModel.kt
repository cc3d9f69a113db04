package com.taldavan.ui.fragment.search.result

import android.app.Application
import com.taldavan.ui.BaseViewModel
import u.t.w_2

class SearchResultContainerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set from the "q" argument when the container fragment builds its view.
     */
    val searchKeyword by lazy {
        w_2<String>()
    }

    val curPageIndex by lazy {
        w_2<Int>()
    }

}
