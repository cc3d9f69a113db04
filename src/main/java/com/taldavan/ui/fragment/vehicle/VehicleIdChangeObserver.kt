/*
 * Handles a changed string in one of two ways chosen by kind: kind 0 clears the held VehicleDetail
 * once its ids stop matching, and kind 1 logs the value and stores it as the title.
 */
package com.taldavan.ui.fragment.vehicle

import android.util.Log
import androidx.lifecycle.Observer
import com.taldavan.pojo.tesla.VehicleDetail
import com.blankj.utilcode.util.LogUtils
import androidx.lifecycle.MutableLiveData

class VehicleIdChangeObserver<T>(private val kind:Int, private val wrapper:Any):Observer<Any?> {
   override fun onChanged(v:Any?){
      when (kind) {
         0 ->{
            v as String?
            if((wrapper as MutableLiveData<VehicleDetail?>).value?.ids!=v){
            wrapper.value = null
         }
      }
         1 ->{
            v as String?
            LogUtils.log(Log.ERROR, "tesla-error-tip", "标题 $v")
            (wrapper as MutableLiveData<String?>).value = v
         }
         else -> throw NullPointerException()
   
   }
   }
}
