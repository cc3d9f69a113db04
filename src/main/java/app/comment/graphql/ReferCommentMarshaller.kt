package app.comment.graphql

/**
 * Writes only the communityUserInfo fragment. The typename is written by ReferItemMarshaller.
 */
class ReferCommentMarshaller(val userFragments: PublicCommunity.User.UserFragments) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        CommunityUserInfoMarshaller(userFragments.communityUserInfo).let { writer.d(it) }
    }
}
