package app.comment.graphql

/**
 * The typename from index 0 comes first, then the fragments, on one writer.
 */
class ReferMarshaller(val refer: Refer) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(Refer.responseFields[0], refer.__typename)
        ReferFragmentsMarshaller(refer.fragments).a(writer)
    }
}
