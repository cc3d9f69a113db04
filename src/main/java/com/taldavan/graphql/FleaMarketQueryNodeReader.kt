/*
 * Builds one flea-market listing Node from a response object. Each of the nineteen FIELDS entries
 * maps to the constructor argument of the same position. Images, tag, image URLs, region and user
 * are handed to ImagesReader, TagReader, ImageUrlReader, RegionReader and
 * FleaMarketQueryUserReader.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketQuery.Image as Image2
import app.graphql.FleaMarketQuery.Node
import app.graphql.FleaMarketQuery.Tag
import app.graphql.FleaMarketQuery.User
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a Node from its nineteen response fields, taken from Node.FIELDS by position.
 */
object FleaMarketQueryNodeReader: (ResponseReader) -> Node {
    override fun invoke(reader: ResponseReader): Node {
        return with(receiver = reader){
            // Field positions follow the named arguments below, so reordering Node.FIELDS means
            // updating those arguments too.
            val field_0 = Node.FIELDS[0]
            val field_1 = Node.FIELDS[1]
            val field_2 = Node.FIELDS[2]
            val field_3 = Node.FIELDS[3]
            val field_4 = Node.FIELDS[4]
            // createdAt at index 5 is read through its custom type adapter, so this entry must be
            // a CustomTypeField or the cast below throws.
            val field_5 = Node.FIELDS[5]
            val field_6 = Node.FIELDS[6]
            // id at index 7 is also a CustomTypeField, read as String and then asserted non-null.
            val field_7 = Node.FIELDS[7]
            // The list fields at 2, 9 and 13 are passed on without a per-element !!, so a null
            // entry in them reaches Node unchanged.
            val field_8 = Node.FIELDS[8]
            val field_9 = Node.FIELDS[9]
            val field_10 = Node.FIELDS[10]
            val field_11 = Node.FIELDS[11]
            val field_12 = Node.FIELDS[12]
            val field_13 = Node.FIELDS[13]
            val field_14 = Node.FIELDS[14]
            val field_15 = Node.FIELDS[15]
            // updatedAt at index 17 is the third custom-typed field and carries the same
            // CustomTypeField requirement.
            val field_16 = Node.FIELDS[16]
            val field_17 = Node.FIELDS[17]
            val field_18 = Node.FIELDS[18]
            // Only __typename and id use !!, so a response missing either throws here. Every other
            // field, including each list and nested object, may be null.
            return Node(
                __typename = readString(field_0)!!,
                wearAndTear = readString(field_1),
                images = readList<Image2>(field_2, ImagesReader),
                isNew = readBoolean(field_3),
                contact = readString(field_4),
                createdAt = readCustomType<Long>(field_5 as ResponseField.CustomTypeField),
                description = readString(field_6),
                id = readCustomType<String>(field_7 as ResponseField.CustomTypeField)!!,
                tag = readObject<Tag>(field_8, TagReader),
                imageUrls = readList<String>(field_9, ImageUrlReader),
                isSoldOut = readBoolean(field_10),
                objectId = readString(field_11),
                price = readDouble(field_12),
                region = readList<String>(field_13, RegionReader),
                isHide = readBoolean(field_14),
                isPostFree = readBoolean(field_15),
                title = readString(field_16),
                updatedAt = readCustomType<Long>(field_17 as ResponseField.CustomTypeField),
                user = readObject<User>(field_18, FleaMarketQueryUserReader)
            )
        }
    }

}
