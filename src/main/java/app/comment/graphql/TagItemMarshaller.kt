package app.comment.graphql

/**
 * Writes only the video fragment. TagWrapperMarshaller supplies the typename.
 */
class TagItemMarshaller(val videoFragments: PublicCommunity.Video.VideoFragments) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        VideoMarshaller(videoFragments.video).let { writer.d(it) }
    }
}
