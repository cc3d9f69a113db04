/*
 * Serializes one station entry from the share-stations query into an Apollo ResponseWriter,
 * emitting its eighteen fields in FIELDS index order from 0 to 17. Most are strings, three values
 * go through writeInt, the station type is written by its raw value, and the geo point is
 * delegated to a nested object marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.MyShareStationsQuery

class ShareStationsMarshaller2(private val data: MyShareStationsQuery.MyShareStation) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        with(MyShareStationsQuery.MyShareStation.FIELDS[0]) {
            writer.writeString(this, data.__typename)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[1]) {
            writer.writeString(this, data.objectId)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[2]) {
            writer.writeString(this, data.nid)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[3]) {
            writer.writeString(this, data.title)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[4]) {
            // Index pairing matters because each FIELDS slot must describe the value written after
            // it, here the DC count at 4 and the AC count at 5.
            writer.writeInt(this, data.dcPile)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[5]) {
            writer.writeInt(this, data.acPile)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[6]) {
            writer.writeString(this, data.address)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[7]) {
            writer.writeString(this, data.stationTypeDisplayName)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[8]) {
            // A missing stationType becomes a null string through the safe call, so writeString
            // receives null instead of the code failing on the enum.
            writer.writeString(this, data.stationType?.rawValue)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[9]) {
            // A null geoPoint yields a null marshaller, which writeObject receives as it is, and
            // otherwise the point is handed to ShareStationsMarshaller.
            writer.writeObject(this, data.geoPoint?.let { ShareStationsMarshaller(it)})
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[10]) {
            writer.writeString(this, data.city)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[11]) {
            writer.writeString(this, data.price)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[12]) {
            writer.writeString(this, data.tel)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[13]) {
            writer.writeString(this, data.otherInfo)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[14]) {
            writer.writeString(this, data.chargePort)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[15]) {
            writer.writeString(this, data.company)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[16]) {
            writer.writeString(this, data.status)
        }
        with(MyShareStationsQuery.MyShareStation.FIELDS[17]) {
            writer.writeInt(this, data.statusCode)
        }
    }
}
