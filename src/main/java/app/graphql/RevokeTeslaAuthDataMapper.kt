/*
 * Builds RevokeTeslaAuthQuery.Data from a response by reading its single teslaAuth object field,
 * passing the companion closure to readObject for the nested fields.
 */
package app.graphql

import app.graphql.RevokeTeslaAuthQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.RevokeTeslaAuthQueryDataCompanionInvokeTeslaAuthClosure1x1

class RevokeTeslaAuthDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data(teslaAuth = responseReader.readObject(Data.responseFields[0], RevokeTeslaAuthQueryDataCompanionInvokeTeslaAuthClosure1x1))
    }
}
