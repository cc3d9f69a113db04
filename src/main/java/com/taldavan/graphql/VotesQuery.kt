/*
 * Defines the Votes GraphQL query: the constructor inputs become request variables, and the
 * companion holds the minified document, name and id used to identify it. Requests are built
 * through OperationRequestBodyComposer. Responses go from parse into
 * SimpleOperationResponseParser, which reads them with the mapper from responseFieldMapper. That
 * mapper reads the votes list element by element through VoteListItemReader into Vote and
 * VoteOption objects, and Data.marshaller writes them back through VoteListItemWriter. Readers
 * index the nested FIELDS arrays by position, so their order must stay aligned with those readers.
 */
package com.taldavan.graphql

import app.graphql.VotesVariables
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Both inputs default to Input.absent(), which Apollo keeps distinct from a present null, so an
 * omitted argument and an explicit null can yield different requests.
 */
class VotesQuery(
    val objectId: Input<String> = Input.absent(),
    val communityId: Input<String> = Input.absent()
) : Query<VotesQuery.Data, VotesQuery.Data, Operation.Variables> {
  /**
   * Created once at construction from this query and returned by variables(); transient, so Java
   * serialization skips the field.
   */
  @Transient
  private val variables: Operation.Variables = VotesVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so it is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Passes the caller's flags straight through; the overloads at the end fix autoPersistQueries to
   * false and withQueryDocument to true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns a new mapper on each call; the mapper holds no state.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Equality depends only on the two inputs, so separate queries built with equal objectId and
   * communityId compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return when (other) {
      is VotesQuery -> {
        this.objectId == other.objectId &&
            this.communityId == other.communityId
      }
      else -> false
    }
  }

  /**
   * Folds the two input hashes with multiplier 31, e.g. input hashes 1 and 2 give (0*31+1)*31+2 =
   * 33; it uses the same fields as equals.
   */
  override fun hashCode(): Int {
    var result = 0
      result = result * 31 + objectId.hashCode()
      result = result * 31 + communityId.hashCode()
    return result
  }

  override fun toString(): String =
      "VotesQuery(objectId=$objectId, communityId=$communityId)"

  /**
   * Root result; votes is null when the list is null in the response, and its elements may be null
   * too.
   */
  class Data(
    val votes: List<Vote?>?
  ) : Operation.Data {
    /**
     * Writes votes under FIELDS[0] through VoteListItemWriter, the reverse of ResponseMapper.map,
     * so a mapped Data can be written back in the same shape.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeList(FIELDS[0], votes, VoteListItemWriter)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return when (other) {
        is Data -> {
          this.votes == other.votes
        }
        else -> false
      }
    }

    override fun hashCode(): Int {
      var result = 0
        // A null list contributes 0, so Data(null) hashes to 0.
        result = result * 31 + if (votes == null) 0 else votes.hashCode()
      return result
    }

    override fun toString(): String =
          "Data(votes=$votes)"

    companion object {
      /**
       * The argument map binds the field's objectId and communityId arguments to the operation
       * variables of the same names; true marks the list as nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList(
            "votes", "votes", mapOf<String, Any>(
          "objectId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "objectId"
          ),
          "communityId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "communityId"
          )
      ), true, emptyList()
      )
      )
    }
  }

  /**
   * One vote element; __typename is its only non-null property, and every other field may be null.
   */
  class Vote(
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
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return when (other) {
        is Vote -> {
          this.__typename == other.__typename &&
              this.objectId == other.objectId &&
              this.communityId == other.communityId &&
              this.title == other.title &&
              this.description == other.description &&
              this.voteCount == other.voteCount &&
              this.voteOptions == other.voteOptions &&
              this.maxPickNum == other.maxPickNum &&
              this.endAt == other.endAt &&
              this.participatorCount == other.participatorCount &&
              this.isVoted == other.isVoted
        }
        else -> false
      }
    }

    /**
     * Null fields count as 0, so a Vote with only __typename set hashes to __typename.hashCode()
     * times 31 ten times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
      var result = 0
        result = result * 31 + __typename.hashCode()
        result = result * 31 + if (objectId == null) 0 else objectId.hashCode()
        result = result * 31 + if (communityId == null) 0 else communityId.hashCode()
        result = result * 31 + if (title == null) 0 else title.hashCode()
        result = result * 31 + if (description == null) 0 else description.hashCode()
        result = result * 31 + if (voteCount == null) 0 else voteCount.hashCode()
        result = result * 31 + if (voteOptions == null) 0 else voteOptions.hashCode()
        result = result * 31 + if (maxPickNum == null) 0 else maxPickNum.hashCode()
        result = result * 31 + if (endAt == null) 0 else endAt.hashCode()
        result = result * 31 + if (participatorCount == null) 0 else participatorCount.hashCode()
        result = result * 31 + if (isVoted == null) 0 else isVoted.hashCode()
      return result
    }

    override fun toString(): String =
          "Vote(__typename=$__typename, objectId=$objectId, communityId=$communityId, title=$title, description=$description, voteCount=$voteCount, voteOptions=$voteOptions, maxPickNum=$maxPickNum, endAt=$endAt, participatorCount=$participatorCount, isVoted=$isVoted)"

    companion object {
      /**
       * Order is fixed: VotesQueryVoteReader reads these by index 0 to 10, so inserting or reordering an
       * entry shifts every read after it.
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

  /**
   * One option of a vote; as in Vote, only __typename is required.
   */
  class VoteOption(
    val __typename: String,
    val objectId: String?,
    val content: String?,
    val voteCount: Int?,
    val isVotedOption: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return when (other) {
        is VoteOption -> {
          this.__typename == other.__typename &&
              this.objectId == other.objectId &&
              this.content == other.content &&
              this.voteCount == other.voteCount &&
              this.isVotedOption == other.isVotedOption
        }
        else -> false
      }
    }

    override fun hashCode(): Int {
      var result = 0
        result = result * 31 + __typename.hashCode()
        result = result * 31 + if (objectId == null) 0 else objectId.hashCode()
        result = result * 31 + if (content == null) 0 else content.hashCode()
        result = result * 31 + if (voteCount == null) 0 else voteCount.hashCode()
        result = result * 31 + if (isVotedOption == null) 0 else isVotedOption.hashCode()
      return result
    }

    override fun toString(): String =
          "VoteOption(__typename=$__typename, objectId=$objectId, content=$content, voteCount=$voteCount, isVotedOption=$isVotedOption)"

    companion object {
      /**
       * VoteOptionReader reads these by index 0 to 4, so reordering entries shifts its reads into
       * the wrong constructor arguments.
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

  /**
   * Reads the top-level votes list by Data.FIELDS[0] and hands each element to VoteListItemReader.
   */
  class ResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      val votes = responseReader.readList(Data.FIELDS[0], VoteListItemReader)
      return Data(
        votes = votes
      )
    }
  }

  companion object {
    /**
     * The raw string emits literal $ markers through ${'$'}, trimMargin strips everything up to
     * each |, and the minifier then collapses whitespace before queryDocument returns the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
    |query Votes(${'$'}objectId:String, ${'$'}communityId:String) {
    |  votes(objectId:${'$'}objectId, communityId:${'$'}communityId) {
    |    __typename
    |    objectId
    |    communityId
    |    title
    |    description
    |    voteCount
    |    voteOptions {
    |      __typename
    |      objectId
    |      content
    |      voteCount
    |      isVotedOption
    |    }
    |    maxPickNum
    |    endAt
    |    voteCount
    |    participatorCount
    |    isVoted
    |  }
    |}
    """.trimMargin()
    )

    /**
     * Matches the operation name Votes in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Votes"
    }

    /**
     * Fixed id returned by operationId().
     */
    val OPERATION_ID: String =
        "b10ffcc3fde81ea63a784906765286bc51d3b52dfedfd81987523a4656f6cf87"
  }

  /**
   * Every parse overload ends here, parsing the source against this operation and the given scalar
   * adapters; an IOException reaches the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a new okio Buffer so they go through the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Uses ScalarTypeAdapters.DEFAULT, so a caller who needs other scalar adapters must use the
   * two-argument overloads.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Always includes the query document and never asks for persisted-query mode.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
