package app.vehicle.ui

import android.app.Application
import com.taldavan.ui.BaseViewModel

/** The view model of the climate temperature panel; the panel reads its state from the activity's climate view model. */
class VehicleWindowViewModel(application: Application) : BaseViewModel(application)
