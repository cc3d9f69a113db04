package app.comment.graphql

/**
 * The typename from FIELDS index 0 is written first, then the video fragments.
 */
class TagWrapperMarshaller(val video: PublicCommunity.Video) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(PublicCommunity.Video.FIELDS[0], video.typename)
        TagItemMarshaller(video.fragments).a(writer)
    }
}
