/*
 * Keeps two lazily created LiveData flags, both starting false, for showing the text style bar and
 * the link bar.
 */
package com.taldavan.ui.fragment.community

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.taldavan.ui.BaseViewModel

class PublishArticleStep1ViewModel(application: Application) : BaseViewModel(application) {

    val textStyleBarVisibleData by lazy { MutableLiveData<Boolean>(false) }

    val linkBarVisibleData by lazy { MutableLiveData(false) }

}
