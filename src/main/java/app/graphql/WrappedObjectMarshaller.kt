package app.graphql

import app.graphql.CommunityData.Community.Fragments
import app.comment.graphql.PublicCommunityMarshaller2
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes only the fragment, with no typename, delegating entirely to the fragment's marshaller.
 */
class WrappedObjectMarshaller(val data: Fragments) : l {
    override fun a(writer: r) {
        val fragment = data.publicCommunity
        // publicCommunity is passed without a null check, so it must be present.
        writer.d(PublicCommunityMarshaller2(fragment))
    }
}
