/*
 * Screen ViewModel for the discount detail page that holds no state beyond BaseViewModel.
 */
package app.discount.detail

import android.app.Application
import com.taldavan.ui.BaseViewModel

class DiscountDetailViewModel(app: Application) : BaseViewModel(app)
