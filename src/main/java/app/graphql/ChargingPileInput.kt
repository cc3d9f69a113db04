package app.graphql

import com.taldavan.graphql.type.GeoPointInput
import java.io.IOException

class ChargingPileInput(
  val input: UpdateShareStationMutation
) : e.j.a.i.l.b() {
  /**
   * Optional fields are written only when their holder flag b is set. An unset field is left out,
   * while a set field holding null is sent as an explicit null.
   */
  override fun b(): e.j.a.i.s.e_2 = object : e.j.a.i.s.e_2 {
    @Throws(IOException::class)
    override fun a(writer: e.j.a.i.s.f) {
      val acPile: e.j.a.i.i<Int?> = input.acPile
      if (acPile.b) {
        // Numbers are narrowed with toInt, and a null value is kept as null.
        writer.e("acPile", if (acPile.a != null) {
            (acPile.a as Number).toInt()
        } else null)
      }
      val address: e.j.a.i.i<String?> = input.address
      if (address.b) {
        writer.h("address", address.a)
      }
      val chargePort: e.j.a.i.i<String?> = input.chargePort
      if (chargePort.b) {
        writer.h("chargePort", chargePort.a)
      }
      val company: e.j.a.i.i<String?> = input.company
      if (company.b) {
        writer.h("company", company.a)
      }
      val dcPile: e.j.a.i.i<Int?> = input.dcPile
      if (dcPile.b) {
        writer.e("dcPile", if (dcPile.a != null) {
            (dcPile.a as Number).toInt()
        } else null)
      }
      val geoPoint: e.j.a.i.i<GeoPointInput?> = input.geoPoint
      if (geoPoint.b) {
        // The nested geo point writes through its own marshaller. A null point is written as null.
        writer.g("geoPoint", geoPoint.a?.marshaller())
      }
      // objectId has no holder and is always written, which makes it the one required field.
      writer.h("objectId", input.objectId)
      val otherInfo: e.j.a.i.i<String?> = input.otherInfo
      if (otherInfo.b) {
        writer.h("otherInfo", otherInfo.a)
      }
      val price: e.j.a.i.i<String?> = input.price
      if (price.b) {
        writer.h("price", price.a)
      }
      val tel: e.j.a.i.i<String?> = input.tel
      if (tel.b) {
        writer.h("tel", tel.a)
      }
      val title: e.j.a.i.i<String?> = input.title
      if (title.b) {
        writer.h("title", title.a)
      }
    }
  }

  /**
   * Applies the same presence rules as the writer above, but keeps raw values such as the
   * GeoPointInput object itself.
   */
  override fun c(): Map<String, Any?> = buildMap {
    val acPile: e.j.a.i.i<Int?> = input.acPile
    if (acPile.b) {
      put("acPile", acPile.a)
    }
    val address: e.j.a.i.i<String?> = input.address
    if (address.b) {
      put("address", address.a)
    }
    val chargePort: e.j.a.i.i<String?> = input.chargePort
    if (chargePort.b) {
      put("chargePort", chargePort.a)
    }
    val company: e.j.a.i.i<String?> = input.company
    if (company.b) {
      put("company", company.a)
    }
    val dcPile: e.j.a.i.i<Int?> = input.dcPile
    if (dcPile.b) {
      put("dcPile", dcPile.a)
    }
    val geoPoint: e.j.a.i.i<GeoPointInput?> = input.geoPoint
    if (geoPoint.b) {
      put("geoPoint", geoPoint.a)
    }
    put("objectId", input.objectId)
    val otherInfo: e.j.a.i.i<String?> = input.otherInfo
    if (otherInfo.b) {
      put("otherInfo", otherInfo.a)
    }
    val price: e.j.a.i.i<String?> = input.price
    if (price.b) {
      put("price", price.a)
    }
    val tel: e.j.a.i.i<String?> = input.tel
    if (tel.b) {
      put("tel", tel.a)
    }
    val title: e.j.a.i.i<String?> = input.title
    if (title.b) {
      put("title", title.a)
    }
  }
}
