/*
 * Acts on the item shown on the pager's current page, chosen by its type. A VehicleInfo is bound
 * to the fragment, and its display name goes into parentVM.selectedVehicle. A VehicleOrder starts
 * VehicleSelectFragmentShowVehicleOrderClosure in parentVM's scope and stores its reference
 * number. Any other value only shows a short toast.
 */
package app.vehicle.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.ui.fragment.vehicle.VehicleSelectFragment
import com.taldavan.ui.fragment.vehicle.VehicleSelectFragmentShowVehicleOrderClosure
import app.main.ui.adapter.AdapterItem
import app.databinding.ViewPagerBinding
import app.graphql.RefreshVehicleOrderQuery
import kotlinx.coroutines.launch

class VehicleSelectItemClickListener(
    val fragment: VehicleSelectFragment,
    val binding: ViewPagerBinding
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val index = binding.pager.currentItem
        val adapterItem =
            fragment.adapter.getItem(index) as AdapterItem.AdapterItemValue<*>
        when (val item = adapterItem.value) {
            is VehicleInfo -> {
                fragment.bindVehicle(item)
                fragment.parentVM.selectedVehicle.value = item.displayName
            }

            is RefreshVehicleOrderQuery.VehicleOrder -> {
                // launch does not wait for the closure to finish, so the reference number below
                // may be stored while the closure is still running.
                fragment.parentVM.viewModelScope.launch(
                    block = VehicleSelectFragmentShowVehicleOrderClosure(fragment, item)
                )
                fragment.parentVM.selectedVehicle.value = item.referenceNumber
            }

            else -> {
                // A failure to show the toast is caught and printed, so the click does not crash.
                try {
                    ToastUtils.showShort("未知错误请退出重新选择~")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
