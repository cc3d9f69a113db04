/*
 * Serializes a BaseComment.User. It writes __typename from User.FIELDS[0], then the
 * CommentUserInfo fragment through UserFragmentsMarshaller on the same writer.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UserMarshaller(val user: BaseComment.User) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(BaseComment.User.FIELDS.get(0), user.__typename)
        UserFragmentsMarshaller(user.fragments).marshal(writer)
    }
}
