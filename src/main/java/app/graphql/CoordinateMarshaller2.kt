package app.graphql

import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.l
import e.j.a.i.s.r

class CoordinateMarshaller2(val coordinate: TargetUser) : l {
    override fun a(writer: r) {
        // Index 0 is typename, 1 is avatarUrl and 2 is nickname, in FIELDS order.
        val fields: Array<ResponseField> = TargetUser.FIELDS
        writer.c(fields[0], this.coordinate.typename)
        writer.c(fields[1], this.coordinate.avatarUrl)
        writer.c(fields[2], this.coordinate.nickname)
    }
}
