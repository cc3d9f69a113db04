/*
 * Writes a full tag record from the tag query into a ResponseWriter. The record holds identity
 * strings, publish and delete flags, a rank, an image URL and a description, each paired with
 * RESPONSE_FIELDS by index.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Indices 0 to 7 must line up with FleaMarketTagQuery.Tag.RESPONSE_FIELDS; a reorder there
 * silently mislabels values.
 */
class FleaMarketTagQueryTagMarshaller(val data: FleaMarketTagQuery.Tag) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[0], data.__typename)
        writer.writeString(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[1], data.objectId)
        writer.writeString(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[2], data.name)
        // isPublished and isDeleted use writeBoolean, so entries 3 and 7 must be Boolean fields.
        writer.writeBoolean(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[3], data.isPublished)
        // rank is written as an int, so field 4 must be an Int field.
        writer.writeInt(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[4], data.rank)
        // imageUrl and description are plain strings at indexes 5 and 6, between rank and the
        // deleted flag.
        writer.writeString(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[5], data.imageUrl)
        writer.writeString(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[6], data.description)
        writer.writeBoolean(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[7], data.isDeleted)
    }

}
