package app.vehicle.ui

import android.app.Application
import com.taldavan.ui.BaseViewModel

/** The view model of the charging record's share sheet; the sheet's actions are fixed and keep no state. */
class VehicleAudioViewModel(application: Application) : BaseViewModel(application)
