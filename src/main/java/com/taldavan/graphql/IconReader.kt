/*
 * Builds a MainDefaultModelQuery.Icon from a response reader by reading its five declared fields
 * in order. VehicleKeyTemplateReader passes it to readObject for the icon field.
 */
package com.taldavan.graphql

import app.graphql.MainDefaultModelQuery
import com.apollographql.apollo.api.internal.ResponseReader

object IconReader : Function1<ResponseReader, MainDefaultModelQuery.Icon> {
    override fun invoke(reader: ResponseReader): MainDefaultModelQuery.Icon {
        // A null first field throws NullPointerException through !!, while the other four strings
        // may be null.
        return MainDefaultModelQuery.Icon(reader.readString(MainDefaultModelQuery.Icon.FIELDS[0])!!, reader.readString(MainDefaultModelQuery.Icon.FIELDS[1]), reader.readString(MainDefaultModelQuery.Icon.FIELDS[2]), reader.readString(MainDefaultModelQuery.Icon.FIELDS[3]), reader.readString(MainDefaultModelQuery.Icon.FIELDS[4]))
    }
}
