package app.vehicle.ui

import android.app.Application
import com.taldavan.ui.BaseViewModel

/** The view model of the vehicle tools sheet; the sheet reads its tools from the container's view model. */
class VehicleTireViewModel(application: Application) : BaseViewModel(application)
