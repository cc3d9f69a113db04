/*
 * Holds three nullable strings for the page to set and read; each starts null, and nothing here
 * fills or checks them.
 */
package app.vehicle.ui

import android.app.Application
import com.taldavan.ui.BaseViewModel

/**
 * The view model of the vehicle select page: the web page its "car version" entry opens, as the
 * server's goto-url config gives it.
 */
class VehicleSettingViewModel(application: Application) : BaseViewModel(application) {
    var title: String? = null
    var subtitle: String? = null
    var url: String? = null
}
