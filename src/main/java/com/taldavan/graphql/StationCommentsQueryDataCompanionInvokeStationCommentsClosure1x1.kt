/*
 * Parses the top-level StationComments object: scalars are read directly, pageInfo goes through
 * StationCommentsPageInfoReader, and each edges element goes through StationCommentsEdgesReader,
 * which in turn uses StationCommentsEdgeItemReader.
 */
package com.taldavan.graphql

import app.graphql.StationCommentsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object StationCommentsQueryDataCompanionInvokeStationCommentsClosure1x1 : Function1<ResponseReader, StationCommentsQuery.StationComments> {
  /**
   * totalCount may be null, but a missing pageInfo, a missing edges list or any null edge inside
   * the list throws.
   */
  override fun invoke(reader: ResponseReader): StationCommentsQuery.StationComments =
      StationCommentsQuery.StationComments(
            __typename = reader.readString(StationCommentsQuery.StationComments.FIELDS[0])!!,
            totalCount = reader.readInt(StationCommentsQuery.StationComments.FIELDS[1]),
            pageInfo = reader.readObject(StationCommentsQuery.StationComments.FIELDS[2], StationCommentsPageInfoReader)!!,
            edges = reader.readList(StationCommentsQuery.StationComments.FIELDS[3], StationCommentsEdgesReader)!!.map { it!! }
      )
  }
