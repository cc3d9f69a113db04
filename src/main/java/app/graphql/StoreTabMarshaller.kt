package app.graphql

/**
 * Only typename and isOk are written, matching the first two field entries.
 */
class StoreTabMarshaller(val data: UnbindTeslaTokenMutation.UnbindTeslaToken) :
    e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(UnbindTeslaTokenMutation.UnbindTeslaToken.fields[0], data.typename)
        writer.g(UnbindTeslaTokenMutation.UnbindTeslaToken.fields[1], data.isOk)
    }
}
