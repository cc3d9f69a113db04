package app.comment.graphql

/**
 * Delegates the Tag2 fragment to Tag2Marshaller.
 */
class TagFragmentsMarshaller(val fragments: Tag.Fragments) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        Tag2Marshaller(fragments.tag).let { writer.d(it) }
    }
}
