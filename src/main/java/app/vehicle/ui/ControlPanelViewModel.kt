/*
 * Holds the control panel's LiveData as @JvmField fields so Java and binding code read them
 * directly. None has an initial value, so each reads null until set.
 */
package app.vehicle.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.pojo.tesla.SpeedLimitMode
import com.taldavan.ui.BaseViewModel

/**
 * The state of the vehicle's control panel: its shortcuts and the switches it shows. The panel's
 * binding reads the switches as fields.
 */
class ControlPanelViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The panel's shortcuts, as a list that can be changed in place.
     */
    @JvmField
    val shortcuts = MutableLiveData<MutableList<Shortcut>>()

    /** The order states the order page lists. */
    @JvmField
    val itemList = MutableLiveData<MutableList<Any>>()

    /** True while the speed limit PIN is being entered. */
    @JvmField
    val isEditing = MutableLiveData<Boolean>()

    /**
     * Its type allows a null mode even after a value has been set.
     */
    @JvmField
    val speedLimitMode = MutableLiveData<SpeedLimitMode?>()

    /**
     * Switch states for the panel, named as they stand; each is null until the screen posts a
     * value.
     */
    @JvmField
    val isAicheOn = MutableLiveData<Boolean>()

    @JvmField
    val isAutoWakeUpOn = MutableLiveData<Boolean>()

    @JvmField
    val sentryMode = MutableLiveData<Boolean>()

    @JvmField
    val valetMode = MutableLiveData<Boolean>()
}
