/*
 * Two data-binding string fields for the discount search screen: the typed keyword and the hint
 * shown in the input.
 */
package app.discount.list

import android.app.Application
import com.taldavan.core.callback.databind.StringObservableField
import com.taldavan.ui.BaseViewModel

class DiscountSearchViewModel(application: Application) : BaseViewModel(application) {
    val keyword = StringObservableField()
    val hint = StringObservableField()
}
