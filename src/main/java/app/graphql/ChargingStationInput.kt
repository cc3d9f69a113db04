/*
 * Turns a CreateShareStationMutation into the variables of a GraphQL request in two forms that
 * must stay in step: marshaller streams them to Apollo's input writer, and valueMap builds a map
 * with the same keys in the same order. The required fields (address, company, geoPoint, price,
 * title) are always emitted, while the six optional ones are emitted only when their defined flag
 * is set.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ChargingStationInput(val station: CreateShareStationMutation) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
        // Optional inputs are only written when they were defined
        return InputFieldMarshaller { writer ->
            if (station.acPile.defined) {
                // A defined input whose value is null still reaches the writer, with null as its
                // value, so it stays distinct from an input that is left out entirely.
                writer.writeInt("acPile",station.acPile.value as Int?)
            }
            writer.writeString("address",station.address)
            if (station.chargePort.defined) {
                writer.writeString("chargePort",station.chargePort.value as String?)
            }
            if (station.chargeRate.defined) {
                writer.writeInt("chargeRate",station.chargeRate.value as Int?)
            }
            writer.writeString("company",station.company)
            if (station.dcPile.defined) {
                writer.writeInt("dcPile",station.dcPile.value as Int?)
            }
            // geoPoint is nested through its own marshaller here, while valueMap stores the
            // geoPoint object itself.
            writer.writeObject("geoPoint",station.geoPoint.marshaller())
            if (station.otherInfo.defined) {
                writer.writeString("otherInfo",station.otherInfo.value as String?)
            }
            writer.writeString("price",station.price)
            if (station.tel.defined) {
                writer.writeString("tel",station.tel.value as String?)
            }
            writer.writeString("title",station.title)
        }
    }

    override fun valueMap(): Map<String, Any?> {
        // Keys mirror marshaller: an undefined optional input gets no key at all, while a defined
        // null gets a key mapped to null.
        val result: MutableMap<String, Any?> = mutableMapOf<String,Any?>()
        if (station.acPile.defined) {
            result["acPile"] = station.acPile.value
        }
        result["address"] = station.address
        if (station.chargePort.defined) {
            result["chargePort"] = station.chargePort.value
        }
        if (station.chargeRate.defined) {
            result["chargeRate"] = station.chargeRate.value
        }
        result["company"] = station.company
        if (station.dcPile.defined) {
            result["dcPile"] = station.dcPile.value
        }
        result["geoPoint"] = station.geoPoint
        if (station.otherInfo.defined) {
            result["otherInfo"] = station.otherInfo.value
        }
        result["price"] = station.price
        if (station.tel.defined) {
            result["tel"] = station.tel.value
        }
        result["title"] = station.title
        return result
    }

}
