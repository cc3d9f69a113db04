/*
 * Builds a ShopUrlQuery.Data from a response reader by reading its single nullable taggedAd object
 * field, passing ShopUrlQueryDataCompanionInvokeTaggedAdClosure1x1 as the reader for that object's
 * contents.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.ShopUrlQueryDataCompanionInvokeTaggedAdClosure1x1

class ShopUrlDataMapper : ResponseFieldMapper<ShopUrlQuery.Data> {
    override fun map(responseReader: ResponseReader): ShopUrlQuery.Data {
        return ShopUrlQuery.Data(taggedAd = responseReader.readObject(ShopUrlQuery.Data.FIELDS[0], ShopUrlQueryDataCompanionInvokeTaggedAdClosure1x1))
    }
}
