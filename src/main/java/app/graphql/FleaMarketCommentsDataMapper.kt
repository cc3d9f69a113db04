/*
 * Builds the root Data of the comments query from a ResponseReader, reading its single object
 * field through a reader closure imported from another package.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.FleaMarketCommentsQueryDataCompanionInvokeFleaMarketClosure1x1

/**
 * Reads the fleaMarket object of a FleaMarketComments response; a missing one gives null.
 */
class FleaMarketCommentsDataMapper : ResponseFieldMapper<FleaMarketCommentsQuery.Data> {
    /**
     * readObject hands the nested reader to the closure, and the closure's result becomes the only
     * argument of the Data constructor.
     */
    override fun map(responseReader: ResponseReader): FleaMarketCommentsQuery.Data =
        FleaMarketCommentsQuery.Data(
            responseReader.readObject(FleaMarketCommentsQuery.Data.FIELDS[0], FleaMarketCommentsQueryDataCompanionInvokeFleaMarketClosure1x1)
        )
}
