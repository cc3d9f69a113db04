/*
 * Writes the customised vehicle view back to response form in one pass: the type name, then a
 * wheels object and a views object, each built by an inline marshaller. Each inline marshaller
 * writes its own type name and then its colourful and colourless image sets through
 * imageSetMarshaller, so the nested levels need no marshaller classes of their own.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a vehicle's configured images (wheels and views, each in colour and plain) back out in the
 * order of their FIELDS.
 */
class TeslaVehicleViewCustomizedMarshaller(val node: TeslaVehicleViewQuery2.TeslaVehicleViewCustomized) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = TeslaVehicleViewQuery2.TeslaVehicleViewCustomized.FIELDS
        writer.writeString(fields[0], node.__typename)
        // let turns a null wheels into a null marshaller, so writeObject writes a null field and
        // the inner lambda never runs.
        writer.writeObject(fields[1], node.wheels?.let { wheels ->
            ResponseFieldMarshaller { w ->
                w.writeString(TeslaVehicleViewQuery2.Wheels.FIELDS[0], wheels.__typename)
                w.writeObject(TeslaVehicleViewQuery2.Wheels.FIELDS[1], wheels.colorful?.let {
                    imageSetMarshaller(TeslaVehicleViewQuery2.Colorful.FIELDS, it.__typename, it.breakdownRear, it.airRoof, it.callRoof, it.front, it.normalRear)
                })
                w.writeObject(TeslaVehicleViewQuery2.Wheels.FIELDS[2], wheels.colorless?.let {
                    // The colourless values are passed with front fourth and callRoof fifth, so
                    // value i meets Colorless.FIELDS[i].
                    imageSetMarshaller(TeslaVehicleViewQuery2.Colorless.FIELDS, it.__typename, it.breakdownRear, it.airRoof, it.front, it.callRoof, it.normalRear)
                })
            }
        })
        writer.writeObject(fields[2], node.views?.let { views ->
            ResponseFieldMarshaller { w ->
                w.writeString(TeslaVehicleViewQuery2.Views.FIELDS[0], views.__typename)
                w.writeObject(TeslaVehicleViewQuery2.Views.FIELDS[1], views.colorful?.let {
                    // The views branch uses the Colorful1 and Colorless1 FIELDS, which keep the
                    // same order as their wheels counterparts.
                    imageSetMarshaller(TeslaVehicleViewQuery2.Colorful1.FIELDS, it.__typename, it.breakdownRear, it.airRoof, it.callRoof, it.front, it.normalRear)
                })
                w.writeObject(TeslaVehicleViewQuery2.Views.FIELDS[2], views.colorless?.let {
                    imageSetMarshaller(TeslaVehicleViewQuery2.Colorless1.FIELDS, it.__typename, it.breakdownRear, it.airRoof, it.front, it.callRoof, it.normalRear)
                })
            }
        })
    }
}
