/*
 * One instance per kind. onClick switches on the kind set at construction and ignores the clicked
 * view, and a kind outside 0 to 4 throws on click. Kinds 3 and 4 show loading and launch their
 * closure in the activity's lifecycle scope, which is cancelled when the activity is destroyed.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.taldavan.ui.fragment.vehicle.VehicleSettingActivity
import com.taldavan.ui.fragment.vehicle.VehicleSettingActivityChangeReferralUrlStateClosure
import com.taldavan.ui.fragment.vehicle.VehicleSettingActivityRefrestUrlClosure
import kotlinx.coroutines.launch

/**
 * Clicks of the vehicle settings screen: kind 0 goes back, 1 and 2 pick the left or right panel
 * (stored under KEY_LICHENG_LEFT), 3 turns the referral link on or off as the switch now shows,
 * 4 asks for a new referral link.
 */
class VehicleSettingClickListener(private val kind: Int, private val activity: VehicleSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            1, 2 -> {
                // Kind 2 stores true and kind 1 stores false, while updateSelectionColors gets the
                // opposite, true for kind 1. With mmkv null nothing is stored, yet the colours
                // still change.
                activity.mmkv?.encode("KEY_LICHENG_LEFT", kind == 2)
                activity.updateSelectionColors(kind == 1)
            }
            3 -> {
                activity.showLoading()
                activity.lifecycleScope.launch(block = VehicleSettingActivityChangeReferralUrlStateClosure(activity, activity.dataBinding.switchThree.isOpened))
            }
            4 -> {
                activity.showLoading()
                activity.lifecycleScope.launch(block = VehicleSettingActivityRefrestUrlClosure(activity))
            }
            else -> throw NullPointerException()
        }
    }
}
