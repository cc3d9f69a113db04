/*
 * Writes the target user of a merge-user mutation as its type name and object id.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class MergeUserTargetUserMarshaller(val shareData: MergeUserMutation.TargetUser) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Indexes 0 and 1 must line up with TargetUserNode.responseFields; reordering that array
    // changes which field each value is written to.
    writer.writeString(MergeUserMutation.TargetUser.FIELDS[0], shareData.__typename)
    // objectId is the only identifying field written; no other user data is included.
    writer.writeString(MergeUserMutation.TargetUser.FIELDS[1], shareData.objectId)
  }
}
