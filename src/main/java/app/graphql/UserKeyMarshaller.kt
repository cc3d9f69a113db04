package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Despite its name, this class writes a VehicleHistoryQuery.DailyRecord and not a user key.
 */
class UserKeyMarshaller(@JvmField val input: VehicleHistoryQuery.DailyRecord) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The indexes follow the order of DailyRecord.FIELDS, so reordering that array misroutes
        // these values.
        val f = VehicleHistoryQuery.DailyRecord.FIELDS
        writer.writeString(f[0], input.typename)
        writer.writeString(f[1], input.items)
        writer.writeBoolean(f[2], input.count)
        writer.writeBoolean(f[3], input.total)
        writer.writeString(f[4], input.label)
    }
}
