package com.taldavan.graphql

import app.graphql.StationCommentsQuery
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

/**
 * Maps one comment node; only __typename and id are required, and every other field may be absent
 * and becomes null.
 */
object StationCommentsQueryEdgeNodeReader : Function1<ResponseReader, StationCommentsQuery.Node> {
  /**
   * The id and createdAt fields are read through their custom type adapters, so the FIELDS entries
   * at 1 and 5 must be CustomTypeField or the cast throws.
   */
  override fun invoke(reader: ResponseReader): StationCommentsQuery.Node =
      StationCommentsQuery.Node(
            __typename = reader.readString(StationCommentsQuery.Node.FIELDS[0])!!,
            id = reader.readCustomType<kotlin.String>(StationCommentsQuery.Node.FIELDS[1] as ResponseField.CustomTypeField)!!,
            objectId = reader.readString(StationCommentsQuery.Node.FIELDS[2]),
            succeed = reader.readBoolean(StationCommentsQuery.Node.FIELDS[3]),
            commentText = reader.readString(StationCommentsQuery.Node.FIELDS[4]),
            createdAt = reader.readCustomType<java.util.Date>(StationCommentsQuery.Node.FIELDS[5] as ResponseField.CustomTypeField),
            chargePort = reader.readString(StationCommentsQuery.Node.FIELDS[6]),
            likes = reader.readInt(StationCommentsQuery.Node.FIELDS[7]),
            stationName = reader.readString(StationCommentsQuery.Node.FIELDS[8]),
            user = reader.readObject(StationCommentsQuery.Node.FIELDS[9], StationCommentsQueryNodeUserReader)
      )
  }
