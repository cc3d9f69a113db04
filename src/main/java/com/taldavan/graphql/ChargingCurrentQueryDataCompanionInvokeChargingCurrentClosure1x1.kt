/*
 * Builds a ChargingCurrent from a ResponseReader by reading its 31 fields in index order, 0
 * through 30. The read method at each index matches that field's kind: string, double, int,
 * boolean, custom Long or nested object. Only field 0 is forced non-null, and every other value
 * stays nullable and is passed through as read. The nested station at index 29 goes to
 * ChargingCurrentStationReader, which in turn uses the geo point readers.
 */
package com.taldavan.graphql

import app.graphql.ChargingCurrentQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ChargingCurrentQueryDataCompanionInvokeChargingCurrentClosure1x1 : Function1<ResponseReader, ChargingCurrentQuery.ChargingCurrent> {
  override fun invoke(reader: ResponseReader): ChargingCurrentQuery.ChargingCurrent {
    // The !! turns a null field 0 into a NullPointerException that aborts the whole parse.
    val f0 = reader.readString(ChargingCurrentQuery.ChargingCurrent.FIELDS[0])!!
    val f1 = reader.readString(ChargingCurrentQuery.ChargingCurrent.FIELDS[1])
    val f2 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[2])
    val f3 = reader.readInt(ChargingCurrentQuery.ChargingCurrent.FIELDS[3])
    val f4 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[4])
    val f5 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[5])
    val f6 = reader.readInt(ChargingCurrentQuery.ChargingCurrent.FIELDS[6])
    val f7 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[7])
    val f8 = reader.readBoolean(ChargingCurrentQuery.ChargingCurrent.FIELDS[8])
    val f9 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[9])
    val f10 = reader.readInt(ChargingCurrentQuery.ChargingCurrent.FIELDS[10])
    val f11 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[11])
    val f12 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[12])
    val f13 = reader.readInt(ChargingCurrentQuery.ChargingCurrent.FIELDS[13])
    val f14 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[14])
    // The cast throws ClassCastException if FIELDS[15] is not declared as a CustomTypeField. Index
    // 28 below is read the same way.
    val f15 =
        reader.readCustomType<kotlin.Long>(ChargingCurrentQuery.ChargingCurrent.FIELDS[15] as
            ResponseField.CustomTypeField)
    val f16 = reader.readString(ChargingCurrentQuery.ChargingCurrent.FIELDS[16])
    val f17 = reader.readBoolean(ChargingCurrentQuery.ChargingCurrent.FIELDS[17])
    val f18 = reader.readString(ChargingCurrentQuery.ChargingCurrent.FIELDS[18])
    val f19 = reader.readString(ChargingCurrentQuery.ChargingCurrent.FIELDS[19])
    val f20 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[20])
    val f21 = reader.readBoolean(ChargingCurrentQuery.ChargingCurrent.FIELDS[21])
    val f22 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[22])
    val f23 = reader.readBoolean(ChargingCurrentQuery.ChargingCurrent.FIELDS[23])
    val f24 = reader.readString(ChargingCurrentQuery.ChargingCurrent.FIELDS[24])
    val f25 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[25])
    val f26 = reader.readInt(ChargingCurrentQuery.ChargingCurrent.FIELDS[26])
    val f27 = reader.readDouble(ChargingCurrentQuery.ChargingCurrent.FIELDS[27])
    val f28 =
        reader.readCustomType<kotlin.Long>(ChargingCurrentQuery.ChargingCurrent.FIELDS[28] as
            ResponseField.CustomTypeField)
    // readObject gives ChargingCurrentStationReader a reader scoped to the station object and
    // yields null when the field is null.
    val f29 =
        reader.readObject(ChargingCurrentQuery.ChargingCurrent.FIELDS[29]) { reader ->
          ChargingCurrentStationReader(reader)
        }
    val f30 = reader.readInt(ChargingCurrentQuery.ChargingCurrent.FIELDS[30])
    // Arguments are positional, so they must follow the constructor's parameter order. Adding or
    // reordering a field means changing the FIELDS indices, the reads and this list together.
    return ChargingCurrentQuery.ChargingCurrent(
      f0,
      f1,
      f2,
      f3,
      f4,
      f5,
      f6,
      f7,
      f8,
      f9,
      f10,
      f11,
      f12,
      f13,
      f14,
      f15,
      f16,
      f17,
      f18,
      f19,
      f20,
      f21,
      f22,
      f23,
      f24,
      f25,
      f26,
      f27,
      f28,
      f29,
      f30
    )
  }
}
