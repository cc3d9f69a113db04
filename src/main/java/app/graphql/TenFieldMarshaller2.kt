/*
 * Writes a RefreshVehicleOrderQuery.MktOption into a ResponseWriter as ten string fields, taking
 * each ResponseField from MktOption.RESPONSE_FIELDS by its position.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TenFieldMarshaller2(val data: RefreshVehicleOrderQuery.MktOption) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // Indices 0 to 9 must follow the order of MktOption.RESPONSE_FIELDS. That order differs
        // from TenStringFieldMarshaller's (title is index 7 here and index 9 there), so lines must
        // not be copied between the two marshallers.
        writer.writeString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[0], data.__typename)
        writer.writeString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[1], data.cnDescription)
        writer.writeString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[2], data.cnTitle)
        writer.writeString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[3], data.defaultTitle)
        writer.writeString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[4], data.code)
        writer.writeString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[5], data.description)
        writer.writeString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[6], data.objectId)
        writer.writeString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[7], data.title)
        writer.writeString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[8], data.optionType)
        writer.writeString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[9], data.cnOptionType)
    }

}
