/*
 * Holds a single mutable integer counter, starting at zero, on top of the base view model.
 */
package app.community.detail

import android.app.Application
import com.taldavan.ui.BaseViewModel

class DraftViewModel(app: Application) : BaseViewModel(app) {
    var count = 0
}
