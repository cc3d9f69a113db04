package app.vehicle.ui

import android.app.Application
import com.taldavan.ui.BaseViewModel

/** The view model of the climate seat heater panel; the panel reads its state from the activity's climate view model. */
class VehicleDoorViewModel(application: Application) : BaseViewModel(application)
