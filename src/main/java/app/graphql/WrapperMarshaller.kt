package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class WrapperMarshaller(val wrapper: Fragments) : l {
    override fun a(writer: r) {
        // The fragment writes its own fields through its marshaller, not through a field entry.
        val it: l = this.wrapper.pageInfo.marshaller();
        writer.d(it)
    }
}
