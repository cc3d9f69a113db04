/*
 * Serializes a VehicleOperationChoicesQuery.Choices value into an Apollo ResponseWriter, writing
 * its typename and its vehicleOperationChoices list under the field descriptors that Choices
 * declares.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VehicleOperationChoicesQueryChoicesMarshallerClosure1x1

// Writes a Choices object into the response writer.
class ChoicesMarshaller5(val data: VehicleOperationChoicesQuery.Choices) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val choicesArray = VehicleOperationChoicesQuery.Choices.FIELDS
        writer.writeString(choicesArray[0], data.typename)
        // Indexes 0 and 1 must match the order of Choices.FIELDS, and each list element is handed
        // to the closure object for writing.
        writer.writeList(choicesArray[1], data.vehicleOperationChoices, VehicleOperationChoicesQueryChoicesMarshallerClosure1x1)
    }
}
