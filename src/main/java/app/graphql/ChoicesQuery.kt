/*
 * Describes a GraphQL query for an Apollo client that takes no variables and fetches a list of
 * charge-port choices, each with a name and display text. The client builds the request from the
 * query text and operation id. The response bytes go through parse, SimpleOperationResponseParser
 * and ChoicesResponseMapper into a Data that holds an optional Choices. Each RESPONSE_FIELDS array
 * must list the fields that QUERY_DOCUMENT selects at that level.
 */
package app.graphql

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
import com.taldavan.graphql.ChoicesQueryDataCompanionInvokeChoicesClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Holds no state, so every instance builds the same request; as a plain class, two instances are
 * still not equal to each other.
 */
class ChoicesQuery : Query<ChoicesQuery.Data, ChoicesQuery.Data, Operation.Variables> {
  /**
   * The query declares no variables, so this returns the shared empty set and the request carries
   * no variable values.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ChoicesResponseMapper()

  override fun composeRequestBody(
    autoPersistQuery: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val choices: Choices?
  ) : Operation.Data {
    // Descriptor 0 is the only root field; a null choices writes a null object, otherwise
    // ChoicesMarshaller writes the value.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], choices?.let { choices -> ChoicesMarshaller(choices) })
    }

    companion object {
      /**
       * The root field takes no arguments, hence the empty map; ChoicesResponseMapper also reads
       * index 0, so the order of this array matters.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject( "choices", "choices", emptyMap(), true,
            listOf())
      )
    }
  }

  /**
   * Both the list and each element may be null; for example, a response list of two items where
   * one is null gives a List of size 2 with one null entry.
   */
  data class Choices(
    val __typename: String,
    val chargePortChoices: List<ChargePortChoice?>?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString( "__typename", "__typename", emptyMap(), false,
            listOf()),
        ResponseField.forList( "chargePortChoices", "chargePortChoices",
            emptyMap(), true, listOf())
      )
    }
  }

  data class ChargePortChoice(
    val __typename: String,
    val name: String?,
    val display: String?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("display", "display", null, true, null)
      )
    }
  }

  /**
   * Passes ChoicesQueryDataCompanionInvokeChoicesClosure1x1 to readObject to build Choices from
   * the root field.
   */
  class ChoicesResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(
        responseReader.readObject(Data.RESPONSE_FIELDS[0],
            ChoicesQueryDataCompanionInvokeChoicesClosure1x1))
  }

  companion object {
    const val OPERATION_ID: String =
        "4dc02437451d65d03346bbf17196dd38736e95372b8a0eab3a274c7362d362fd"

    /**
     * Minified once, when the companion object is initialised; its nesting must match Data,
     * Choices and ChargePortChoice.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("query Choices {\n  choices {\n    __typename\n    chargePortChoices {\n      __typename\n      name\n      display\n    }\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Choices"
    }
  }

  /**
   * Every parse overload ends here; ByteString input is first copied into a new Buffer, and the
   * shorter overloads fill in ScalarTypeAdapters.DEFAULT.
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
   * These overloads always include the document text and never request persisted-query mode.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
