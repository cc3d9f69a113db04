/*
 * Writes a FleaMarketTagQuery.Choices as two fields: the __typename string at index 0, then the
 * fleaWearAndTear list at index 1. The imported closure writes each list item.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.FleaMarketTagQueryChoicesMarshallerClosure1x1

class TagChoicesMarshaller(val data: FleaMarketTagQuery.Choices): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FleaMarketTagQuery.Choices.RESPONSE_FIELDS[0], data.__typename)
        writer.writeList(FleaMarketTagQuery.Choices.RESPONSE_FIELDS[1], data.fleaWearAndTear, FleaMarketTagQueryChoicesMarshallerClosure1x1)
    }
}
