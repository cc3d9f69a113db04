/*
 * Keeps one mutable text string in an application-scoped view model.
 */
package app.profile.model

import android.app.Application
import com.taldavan.ui.BaseViewModel

class VehicleKeyViewModel(application: Application) : BaseViewModel(application) {
    var text = ""
}
