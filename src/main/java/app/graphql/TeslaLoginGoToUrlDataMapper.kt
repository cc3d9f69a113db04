/*
 * Maps a response reader to TeslaLoginGoToUrlQuery.Data by reading the one nullable choices object
 * at FIELDS[0]; TeslaLoginGoToUrlQueryDataCompanionInvokeChoicesClosure1x1 is handed over to read
 * that object's contents.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.TeslaLoginGoToUrlQueryDataCompanionInvokeChoicesClosure1x1

class TeslaLoginGoToUrlDataMapper : ResponseFieldMapper<TeslaLoginGoToUrlQuery.Data> {
    override fun map(responseReader: ResponseReader): TeslaLoginGoToUrlQuery.Data {
        return TeslaLoginGoToUrlQuery.Data(choices = responseReader.readObject(TeslaLoginGoToUrlQuery.Data.FIELDS[0], TeslaLoginGoToUrlQueryDataCompanionInvokeChoicesClosure1x1))
    }
}
