/*
 * Writes a tagged ad back to response form as its type name followed by the recommended mall link
 * object, which is handed to the recommended mall link marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * When recommendedMallUrl is null, a null object is written; otherwise its nested marshaller
 * handles the inner fields.
 */
internal class TaggedAdMarshaller(val item: ShopUrlQuery.TaggedAd) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ShopUrlQuery.TaggedAd.FIELDS[0], item.__typename)
        writer.writeObject(ShopUrlQuery.TaggedAd.FIELDS[1], item.recommendedMallUrl?.let { RecommendedMallUrlMarshaller(it) })
    }

}
