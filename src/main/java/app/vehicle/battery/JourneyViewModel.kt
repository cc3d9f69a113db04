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

    /**
     * The weather code of a journey (QWeather's codes) reduced to the codes the screen has an icon
     * for: clear 100, cloudy 103, overcast 104, light, moderate and heavy rain 305, 306 and 307,
     * snow 499, fog or haze 501, sand or dust 503. Any other code is returned as it is.
     */
    fun mapWeatherType(code: String): String {
        val n = code.trim().toIntOrNull() ?: return code
        return when (n) {
            100, 150 -> "100"
            101, 102, 103, 151, 152, 153 -> "103"
            104 -> "104"
            300, 301, 305, 309, 314, 399 -> "305"
            306, 315, 350, 351 -> "306"
            in 302..318 -> "307"
            in 400..499 -> "499"
            503, 504, 507, 508 -> "503"
            in 500..515 -> "501"
            else -> code
        }
    }
}
