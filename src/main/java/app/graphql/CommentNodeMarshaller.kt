package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.FleaMarketCommentsQueryNodeMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

class CommentNodeMarshaller(val value: FleaMarketCommentsQuery.Node) : l {
    override fun a(writer: r) {
        val fields = FleaMarketCommentsQuery.Node.RESPONSE_FIELDS
        writer.c(fields[0], value.__typename)
        // childComments is a list written through its closure.
        writer.b(fields[1], value.childComments, FleaMarketCommentsQueryNodeMarshallerClosure1x1)
        writer.c(fields[2], value.content)
        // createdAt is custom-typed and needs the ResponseField.c cast.
        writer.a(fields[3] as ResponseField.c, value.createdAt)
        writer.c(fields[4], value.objectId)
        val replyTo = value.replyTo
        // replyTo and user below are written as null when absent.
        writer.f(fields[5], replyTo?.let { AuthorMarshaller(it) })
        writer.c(fields[6], value.replyUserName)
        val user = value.user
        writer.f(fields[7], user?.let { CouponMarshaller(it) })
    }
}
