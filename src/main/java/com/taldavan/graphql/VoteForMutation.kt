package com.taldavan.graphql

import app.graphql.VoteForMutationMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import e.j.a.i.k
import e.j.a.i.l
import e.j.a.i.m
import e.j.a.i.s.e_2
import e.j.a.i.s.f
import e.j.a.i.s.h
import e.j.a.i.s.i
import e.j.a.i.s.n
import e.j.a.i.s.r
import okio.ByteString

data class VoteForMutation(
  val objectId: String,
  val optionIds: List<String>
) : k<VoteForMutation.Data, VoteForMutation.Data, l.b> {
  override fun c(withQueryDocument: Boolean, withoutAutoPersistedQueries: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = h.a(this, withQueryDocument,
      withoutAutoPersistedQueries, scalarTypeAdapters)

  override fun a(): e.j.a.i.s.k<Data> = DataMapper()

  /**
   * The server can match this hash to the stored query document, so it must change whenever
   * QUERY_DOCUMENT changes, or the request will name a different query.
   */
  override fun d(): String = "8e9f5a29416fa0d391f062b76b58e5433c5dbecab7b3e5e76e0cb0d77d0d9b45"

  override fun b(): String = QUERY_DOCUMENT

  /**
   * Built once from the constructor values and kept out of serialization; since the class is
   * immutable it never goes stale.
   */
  @Transient
  private val variables: l.b =
      VoteForMutation.Variables(objectId = objectId, optionIds = optionIds)

  /**
   * The wrapped result is the same type as the raw data, so no conversion is needed.
   */
  override fun e(data: Data): Data = data

  override fun f(): l.b = variables

  override fun name(): m = OPERATION_NAME

  companion object {
    /**
     * Variable names and the voteFor field arguments must stay in step with the Variables writer
     * and the Data.FIELDS arguments map.
     */
    val QUERY_DOCUMENT: String =
        i.a("mutation VoteFor($objectId: String!, $optionIds: [String!]!) {\n  voteFor(objectId: $objectId, optionIds: $optionIds) {\n    __typename\n    vote {\n      __typename\n      objectId\n      communityId\n      title\n      description\n      voteCount\n      voteOptions {\n        __typename\n        objectId\n        content\n        voteCount\n        isVotedOption\n      }\n      maxPickNum\n      endAt\n      voteCount\n      participatorCount\n      isVoted\n    }\n  }\n}")

    val OPERATION_NAME: m = object : m {
      override fun name(): String = "VoteFor"
    }
  }

  data class Data(
    val voteFor: VoteFor?
  ) : l.a {
    override fun marshaller(): e.j.a.i.s.l = object : e.j.a.i.s.l {
      override fun a(writer: r) {
        writer.f(Companion.FIELDS[0], voteFor?.let { VoteForMutationMarshaller(it) })
      }
    }

    companion object {
      /**
       * The arguments refer to operation variables by name, so they resolve to whatever Variables
       * writes under "objectId" and "optionIds".
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(
              type = ResponseField.Type.OBJECT,
              responseName = "voteFor",
              fieldName = "voteFor",
              arguments = mapOf(
                  "objectId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "objectId"
                  ),
                  "optionIds" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "optionIds"
                  )
              ),
              conditions = listOf(),
              optional = true
          )
      )
    }
  }

  data class VoteFor(
    val __typename: String,
    val vote: Vote?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(
              type = ResponseField.Type.STRING,
              responseName = "__typename",
              fieldName = "__typename",
              arguments = mapOf(),
              conditions = listOf(),
              optional = false
          ),
          ResponseField(
              type = ResponseField.Type.OBJECT,
              responseName = "vote",
              fieldName = "vote",
              arguments = mapOf(),
              conditions = listOf(),
              optional = true
          )
      )
    }
  }

  data class Vote(
    val __typename: String,
    val objectId: String?,
    val communityId: String?,
    val title: String?,
    val description: String?,
    val voteCount: Int?,
    val voteOptions: List<VoteOption?>?,
    val maxPickNum: Int?,
    val endAt: Long?,
    val participatorCount: Int?,
    val isVoted: Boolean?
  ) {
    companion object {
      /**
       * The Boolean flag marks a field as optional; only __typename is required, so every other
       * field may come back null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.h("__typename", "__typename", null, false, null),
          ResponseField.h("objectId", "objectId", null, true, null),
          ResponseField.h("communityId", "communityId", null, true, null),
          ResponseField.h("title", "title", null, true, null),
          ResponseField.h("description", "description", null, true, null),
          ResponseField.e("voteCount", "voteCount", null, true, null),
          ResponseField.f("voteOptions", "voteOptions", null, true, null),
          ResponseField.e("maxPickNum", "maxPickNum", null, true, null),
          ResponseField.b("endAt", "endAt", null, true, CustomType.TIMESTAMP, null),
          ResponseField.e("participatorCount", "participatorCount", null, true, null),
          ResponseField.a("isVoted", "isVoted", null, true, null)
      )
    }
  }

  data class VoteOption(
    val __typename: String,
    val objectId: String?,
    val content: String?,
    val voteCount: Int?,
    val isVotedOption: Boolean?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.h("__typename", "__typename", null, false, null),
          ResponseField.h("objectId", "objectId", null, true, null),
          ResponseField.h("content", "content", null, true, null),
          ResponseField.e("voteCount", "voteCount", null, true, null),
          ResponseField.a("isVotedOption", "isVotedOption", null, true, null)
      )
    }
  }

  // Reads the voteFor response, including the nested vote and its options, into Data.
  class DataMapper : e.j.a.i.s.k<Data> {
    override fun a(responseReader: n): Data {
      // Field reads follow the FIELDS order, which mirrors the selection order in QUERY_DOCUMENT;
      // reordering one without the other misreads values.
      val _fieldValue0 = responseReader.e(Data.FIELDS[0]) { reader ->
        VoteFor(reader.g(VoteFor.FIELDS[0])!!,
            reader.e(VoteFor.FIELDS[1]) { reader ->
              Vote(
                  reader.g(Vote.FIELDS[0])!!,
                  reader.g(Vote.FIELDS[1]),
                  reader.g(Vote.FIELDS[2]),
                  reader.g(Vote.FIELDS[3]),
                  reader.g(Vote.FIELDS[4]),
                  reader.b(Vote.FIELDS[5]),
                  reader.h(Vote.FIELDS[6]) { reader ->
                    reader.b { reader ->
                      VoteOption(
                          reader.g(VoteOption.FIELDS[0])!!,
                          reader.g(VoteOption.FIELDS[1]),
                          reader.g(VoteOption.FIELDS[2]),
                          reader.b(VoteOption.FIELDS[3]),
                          reader.c(VoteOption.FIELDS[4])
                      )
                    }
                  },
                  reader.b(Vote.FIELDS[7]),
                  reader.d(Vote.FIELDS[8] as ResponseField.c) as Long?,
                  reader.b(Vote.FIELDS[9]),
                  reader.c(Vote.FIELDS[10])
              )
            }
        )
      }
      return Data(_fieldValue0)
    }
  }

  class Variables(
    private val objectId: String,
    private val optionIds: List<String>
  ) : l.b() {
    /**
     * Keys must match the $objectId and $optionIds variable names in QUERY_DOCUMENT.
     */
    override fun c(): Map<String, Any> {
      val result =
          mutableMapOf<String, Any>()
      result["objectId"] = objectId
      result["optionIds"] = optionIds
      return result
    }

    override fun b(): e_2 = object : e_2 {
      override fun a(writer: f) {
        writer.h("objectId", objectId)
        // An empty optionIds writes an empty list rather than omitting the key, which the non-null
        // [String!]! type requires.
        writer.f("optionIds") { listItemWriter ->
          optionIds.forEach {
            listItemWriter.a(it)
          }
        }
      }

    }
  }
}
