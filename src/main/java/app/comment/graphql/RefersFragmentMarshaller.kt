package app.comment.graphql

/**
 * Indexes 0 to 2 follow Refers.responseFields order: typename, nickname, objectId.
 */
class RefersFragmentMarshaller(val refers: Refers) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        val responseFields = Refers.responseFields
        writer.c(responseFields[0], refers.__typename)
        writer.c(responseFields[1], refers.nickname)
        writer.c(responseFields[2], refers.objectId)
    }
}
