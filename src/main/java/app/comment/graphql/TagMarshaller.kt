package app.comment.graphql

/**
 * The typename comes first, then the fragment via TagFragmentsMarshaller.
 */
class TagMarshaller(val tag: Tag) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(Tag.responseFields[0], tag.__typename)
        TagFragmentsMarshaller(tag.fragments).a(writer)
    }
}
