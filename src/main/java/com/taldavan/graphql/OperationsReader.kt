/*
 * Reads each list item as a string. VehicleKeyTemplateReader passes it to readList for FIELDS[3].
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object OperationsReader : Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String {
        return reader.readString()
    }
}
