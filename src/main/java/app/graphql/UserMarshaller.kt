/*
 * Writes a CommunitySearchUserQuery.User to a response writer field by field, and nests a
 * page-info object built inline.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CommunitySearchUserQueryUserMarshallerClosure1x1
import app.graphql.CommunitySearchUserQuery as ListItem

class UserMarshaller(val user: ListItem.User) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The fields are written by position 0, 1 and 2, so User.FIELDS must keep that order.
        val fields = ListItem.User.FIELDS
        writer.writeString(fields[0], user.__typename)
        writer.writeList(fields[1], user.edges, CommunitySearchUserQueryUserMarshallerClosure1x1)
        // The nested writer puts the pageInfo __typename first and then hands the same writer to
        // IdMarshaller for the fragments.
        writer.writeObject(fields[2], ResponseFieldMarshaller { w ->
            w.writeString(ListItem.PageInfo.FIELDS[0], user.pageInfo.__typename)
            IdMarshaller(user.pageInfo.fragments).marshal(w)
        })
    }
}
