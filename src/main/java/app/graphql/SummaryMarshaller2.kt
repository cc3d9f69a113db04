package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class SummaryMarshaller2(private val colors: Colorless2) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val array = Colorless2.FIELDS

                // Every value is written as a plain string, so the six entries of
                // Colorless2.FIELDS at these indexes must all be string fields.
                writer.c(array[0], colors.typename)
                writer.c(array[1], colors.breakdownRear)
                writer.c(array[2], colors.airRoof)
                writer.c(array[3], colors.front)
                writer.c(array[4], colors.callRoof)
                writer.c(array[5], colors.normalRear)

            }
        }
