/*
 * Declares a view model with no members beyond its base class.
 */
package app.shop.web

import android.app.Application
import com.taldavan.ui.BaseViewModel

class ShopViewModel(application: Application) : BaseViewModel(application) {


}
