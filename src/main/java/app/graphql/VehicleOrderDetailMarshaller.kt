package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VehicleOrderDetailMarshaller(private val detail: Node) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writer calls differ by type: c for strings, e for integers, h for floating-point
                // numbers, g for booleans, a for custom scalars and f for objects; the call at
                // each index must match that field's declared type.
                val array = Node.FIELDS
                writer.c(array[0], detail.typename)
                writer.c(array[1], detail.address)
                writer.h(array[2], detail.chargeEnergyAdded)
                writer.e(array[3], detail.chargeLimitSoc)
                writer.h(array[4], detail.chargeMilesAddedIdeal)
                writer.h(array[5], detail.chargeMilesAddedRated)
                writer.e(array[6], detail.chargePhases)
                writer.h(array[7], detail.chargeRateAvg)
                writer.g(array[8], detail.chargeToMaxRange)
                writer.h(array[9], detail.chargerActualCurrentAvg)
                writer.e(array[10], detail.chargerPilotCurrent)
                writer.h(array[11], detail.chargerPowerAvg)
                writer.h(array[12], detail.chargerVoltageAvg)
                writer.e(array[13], detail.endBatteryLevel)
                writer.h(array[14], detail.endBatteryRange)
                // endTs and startTs are custom scalars, so the cast to CustomTypeField must hold
                // at indexes 15 and 28 or this throws at runtime.
                writer.a(array[15] as ResponseField.CustomTypeField, this@VehicleOrderDetailMarshaller.detail.endTs)
                writer.c(array[16], detail.fastChargerBrand)
                writer.g(array[17], detail.fastChargerPresent)
                writer.c(array[18], detail.fastChargerType)
                writer.c(array[19], detail.nodeId)
                writer.h(array[20], detail.lat)
                writer.g(array[21], detail.locationCorrected)
                writer.h(array[22], detail.lon)
                writer.g(array[23], detail.nativeLocationSupported)
                writer.c(array[24], detail.nativeType)
                writer.h(array[25], detail.odometer)
                writer.e(array[26], detail.startBatteryLevel)
                writer.h(array[27], detail.startBatteryRange)
                writer.a(array[28] as ResponseField.CustomTypeField, this@VehicleOrderDetailMarshaller.detail.startTs)
                // The station object is optional; a null station is written as null so the key is
                // still present.
                writer.f(array[29], if(this@VehicleOrderDetailMarshaller.detail.station != null)
                    StationMarshaller(this@VehicleOrderDetailMarshaller.detail.station)  else null)
                writer.e(array[30], detail.timeDuring)

            }
        }
