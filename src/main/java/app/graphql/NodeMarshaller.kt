/*
 * Writes a CommunityCommentsQuery.Node back to a response writer as its __typename followed by its
 * mainComment fragment fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.comment.graphql.MainCommentMarshaller

class NodeMarshaller(val node: CommunityCommentsQuery.Node) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // __typename goes first at FIELDS[0], so that array's order must stay fixed.
        writer.writeString(CommunityCommentsQuery.Node.FIELDS[0], node.__typename)
        // the fragment fields are written into the same object
        writer.writeFragment(MainCommentMarshaller(node.fragments.mainComment))
    }
}
