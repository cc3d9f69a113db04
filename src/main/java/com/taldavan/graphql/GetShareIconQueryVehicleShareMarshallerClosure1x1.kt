package com.taldavan.graphql

import app.graphql.GetShareIconQuery
import app.data.graphql.VehicleKeyIconMarshaller
import e.j.a.i.s.r

object GetShareIconQueryVehicleShareMarshallerClosure1x1 : (List<GetShareIconQuery.VehicleKeyIcon?>?,
    r.a) -> Unit {
  override fun invoke(value: List<GetShareIconQuery.VehicleKeyIcon?>?, listItemWriter: r.a) {
      // A null list writes nothing; each null icon is still written as a null entry.
      if(value != null) {
        value.forEach { item ->listItemWriter.e(item?.let { VehicleKeyIconMarshaller(it) })
        }
      }
  } 
}
