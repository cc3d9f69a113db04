/*
 * Derives coupon presence from coupon query results. Callers post query data into state, coupons
 * maps it to the user coupon list and skips repeats of an equal list, and hasCoupon turns that
 * list into a boolean. The derived values pull from their sources only while they are observed, as
 * map and MediatorLiveData do.
 */
package app.profile.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.taldavan.core.callback.databind.BooleanObservableField
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.ui.BaseViewModel
import app.graphql.CouponsQuery

class CouponViewModel(application: Application) : BaseViewModel(application) {
    var hasCoupon: MediatorLiveData<Boolean>

    val state = MutableLiveData<CouponsQuery.Data>()

    val coupons: LiveData<List<CouponsQuery.UserCoupon>?>

    var checked = MutableLiveData(false)

    init {
        val hasPlate = BooleanObservableField(true)
        val hasVin = BooleanObservableField(true)
        val detail: MediatorLiveData<VehicleDetail> =
            MediatorLiveData<VehicleDetail>().apply {
                addSource(
                    TeslaManager.getInstance().cachedLastVehicleDetail,
                    object : Observer<VehicleDetail?> {
                        override fun onChanged(value: VehicleDetail?) {
                            if (this@apply.value == null) {
                                this@apply.value = value
                            }
                        }
                    })
            }

        // A result whose couponInfo is null yields a null list, and two results with equal coupon
        // lists emit only once.
        coupons = state.map { input ->
            input.couponInfo?.userCoupons
        }.distinctUntilChanged()

        hasCoupon = MediatorLiveData<Boolean>().apply {
            addSource(coupons, object : Observer<List<CouponsQuery.UserCoupon>?> {
                override fun onChanged(value: List<CouponsQuery.UserCoupon>?) {
                    // Null and an empty list both give false. Before coupons first emits,
                    // hasCoupon holds no value at all.
                    this@apply.value = (!value.isNullOrEmpty())
                }
            })
        }
    }

}
