/*
 * Reads the one root field through the same FIELDS[0] descriptor that Data's marshaller writes.
 * The reader closure builds the nested object, and the result, null included, is wrapped in a
 * Data.
 */
package app.graphql

import com.taldavan.graphql.CreateShareStationMutationDataCompanionInvokeCreateShareStationClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

// Reads the response of the CreateShareStation mutation into its Data.
class CreateShareStationDataMapper : ResponseFieldMapper<CreateShareStationMutation.Data> {
    override fun map(responseReader: ResponseReader): CreateShareStationMutation.Data {
        val createShareStation: CreateShareStationMutation.CreateShareStation? = responseReader.readObject(
            CreateShareStationMutation.Data.FIELDS[0],
            CreateShareStationMutationDataCompanionInvokeCreateShareStationClosure1x1
        )
        return CreateShareStationMutation.Data(createShareStation)
    }
}
