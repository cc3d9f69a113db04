/*
 * Parses an edge's node into a Node by passing thirty-one values positionally to its constructor,
 * each read with the reader method matching that field's type. Only the type name is asserted
 * non-null; the other values may be null. Field 29 is a nested station parsed by StationReader.
 */
package com.taldavan.graphql

import app.graphql.Node
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object EdgeNodeReader : (ResponseReader) -> Node {

    override operator fun invoke(reader: ResponseReader): Node {
        // Constructor argument order must match the order of Node.FIELDS, because every value is
        // fetched by index; reordering either side swaps values or fails at read time.
        val fields = Node.FIELDS
        // Indices 15 and 28 are cast to CustomTypeField so they can be read as Long through the
        // reader's custom type support.
        return Node(
            reader.readString(fields[0])!!,
            reader.readString(fields[1]),
            reader.readDouble(fields[2]),
            reader.readInt(fields[3]),
            reader.readDouble(fields[4]),
            reader.readDouble(fields[5]),
            reader.readInt(fields[6]),
            reader.readDouble(fields[7]),
            reader.readBoolean(fields[8]),
            reader.readDouble(fields[9]),
            reader.readInt(fields[10]),
            reader.readDouble(fields[11]),
            reader.readDouble(fields[12]),
            reader.readInt(fields[13]),
            reader.readDouble(fields[14]),
            reader.readCustomType<Long>(fields[15] as ResponseField.CustomTypeField),
            reader.readString(fields[16]),
            reader.readBoolean(fields[17]),
            reader.readString(fields[18]),
            reader.readString(fields[19]),
            reader.readDouble(fields[20]),
            reader.readBoolean(fields[21]),
            reader.readDouble(fields[22]),
            reader.readBoolean(fields[23]),
            reader.readString(fields[24]),
            reader.readDouble(fields[25]),
            reader.readInt(fields[26]),
            reader.readDouble(fields[27]),
            reader.readCustomType<Long>(fields[28] as ResponseField.CustomTypeField),
            reader.readObject(fields[29], StationReader),
            reader.readInt(fields[30])
        )
    }
}
