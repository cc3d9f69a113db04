/*
 * Writes a VehicleInfo2's typename, brand name and model name through a ResponseWriter, each
 * paired with the descriptor at the same index of VehicleInfo2.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VehicleMarshaller2(val vehicleInfo: Response.VehicleInfo2) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Response.VehicleInfo2.FIELDS[0], vehicleInfo.typename)
        writer.writeString(Response.VehicleInfo2.FIELDS[1], vehicleInfo.brandName)
        writer.writeString(Response.VehicleInfo2.FIELDS[2], vehicleInfo.modelName)
    }
}
