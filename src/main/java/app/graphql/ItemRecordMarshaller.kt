package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an ItemRecord back out in FIELDS order: typename, then value, then detail.
 */
internal class ItemRecordMarshaller(
    val value: StationRecord.ItemRecord
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        with(value) {
            writer.writeString(StationRecord.ItemRecord.FIELDS[0], typename)
            // `this.value` refers to the record's own field. A bare `value` would resolve to the
            // marshaller's `value` property instead.
            writer.writeDouble(StationRecord.ItemRecord.FIELDS[1], this.value)
            writer.writeDouble(StationRecord.ItemRecord.FIELDS[2], detail)
        }
    }
}
