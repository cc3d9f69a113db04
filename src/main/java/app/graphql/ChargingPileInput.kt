/*
 * Turns the fields of an UpdateShareStationMutation into GraphQL operation variables in two forms:
 * a marshaller that streams them to an InputFieldWriter, and a plain key-value map. Both paths
 * visit the same eleven keys in the same order and follow the same rule. An Input field is emitted
 * only when it is defined, so an unset field is left out entirely, while a field set to null is
 * sent as an explicit null. Only objectId is written unconditionally.
 */
package app.graphql

import com.taldavan.graphql.type.GeoPointInput
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ChargingPileInput(
  val input: UpdateShareStationMutation
) : Operation.Variables() {
  /**
   * Nothing is written when the marshaller is created; output happens only when the caller invokes
   * marshal with a writer.
   */
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      // Pile counts go through Number.toInt(). A defined null still calls writeInt, with null as
      // the value, rather than being skipped.
      val acPile: Input<Int?> = input.acPile
      if (acPile.defined) {
        writer.writeInt("acPile", if (acPile.value != null) {
            (acPile.value as Number).toInt()
        } else null)
      }
      val address: Input<String?> = input.address
      if (address.defined) {
        writer.writeString("address", address.value)
      }
      val chargePort: Input<String?> = input.chargePort
      if (chargePort.defined) {
        writer.writeString("chargePort", chargePort.value)
      }
      val company: Input<String?> = input.company
      if (company.defined) {
        writer.writeString("company", company.value)
      }
      val dcPile: Input<Int?> = input.dcPile
      if (dcPile.defined) {
        writer.writeInt("dcPile", if (dcPile.value != null) {
            (dcPile.value as Number).toInt()
        } else null)
      }
      val geoPoint: Input<GeoPointInput?> = input.geoPoint
      if (geoPoint.defined) {
        // A non-null GeoPointInput is written as a nested object through its own marshaller. A
        // defined null passes null in place of the object marshaller.
        writer.writeObject("geoPoint", geoPoint.value?.marshaller())
      }
      // objectId is a plain value, not an Input, so every call writes it whatever state the other
      // fields are in.
      writer.writeString("objectId", input.objectId)
      val otherInfo: Input<String?> = input.otherInfo
      if (otherInfo.defined) {
        writer.writeString("otherInfo", otherInfo.value)
      }
      val price: Input<String?> = input.price
      if (price.defined) {
        writer.writeString("price", price.value)
      }
      val tel: Input<String?> = input.tel
      if (tel.defined) {
        writer.writeString("tel", tel.value)
      }
      val title: Input<String?> = input.title
      if (title.defined) {
        writer.writeString("title", title.value)
      }
    }
  }

  /**
   * Unlike the marshaller, this map stores values unconverted: geoPoint stays a GeoPointInput
   * object and the piles keep their Int values. buildMap keeps insertion order, so the keys come
   * out in the same order the marshaller writes them.
   */
  override fun valueMap(): Map<String, Any?> = buildMap {
    val acPile: Input<Int?> = input.acPile
    if (acPile.defined) {
      put("acPile", acPile.value)
    }
    val address: Input<String?> = input.address
    if (address.defined) {
      put("address", address.value)
    }
    val chargePort: Input<String?> = input.chargePort
    if (chargePort.defined) {
      put("chargePort", chargePort.value)
    }
    val company: Input<String?> = input.company
    if (company.defined) {
      put("company", company.value)
    }
    val dcPile: Input<Int?> = input.dcPile
    if (dcPile.defined) {
      put("dcPile", dcPile.value)
    }
    val geoPoint: Input<GeoPointInput?> = input.geoPoint
    if (geoPoint.defined) {
      put("geoPoint", geoPoint.value)
    }
    put("objectId", input.objectId)
    val otherInfo: Input<String?> = input.otherInfo
    if (otherInfo.defined) {
      put("otherInfo", otherInfo.value)
    }
    val price: Input<String?> = input.price
    if (price.defined) {
      put("price", price.value)
    }
    val tel: Input<String?> = input.tel
    if (tel.defined) {
      put("tel", tel.value)
    }
    val title: Input<String?> = input.title
    if (title.defined) {
      put("title", title.value)
    }
  }
}
