/*
 * Builds a CommunityCommentsQuery.Data from a response by reading the one object field named in
 * Data.FIELDS[0] and passing its nested reading to
 * CommunityCommentsQueryDataCompanionInvokeCommunityCommentsClosure1x1.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.CommunityCommentsQueryDataCompanionInvokeCommunityCommentsClosure1x1

class CommunityCommentsMapper : ResponseFieldMapper<CommunityCommentsQuery.Data> {
  override fun map(responseReader: ResponseReader): CommunityCommentsQuery.Data =
      CommunityCommentsQuery.Data(responseReader.readObject(CommunityCommentsQuery.Data.FIELDS[0],
          CommunityCommentsQueryDataCompanionInvokeCommunityCommentsClosure1x1))
}
