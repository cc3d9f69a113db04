/*
 * Holds a driving score and maps it through ModeMapper into a mode label, which observers of mode
 * receive each time score changes.
 */
package app.vehicle.battery

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.taldavan.ui.BaseViewModel

class DrivingModeViewModel(application: Application) : BaseViewModel(application) {
    val score = MutableLiveData<Int>()
    val modeName = MutableLiveData<String>()

    /**
     * Scores of 90 and up get the first label and 50 to 89 the second, for example 75. Anything
     * lower gets an empty string.
     */
    class ModeMapper : Function<Int, String> {
        override fun apply(input: Int): String {
            return if (input >= 90) {
                "旅行模式"
            } else if (input >= 50) {
                "日常模式"
            } else {
                ""
            }
        }
    }

    val mode: LiveData<String> =
        Transformations.map(score, ModeMapper())
}
