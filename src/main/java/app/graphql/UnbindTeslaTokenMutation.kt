/*
 * Defines a GraphQL mutation with no variables that returns one optional object holding __typename
 * and a nullable isOk flag. The request body is composed from this operation and its minified
 * document. Responses go through SimpleOperationResponseParser, which turns the reader into
 * UnbindTeslaTokenMutationData via UnbindTeslaTokenMutationMapper. The companion fields arrays
 * give each response level's keys and nullability and are indexed by position from the mapper and
 * the marshaller, so their order must be kept.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.UnbindTeslaTokenMutationDataCompanionInvokeUnbindTeslaTokenClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class UnbindTeslaTokenMutation :
    Mutation<UnbindTeslaTokenMutation.UnbindTeslaTokenMutationData, UnbindTeslaTokenMutation.UnbindTeslaTokenMutationData, Operation.Variables> {
    override fun name(): OperationName = operationName

    override fun responseFieldMapper(): ResponseFieldMapper<UnbindTeslaTokenMutationData> = UnbindTeslaTokenMutationMapper()

    /**
     * Constant operation identifier the body composer can send when persisted queries are
     * requested; it is not computed at runtime.
     */
    override fun operationId(): String =
        "6c80bf0e032d8436a253ee59f87d686d68c7f7ad1b25e6026344c5558df1ba5c"

    override fun queryDocument(): String = queryDocument

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * No wrapping takes place: the parsed data object, or null, is handed back as is.
     */
    override fun wrapData(data: UnbindTeslaTokenMutationData?): UnbindTeslaTokenMutationData? = data

    /**
     * Full-control body builder; the two boolean flags pass straight to the composer, and the
     * overloads at the end call it with false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Result object of the mutation; isOk is a nullable Boolean, so a reply may carry true, false
     * or null.
     */
    data class UnbindTeslaToken(
        val __typename: String,
        val isOk: Boolean?
    ) {
        companion object {
            /**
             * __typename is declared non-optional and isOk optional, mirroring the property types
             * above.
             */
            val fields = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename",
                    emptyMap(),
                    false, emptyList()
                ),
                ResponseField.forBoolean(
                    "isOk", "isOk",
                    emptyMap(),
                    true, emptyList()
                )
            )
        }
    }

    data class UnbindTeslaTokenMutationData(
        val unbindTeslaToken: UnbindTeslaToken?
    ) : Operation.Data {
        /**
         * Emits the result object under fields[0]; a null unbindTeslaToken short-circuits the safe
         * call, so null is written in place of an UnbindTeslaTokenMarshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(
                fields[0],
                unbindTeslaToken?.run { UnbindTeslaTokenMarshaller(this) }
            )
        }

        /**
         * Prints with a Data prefix rather than the class name that the generated data class
         * toString would use.
         */
        override fun toString(): String = "Data(unbindTeslaToken=$unbindTeslaToken)"

        companion object {
            /**
             * The only field; its position 0 is relied on by both the marshaller and the mapper.
             */
            val fields = arrayOf(
                ResponseField.forObject(
                    "unbindTeslaToken", "unbindTeslaToken",
                    emptyMap(),
                    true, emptyList()
                )
            )
        }
    }

    class UnbindTeslaTokenMutationMapper() : ResponseFieldMapper<UnbindTeslaTokenMutationData> {
        /**
         * Reads the object at UnbindTeslaTokenMutationData.fields[0] using the imported closure as
         * the reader; if the response holds null there, as in {"unbindTeslaToken": null}, the
         * result is UnbindTeslaTokenMutationData(null).
         */
        override fun map(responseReader: ResponseReader): UnbindTeslaTokenMutationData {
            val unbindTeslaToken = responseReader.readObject<UnbindTeslaToken>(
                UnbindTeslaTokenMutationData.fields[0],
                UnbindTeslaTokenMutationDataCompanionInvokeUnbindTeslaTokenClosure1x1
            )
            return UnbindTeslaTokenMutationData(unbindTeslaToken)
        }
    }

    companion object {
        val operationName: OperationName = object : OperationName {
            override fun name(): String = "UnbindTeslaToken"
        }

        /**
         * Minified once when the companion is initialized; the multi-line text becomes the compact
         * document that queryDocument() returns for request bodies.
         */
        val queryDocument: String = QueryDocumentMinifier.minify(
            "mutation UnbindTeslaToken {\n" +
                    "  unbindTeslaToken {\n" +
                    "    __typename\n" +
                    "    isOk\n" +
                    "  }\n" +
                    "}"
        )
    }

    /**
     * Core parse path that every other overload reaches; it may throw IOException while reading
     * the source.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UnbindTeslaTokenMutationData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the byte string into a fresh Buffer so the source-based overload can read it.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UnbindTeslaTokenMutationData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<UnbindTeslaTokenMutationData> = parse(source, ScalarTypeAdapters.DEFAULT)
    /**
     * Same default applied to raw bytes, which then pass through the Buffer wrapping above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<UnbindTeslaTokenMutationData> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Sends the full document and skips persisted-query form.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Same request shape as above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
