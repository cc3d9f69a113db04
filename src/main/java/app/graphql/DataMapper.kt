/*
 * Turns the response reader's data object into BindInstallationMutation.Data by reading its single
 * bindInstallation field.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.BindInstallationMutationDataCompanionInvokeBindInstallationClosure1x1

class DataMapper : ResponseFieldMapper<BindInstallationMutation.Data> {
    /**
     * The field is found by position 0 in Data.FIELDS, so that array's order must stay fixed.
     */
    override fun map(responseReader : ResponseReader) : BindInstallationMutation.Data = BindInstallationMutation.Data(
        bindInstallation = responseReader.readObject(BindInstallationMutation.Data.FIELDS[0], BindInstallationMutationDataCompanionInvokeBindInstallationClosure1x1)
    )
    
}
