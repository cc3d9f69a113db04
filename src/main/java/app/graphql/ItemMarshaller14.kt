package app.graphql

import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes one Record in FIELDS order; each write is keyed by its descriptor, so index and value
 * must stay paired.
 */
class ItemMarshaller14(val data: VehicleHistoryQuery.Record) : l {

  override fun a(writer: r) {
    writer.c(VehicleHistoryQuery.Record.FIELDS[0], data.typename)
    writer.c(VehicleHistoryQuery.Record.FIELDS[1], data.indexId)
    writer.c(VehicleHistoryQuery.Record.FIELDS[2], data.recordType.rawValue)
    // A null journey or charging writes a null object rather than skipping the field.
    writer.f(VehicleHistoryQuery.Record.FIELDS[3], data.journey?.let { EighteenFieldMarshaller(it) })
    writer.f(VehicleHistoryQuery.Record.FIELDS[4], data.charging?.let { ProductMarshaller2(it) })
    writer.a(VehicleHistoryQuery.Record.FIELDS[5] as ResponseField.c, data.endTs)
  }
}
