package app.vehicle.ui

import android.app.Application
import com.taldavan.ui.BaseViewModel

/**
 * The view model of the driving pages (dashboard, order); their state lives in the container's
 * and control panel's view models.
 */
class VehicleDrivingViewModel(application: Application) : BaseViewModel(application)
