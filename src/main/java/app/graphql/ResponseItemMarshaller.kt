package app.graphql

/**
 * Writes the five pagination fields in FIELDS order: typename, the two cursors, then the two page
 * flags.
 */
class ResponseItemMarshaller(val data: ResponseItem) : e.j.a.i.s.l {

    override fun a(writer: e.j.a.i.s.r) {
        writer.c(ResponseItem.FIELDS[0], this.data.__typename)
        writer.c(ResponseItem.FIELDS[1], this.data._endCursor)
        // The page flags go through g, the two cursors through c.
        writer.g(ResponseItem.FIELDS[2], this.data._hasNextPage)
        writer.g(ResponseItem.FIELDS[3], this.data._hasPreviousPage)
        writer.c(ResponseItem.FIELDS[4], this.data._startCursor)
    }

}
