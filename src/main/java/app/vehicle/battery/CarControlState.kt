/*
 * Holds the send-to-car screen's LiveData and wraps the send request through requestFlow, with its
 * result as ApiResults. item and selectedPoi are the same LiveData object, so a value set through
 * either reaches observers of both.
 */
package app.vehicle.battery

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.network.ApiResults
import app.network.HttpRequestManager
import com.amap.api.services.core.PoiItem
import com.taldavan.ext.requestFlow
import com.taldavan.network.requestBody.SendToCarRequest
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The send-to-car screen's state: the user's last location fix and the place picked on the map,
 * which the form shows (the layout binds it as [item]) and its send button sends.
 */
class CarControlState(application: Application) : BaseViewModel(application) {
    /**
     * Created without a value, so it reads null until the first fix is posted.
     */
    val location = MutableLiveData<Location>()

    /** The picked place; null hides the form. */
    @JvmField
    val selectedPoi = MutableLiveData<PoiItem?>()

    /** The picked place under the name the layout binds. */
    @JvmField
    val item: MutableLiveData<PoiItem?> = selectedPoi

    /** Sends [body], a place, to the owner's car. */
    fun sendLocationToVehicle(body: SendToCarRequest): Flow<ApiResults<Boolean>> =
        requestFlow { HttpRequestManager.instance.apiService.sendToCar(body) }
}
