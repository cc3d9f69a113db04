/*
 * Defines the DriverAssist GraphQL query for an Apollo client, which asks for taldavanTools and
 * its nested driverAssist object. An optional vin variable is passed to driverAssist. The vin
 * input is sent only when it is defined, and the document declares it as a nullable String, so
 * leaving it out is valid. SimpleOperationResponseParser reads responses through QueryDataMapper
 * into Data, then TaldavanTools, then DriverAssist, and each level may be null. The FIELDS arrays
 * fix the index that each marshaller writes and each mapper reads.
 */
package app.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.DriverAssistQueryDataCompanionInvokeTaldavanToolsClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class DriverAssistQuery(
    val vin: Input<String> = Input.absent<String>()
) : Query<DriverAssistQuery.Data, DriverAssistQuery.Data, Operation.Variables> {
    @Transient
    @JvmField
    val variables: Operation.Variables = object : Operation.Variables() {
        // An absent Input leaves the key out entirely, so DriverAssistQuery() yields an empty map.
        // An Input that is defined with a null value still adds "vin" mapped to null.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            if (vin.defined) {
                put("vin", vin.value)
            }
        }

        // Mirrors valueMap: nothing is written for an absent vin, so the request then carries no
        // vin variable.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            if (vin.defined) {
                it.writeString("vin", vin.value)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        QueryDataMapper()

    override fun queryDocument(): String = DOCUMENT

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    )

    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION

    /**
     * Fixed for every instance, regardless of vin.
     */
    override fun operationId(): String = "93094442774d94d6f6e1bb7a88ba63ae25c1c170b01768e8e4d736534ee1a8fe"

    class Data(
        val tools: TaldavanTools?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // A null tools is written as a null object; otherwise it goes through
            // DriverAssistTaldavanToolsMarshaller.
            it.writeObject(FIELDS[0], tools?.let { DriverAssistTaldavanToolsMarshaller(it) })
        }

        override fun equals(other: Any?): Boolean =
            other === this || (other is Data && other.tools == tools)

        /**
         * A null tools hashes to 0, because Kotlin's hashCode on a nullable receiver returns 0 for
         * null.
         */
        override fun hashCode(): Int = tools.hashCode()

        /**
         * The printed name uses the GraphQL field name taldavanTools rather than the Kotlin property
         * name.
         */
        override fun toString(): String = "Data(taldavanTools=$tools)"

        companion object {
            /**
             * The response key is "taldavanTools" and it is nullable, so the `tools` property can be
             * null when the server returns nothing.
             */
            val FIELDS =
                arrayOf(
                    ResponseField.forObject(
                        "taldavanTools", "taldavanTools", null, true, emptyList()
                    )
                )
        }
    }

    class TaldavanTools(
        val typename: String,
        val driverAssist: DriverAssist?
    ) {
        override fun equals(other: Any?): Boolean =
            other === this || other is TaldavanTools && other.typename == typename && other.driverAssist == driverAssist

        /**
         * A null driverAssist contributes 0, leaving 31 * typename.hashCode().
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + driverAssist.hashCode()
            return result
        }

        override fun toString(): String = "TaldavanTools(__typename=$typename, driverAssist=$driverAssist)"

        companion object {
            /**
             * __typename is non-null. driverAssist is nullable, and its vin argument comes from
             * the operation variable of that name rather than a literal.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forObject(
                    "driverAssist", "driverAssist", mutableMapOf<String, Any>().apply {
                        put("vin", mutableMapOf<String, Any>().apply {
                            put("kind", "Variable")
                            put("variableName", "vin")
                        })
                    }, true, emptyList()
                )
            )
        }
    }

    class DriverAssist(
        val typename: String,
        val name: String?,
        val gotoUrl: String?,
        val vin: String?
    ) {
        override fun equals(other: Any?): Boolean =
            other === this || other is DriverAssist && other.typename == typename && other.name == name && other.gotoUrl == gotoUrl && other.vin == vin

        /**
         * Each nullable string adds 0 when null. With name, gotoUrl and vin all null, the result
         * is typename.hashCode() times 31 three times, that is times 29791.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + gotoUrl.hashCode()
            result = 31 * result + vin.hashCode()
            return result
        }

        override fun toString(): String = "DriverAssist(__typename=$typename, name=$name, gotoUrl=$gotoUrl, vin=$vin)"

        companion object {
            @JvmField
            val EMPTY_INSTANCE: DriverAssist? = null

            /**
             * Only __typename is required; name, gotoUrl and vin may each be null in the response.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("gotoUrl", "gotoUrl", null, true, null),
                ResponseField.forString("vin", "vin", null, true, null)
            )
        }
    }

    class QueryDataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads only the top-level taldavanTools object; the reader object passed here handles the
         * nested levels.
         */
        override fun map(responseReader: ResponseReader): Data = Data(
            tools = responseReader.readObject(
                Data.FIELDS[0],
                DriverAssistQueryDataCompanionInvokeTaldavanToolsClosure1x1
            )
        )
    }

    companion object {
        val OPERATION = object : OperationName {
            override fun name(): String = "DriverAssist"
        }

        /**
         * Minified once at companion initialization. The \$ escapes keep Kotlin from expanding
         * $vin, and String without ! lets the variable be omitted.
         */
        val DOCUMENT = QueryDocumentMinifier.minify(
            "query DriverAssist(\$vin:String) {\n" +
                    "  taldavanTools {\n" +
                    "    __typename\n" +
                    "    driverAssist(vin: \$vin) {\n" +
                    "      __typename\n" +
                    "      name\n" +
                    "      gotoUrl\n" +
                    "      vin\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new Buffer and delegates. Every parse overload ends in
     * SimpleOperationResponseParser, with either the given adapters or DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These shortcut overloads never request automatic persisted queries and always include the
     * document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
