package app.graphql

import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.l
import e.j.a.i.s.r

class ItemMarshaller4(val item: AliyunVideo) : l {
    override fun a(writer: r) {
        // Values are written by index, so FIELDS order must match the property order written
        // below.
        val fields: Array<ResponseField> = AliyunVideo.FIELDS
        writer.c(fields[0], this.item.typename)
        writer.c(fields[1], this.item.objectId)
        writer.c(fields[2], this.item.videoId)
        writer.c(fields[3], this.item.playAuth)
    }
}
