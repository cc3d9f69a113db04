package app.vehicle.battery

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.taldavan.pojo.vehicle.JourneyParcelable
import com.taldavan.ui.BaseViewModel
import app.graphql.VehicleHistoryDetailQuery

/**
 * Holds the selected journey and its detail query result for observers.
 */
class JourneyViewModel(application: Application) : BaseViewModel(application) {
    val journey = MutableLiveData<JourneyParcelable>()
    val status = MutableLiveData<VehicleHistoryDetailQuery.JourneyRecordDetail>()
}
