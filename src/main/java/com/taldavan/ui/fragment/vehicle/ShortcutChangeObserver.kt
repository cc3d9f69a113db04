/*
 * Forwards each change of a shortcut value to VehicleContainerViewModel.updateShortcut with the
 * model and the shortcut list LiveData; kinds 0 to 6 all take this same path.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.Observer
import com.taldavan.pojo.tesla.Shortcut
import androidx.lifecycle.MutableLiveData

class ShortcutChangeObserver<T>(private val kind:Int,private  val wrapper:Any,private val model:Any):Observer<Any?> {
    override fun onChanged(v:Any?){
        when (kind) {
         0,1,2,3,4,5,6 ->VehicleContainerViewModel.updateShortcut(model as VehicleContainerViewModel,wrapper as MutableLiveData<MutableList<Shortcut>>,v as Shortcut)
            else -> throw NullPointerException()

        }
    }
}
