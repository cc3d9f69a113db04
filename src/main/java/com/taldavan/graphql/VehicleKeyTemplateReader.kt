/*
 * Assembles MainDefaultModelQuery.VehicleKeyTemplate from five fields. These are a required
 * string, an optional int, an optional string, a string list read by OperationsReader, and an icon
 * object read by IconReader.
 */
package com.taldavan.graphql

import app.graphql.MainDefaultModelQuery
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleKeyTemplateReader : Function1<ResponseReader, MainDefaultModelQuery.VehicleKeyTemplate> {
    override fun invoke(reader: ResponseReader): MainDefaultModelQuery.VehicleKeyTemplate {
        // The operations list from FIELDS[3] is passed on as read, without unwrapping its
        // elements. A null at FIELDS[0] throws NullPointerException.
        return MainDefaultModelQuery.VehicleKeyTemplate(reader.readString(MainDefaultModelQuery.VehicleKeyTemplate.FIELDS[0])!!, reader.readInt(MainDefaultModelQuery.VehicleKeyTemplate.FIELDS[1]), reader.readString(MainDefaultModelQuery.VehicleKeyTemplate.FIELDS[2]), reader.readList(MainDefaultModelQuery.VehicleKeyTemplate.FIELDS[3], OperationsReader), reader.readObject(MainDefaultModelQuery.VehicleKeyTemplate.FIELDS[4], IconReader))
    }
}
