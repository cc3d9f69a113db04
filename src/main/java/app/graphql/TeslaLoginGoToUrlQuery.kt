/*
 * Defines the TeslaLoginGoToUrl GraphQL query. It takes no variables and fetches choices, its
 * teslaLoginGotoUrls list, and each item's display and name. The Apollo runtime builds requests
 * from this object through OperationRequestBodyComposer and parses replies through
 * SimpleOperationResponseParser, which reads Data using the mapper from responseFieldMapper.
 * Data.marshaller handles the reverse direction for the top-level field. Each FIELDS array is read
 * by position, and its optional flags follow the nullability of the matching Kotlin properties.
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class TeslaLoginGoToUrlQuery : Query<TeslaLoginGoToUrlQuery.Data, TeslaLoginGoToUrlQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * This is an identity: Data is also the wrapped type, so parsed data comes back as it is,
     * including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * A fresh TeslaLoginGoToUrlDataMapper is made per call; it keeps no state of its own.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return TeslaLoginGoToUrlDataMapper()
    }

    /**
     * No variables appear in the document, so Operation.EMPTY_VARIABLES is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data(val choices: Choices?) : Operation.Data {
        companion object {
            /**
             * Only choices is requested at the root. The mapper reads this entry at index 0, and
             * true marks it optional to match Choices?.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("choices", "choices", emptyMap(), true, emptyList()
                ))
        }
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // When choices is null, null is written for the field and ChoicesMarshaller3 is
                // not called.
                it.writeObject(FIELDS[0], if (choices != null) ChoicesMarshaller3(choices) else null)
            }
        }
    }

    data class Choices(
        val __typename:String,
        val teslaLoginGotoUrls: List<TeslaLoginGoToUrl?>?
    ){
        companion object{
            /**
             * The field is spelled teslaLoginGotoUrls, with a lowercase "to" unlike the class
             * name, and it must match the query text and response keys exactly. Both the list and
             * its elements are nullable, so a reply may hold no list at all or null entries.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("teslaLoginGotoUrls", "teslaLoginGotoUrls", emptyMap(), true, emptyList()),
            )
        }
    }

    data class TeslaLoginGoToUrl(
        val __typename:String,
        val display: String?,
        val name: String?
    ){
        companion object{
            /**
             * display and name may be null; only __typename is declared non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("display", "display", emptyMap(), true, emptyList()),
                ResponseField.forString("name", "name", emptyMap(), true, emptyList()),
            )
        }
    }
    companion object {
        const val OPERATION_ID = "f74974bfc1fa9f646ad5639b90f3c45f8488b5ce589d1795b623e6dce3a7e5ad"
        /**
         * This is minified once, at companion initialisation; the selection set here must stay in
         * step with the FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query TeslaLoginGoToUrl {
  choices {
    __typename
    teslaLoginGotoUrls {
      __typename
      display
      name
    }
  }
}""")
    }


    /**
     * The ByteString and default-adapter overloads all end here, and a ByteString is first written
     * into a new Buffer.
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
     * These shortcuts fix autoPersistQueries to false and withQueryDocument to true, so the full
     * document is always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}

/**
 * This is private to this file, so it does not clash with the values of the same name in the other
 * files.
 */
private val OPERATION_NAME = object: OperationName{
    override fun name(): String {
        return "TeslaLoginGoToUrl"
    }
}
