package app.graphql

import app.graphql.LoginByAliyunData.LoginByAliyun
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes typename, user, the newbie flag and session token in RESPONSE_FIELDS order.
 */
class VoteResultMarshaller(val data: LoginByAliyun) : l {
    override fun a(writer: r) {
        val field = LoginByAliyun.RESPONSE_FIELDS
        writer.c(field[0], data.typename)
        val field2 = field[1]
        val field3 = data.user
        // A null user yields a null object field; isNewbie is written with a different writer
        // method after it.
        writer.f(field2, if (field3 != null) User5Marshaller(field3) else null)
        writer.g(field[2], data.isNewbie)
        writer.c(field[3], data.sessionToken)
    }
}
