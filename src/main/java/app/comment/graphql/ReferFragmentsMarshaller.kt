package app.comment.graphql

/**
 * Hands the nested Refers fragment to RefersFragmentMarshaller for writing.
 */
class ReferFragmentsMarshaller(val fragments: Refer.Fragments) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        RefersFragmentMarshaller(fragments.refers).let { writer.d(it) }
    }
}
