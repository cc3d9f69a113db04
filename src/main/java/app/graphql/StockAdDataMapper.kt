/*
 * Builds StockAdQuery.Data by reading the single optional stockAd object at
 * Data.responseFields[0], passing the companion closure to readObject for the nested fields.
 */
package app.graphql

import app.graphql.StockAdQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.StockAdQueryDataCompanionInvokeStockAdClosure1x1

class StockAdDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data(stockAd = responseReader.readObject(Data.responseFields[0], StockAdQueryDataCompanionInvokeStockAdClosure1x1))
    }
}
