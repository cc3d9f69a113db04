/*
 * Describes one GraphQL mutation that records a vote on an object's options and turns the server's
 * reply into typed values. The two constructor values become a Variables instance, whose
 * marshaller writes them as the mutation's arguments, and the request body is composed from these
 * together with QUERY_DOCUMENT and operationId. Replies pass through
 * SimpleOperationResponseParser, which reads them with DataMapper. DataMapper walks the FIELDS
 * arrays of Data, VoteFor, Vote and VoteOption by index, so each array's order must match both its
 * class's constructor and the reads in DataMapper. Data.marshaller writes a parsed result back
 * out.
 */
package com.taldavan.graphql

import app.graphql.VoteForMutationMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class VoteForMutation(
  val objectId: String,
  val optionIds: List<String>
) : Mutation<VoteForMutation.Data, VoteForMutation.Data, Operation.Variables> {
  /**
   * Forwards both flags unchanged, unlike the shorter overloads at the end of the class, which fix
   * them to false and true.
   */
  override fun composeRequestBody(withQueryDocument: Boolean, withoutAutoPersistedQueries: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, withQueryDocument,
      withoutAutoPersistedQueries, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun operationId(): String = "8e9f5a29416fa0d391f062b76b58e5433c5dbecab7b3e5e76e0cb0d77d0d9b45"

  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables =
      VoteForMutation.Variables(objectId = objectId, optionIds = optionIds)

  /**
   * Data is used as both the raw and the wrapped type, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  companion object {
    /**
     * Minified once when the class loads. The names $objectId and $optionIds must match the keys
     * written by Variables and the variableName entries in Data.FIELDS. The backslash only stops
     * Kotlin from treating $ as a string template.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("mutation VoteFor(\$objectId: String!, \$optionIds: [String!]!) {\n  voteFor(objectId: \$objectId, optionIds: \$optionIds) {\n    __typename\n    vote {\n      __typename\n      objectId\n      communityId\n      title\n      description\n      voteCount\n      voteOptions {\n        __typename\n        objectId\n        content\n        voteCount\n        isVotedOption\n      }\n      maxPickNum\n      endAt\n      voteCount\n      participatorCount\n      isVoted\n    }\n  }\n}")

    /**
     * Must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VoteFor"
    }
  }

  data class Data(
    val voteFor: VoteFor?
  ) : Operation.Data {
    /**
     * Writes a null voteFor as null and hands a non-null one to VoteForMutationMarshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(Companion.FIELDS[0], voteFor?.let { VoteForMutationMarshaller(it) })
      }
    }

    companion object {
      /**
       * The arguments refer to the operation's variables by name rather than holding literal
       * values, so the actual objectId and optionIds come from Variables at request time. The
       * field is optional, which is why Data.voteFor is nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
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
      /**
       * __typename is declared non-optional, and DataMapper asserts it with !!. vote is optional
       * and may be null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = mapOf(),
              conditions = listOf(),
              optional = false
          ),
          ResponseField.forObject(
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
       * Uses the positional form (response name, field name, arguments, optional, conditions).
       * DataMapper reads these by index, so index 8 (endAt) must stay the TIMESTAMP custom-type
       * field and index 6 the list.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("objectId", "objectId", null, true, null),
          ResponseField.forString("communityId", "communityId", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forInt("voteCount", "voteCount", null, true, null),
          ResponseField.forList("voteOptions", "voteOptions", null, true, null),
          ResponseField.forInt("maxPickNum", "maxPickNum", null, true, null),
          ResponseField.forCustomType("endAt", "endAt", null, true, CustomType.TIMESTAMP, null),
          ResponseField.forInt("participatorCount", "participatorCount", null, true, null),
          ResponseField.forBoolean("isVoted", "isVoted", null, true, null)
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
      /**
       * Same index contract as Vote.FIELDS: DataMapper reads index 0 with !!, then indexes 1 to 4
       * as nullable values in constructor order.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("objectId", "objectId", null, true, null),
          ResponseField.forString("content", "content", null, true, null),
          ResponseField.forInt("voteCount", "voteCount", null, true, null),
          ResponseField.forBoolean("isVotedOption", "isVotedOption", null, true, null)
      )
    }
  }

  // Reads the voteFor response, including the nested vote and its options, into Data.
  class DataMapper : ResponseFieldMapper<Data> {
    /**
     * Each nested lambda parameter shadows the outer reader, so every read applies to the object
     * currently being read. A missing __typename at any level fails the !! with a
     * NullPointerException instead of yielding null. For a voteOptions array of two objects, the
     * list lambda runs twice and yields a two-element List<VoteOption?>.
     */
    override fun map(responseReader: ResponseReader): Data {
      // FIELDS[8] must be cast because the array is typed as ResponseField. The value the
      // TIMESTAMP adapter returns is then cast to Long?, which throws ClassCastException if the
      // adapter produces any other type.
      val _fieldValue0 = responseReader.readObject(Data.FIELDS[0]) { reader ->
        VoteFor(reader.readString(VoteFor.FIELDS[0])!!,
            reader.readObject(VoteFor.FIELDS[1]) { reader ->
              Vote(
                  reader.readString(Vote.FIELDS[0])!!,
                  reader.readString(Vote.FIELDS[1]),
                  reader.readString(Vote.FIELDS[2]),
                  reader.readString(Vote.FIELDS[3]),
                  reader.readString(Vote.FIELDS[4]),
                  reader.readInt(Vote.FIELDS[5]),
                  reader.readList(Vote.FIELDS[6]) { reader ->
                    reader.readObject { reader ->
                      VoteOption(
                          reader.readString(VoteOption.FIELDS[0])!!,
                          reader.readString(VoteOption.FIELDS[1]),
                          reader.readString(VoteOption.FIELDS[2]),
                          reader.readInt(VoteOption.FIELDS[3]),
                          reader.readBoolean(VoteOption.FIELDS[4])
                      )
                    }
                  },
                  reader.readInt(Vote.FIELDS[7]),
                  reader.readCustomType(Vote.FIELDS[8] as ResponseField.CustomTypeField) as Long?,
                  reader.readInt(Vote.FIELDS[9]),
                  reader.readBoolean(Vote.FIELDS[10])
              )
            }
        )
      }
      // voteFor is null when the reply's voteFor field is null.
      return Data(_fieldValue0)
    }
  }

  class Variables(
    private val objectId: String,
    private val optionIds: List<String>
  ) : Operation.Variables() {
    /**
     * mutableMapOf keeps insertion order, so objectId always precedes optionIds.
     */
    override fun valueMap(): Map<String, Any> {
      val result =
          mutableMapOf<String, Any>()
      result["objectId"] = objectId
      result["optionIds"] = optionIds
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("objectId", objectId)
        // Writes the ids as strings in list order; an empty list yields an empty list, not null.
        writer.writeList("optionIds") { listItemWriter ->
          optionIds.forEach {
            listItemWriter.writeString(it)
          }
        }
      }

    }
  }

  /**
   * Every parse overload ends here: the ByteString forms wrap their bytes in a Buffer, and the
   * forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Composes without the query document and with withoutAutoPersistedQueries set to true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
