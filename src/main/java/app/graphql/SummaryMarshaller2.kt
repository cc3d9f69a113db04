/*
 * Writes a vehicle view's Colorless2 entry as six strings, the type name and then five values,
 * each at a fixed index of its field table, so the call order must follow that table.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.TeslaVehicleViewQuery2.Colorless as Colorless2

class SummaryMarshaller2(private val colors: Colorless2) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val array = Colorless2.FIELDS

                writer.writeString(array[0], colors.__typename)
                writer.writeString(array[1], colors.breakdownRear)
                writer.writeString(array[2], colors.airRoof)
                writer.writeString(array[3], colors.front)
                writer.writeString(array[4], colors.callRoof)
                writer.writeString(array[5], colors.normalRear)

            }
        }
