/*
 * Builds ClearAllKeysMutation.Data from a response by reading its one object field,
 * clearVehicleKeys. The imported reader object creates the nested ClearVehicleKeys, and a null
 * field yields Data holding null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.ClearAllKeysMutationDataCompanionInvokeClearVehicleKeysClosure1x1

class ClearAllKeysMapper : ResponseFieldMapper<ClearAllKeysMutation.Data> {

    override fun map(responseReader : ResponseReader) : ClearAllKeysMutation.Data {
        val clearVehicleKeys = responseReader.readObject<ClearAllKeysMutation.ClearVehicleKeys>(
                ClearAllKeysMutation.Data.RESPONSE_FIELDS[0],
                ClearAllKeysMutationDataCompanionInvokeClearVehicleKeysClosure1x1)
        return ClearAllKeysMutation.Data(clearVehicleKeys)
    }
}
