package com.taldavan.ui.fragment.vehicle

import android.util.Log
import androidx.lifecycle.Observer
import com.taldavan.pojo.tesla.VehicleDetail
import e.k.a.a.j
import u.t.u_2

/**
 * kind selects the behavior: 0 clears the held detail when the id differs, 1 forwards the title;
 * any other value throws.
 */
class VehicleIdChangeObserver<T>(private val kind:Int, private val wrapper:Any):Observer<Any?> {
   override fun onChanged(v:Any?){
      when (kind) {
         0 ->{
            v as String?
            if((wrapper as u_2<VehicleDetail?>).d()?.ids!=v){
            wrapper.m(null)
         }
      }
         1 ->{
            v as String?
            j.g(Log.ERROR, "tesla-error-tip", "标题 $v")
            (wrapper as u_2<String?>).m(v)
         }
         else -> throw NullPointerException()
   
   }
   }
}
