/*
 * Serializes one charging-record Node by writing all thirty-one of its properties against
 * Node.FIELDS by index, from __typename at 0 through timeDuring at 30. Scalars go through the
 * typed writer calls, endTs and startTs through writeCustom, and the nested station through
 * StationMarshaller. ChargingRecordsEdgeMarshaller and ChargingRecordsEdgeMarshaller2 pass it only
 * non-null nodes, so one instance writes exactly one node.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ChargingRecordsNodeMarshaller(private val detail: Node) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writer calls differ by type: c for strings, e for integers, h for floating-point
                // numbers, g for booleans, a for custom scalars and f for objects; the call at
                // each index must match that field's declared type.
                val array = Node.FIELDS
                writer.writeString(array[0], detail.__typename)
                writer.writeString(array[1], detail.address)
                // chargeEnergyAdded is written as a double, while integer fields such as
                // chargeLimitSoc at 3 and chargePhases at 6 use writeInt; each writer call must
                // match the type declared at its index.
                writer.writeDouble(array[2], detail.chargeEnergyAdded)
                writer.writeInt(array[3], detail.chargeLimitSoc)
                writer.writeDouble(array[4], detail.chargeMilesAddedIdeal)
                writer.writeDouble(array[5], detail.chargeMilesAddedRated)
                writer.writeInt(array[6], detail.chargePhases)
                writer.writeDouble(array[7], detail.chargeRateAvg)
                // chargeToMaxRange is the first of four flags, at indexes 8, 17, 21 and 23, that
                // are written with writeBoolean.
                writer.writeBoolean(array[8], detail.chargeToMaxRange)
                writer.writeDouble(array[9], detail.chargerActualCurrentAvg)
                writer.writeInt(array[10], detail.chargerPilotCurrent)
                writer.writeDouble(array[11], detail.chargerPowerAvg)
                writer.writeDouble(array[12], detail.chargerVoltageAvg)
                writer.writeInt(array[13], detail.endBatteryLevel)
                writer.writeDouble(array[14], detail.endBatteryRange)
                // endTs and startTs are custom scalars, so the cast to CustomTypeField must hold
                // at indexes 15 and 28 or this throws at runtime.
                writer.writeCustom(array[15] as ResponseField.CustomTypeField, this@ChargingRecordsNodeMarshaller.detail.endTs)
                writer.writeString(array[16], detail.fastChargerBrand)
                writer.writeBoolean(array[17], detail.fastChargerPresent)
                writer.writeString(array[18], detail.fastChargerType)
                writer.writeString(array[19], detail.id)
                // lat and lon sit at indexes 20 and 22 with locationCorrected between them, so
                // they are not adjacent in FIELDS.
                writer.writeDouble(array[20], detail.lat)
                writer.writeBoolean(array[21], detail.locationCorrected)
                writer.writeDouble(array[22], detail.lon)
                writer.writeBoolean(array[23], detail.nativeLocationSupported)
                writer.writeString(array[24], detail.nativeType)
                writer.writeDouble(array[25], detail.odometer)
                writer.writeInt(array[26], detail.startBatteryLevel)
                writer.writeDouble(array[27], detail.startBatteryRange)
                writer.writeCustom(array[28] as ResponseField.CustomTypeField, this@ChargingRecordsNodeMarshaller.detail.startTs)
                // The station object is optional; a null station is written as null so the key is
                // still present.
                writer.writeObject(array[29], if(this@ChargingRecordsNodeMarshaller.detail.station != null)
                    StationMarshaller(this@ChargingRecordsNodeMarshaller.detail.station)  else null)
                // timeDuring comes last at index 30, after the station object, so FIELDS must hold
                // at least 31 entries or this write throws an index error.
                writer.writeInt(array[30], detail.timeDuring)

            }
        }
