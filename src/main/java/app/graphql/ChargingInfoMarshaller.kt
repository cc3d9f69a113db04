package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes ChargingInfo fields in RESPONSE_FIELDS order; each index must match its field.
 */
class ChargingInfoMarshaller(val data: UpPileResultBindingBase.ChargingInfo) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UpPileResultBindingBase.ChargingInfo.RESPONSE_FIELDS[0], data.typename)
        writer.writeString(UpPileResultBindingBase.ChargingInfo.RESPONSE_FIELDS[1], data.id)
        // The cast is needed because writeCustom takes a CustomTypeField; it fails if field 2 is
        // another kind.
        writer.writeCustom(UpPileResultBindingBase.ChargingInfo.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, data.createdAt)
        writer.writeString(UpPileResultBindingBase.ChargingInfo.RESPONSE_FIELDS[3], data.title)
        writer.writeString(UpPileResultBindingBase.ChargingInfo.RESPONSE_FIELDS[4], data.description)
        // A null mediaBlock or searchResultData writes null without creating a nested marshaller.
        writer.writeObject(UpPileResultBindingBase.ChargingInfo.RESPONSE_FIELDS[5], data.mediaBlock?.let(::MediaBlockMarshaller))
        writer.writeObject(UpPileResultBindingBase.ChargingInfo.RESPONSE_FIELDS[6], data.searchResultData?.let(::SearchDataMarshaller))
    }

}
