/*
 * Defines the configTeslaReferralUrl GraphQL mutation for an Apollo client, with one required
 * Boolean variable. OperationRequestBodyComposer builds requests from the variables and the
 * minified document. SimpleOperationResponseParser reads responses through MutationDataMapper into
 * Data, which holds an optional ConfigTeslaReferralUrl. Each FIELDS array fixes, by index, the key
 * that marshallers write and mappers read, so both sides must use the same positions.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.ConfigTeslaReferralUrlMutationDataCompanionInvokeConfigTeslaReferralUrlClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class ConfigTeslaReferralUrlMutation(
    val enable: Boolean
) : Mutation<ConfigTeslaReferralUrlMutation.Data, ConfigTeslaReferralUrlMutation.Data, Operation.Variables> {
    @Transient
    @JvmField
    val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call. enable is a non-null Boolean, so the key is always
        // present.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("enable", enable)
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeBoolean("enable", enable)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        MutationDataMapper()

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
     * A fixed string, the same for every instance whatever enable holds.
     */
    override fun operationId(): String = "80fc6fc1d0a78b0c5a173810f32e6e5f929cdbeb2a84a2553b906046030a2191"

    class Data(
        val configTeslaReferralUrl: ConfigTeslaReferralUrl?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // A null result is written as a null object; otherwise the nested value is wrapped in
            // its own marshaller.
            it.writeObject(FIELDS[0], configTeslaReferralUrl?.let { ConfigTeslaReferralUrlMarshaller(it) })
        }

        override fun equals(other: Any?): Boolean =
            other === this || (other is Data && other.configTeslaReferralUrl == configTeslaReferralUrl)

        /**
         * Kotlin's hashCode on a null receiver returns 0, so a Data with no result hashes to 0.
         */
        override fun hashCode(): Int = configTeslaReferralUrl.hashCode()

        override fun toString(): String = "Data(configTeslaReferralUrl=$configTeslaReferralUrl)"

        companion object {
            val FIELDS =
                arrayOf(
                    ResponseField.forObject(
                        "configTeslaReferralUrl", "configTeslaReferralUrl", mutableMapOf<String, Any>().apply {
                            // The argument is not a literal: the kind and variableName entries
                            // point it at the operation's enable variable. The true after the map
                            // marks the field nullable.
                            put("enable", mutableMapOf<String, Any>().apply {
                                put("kind", "Variable")
                                put("variableName", "enable")
                            })
                        }, true, emptyList()
                    )
                )
        }
    }

    class ConfigTeslaReferralUrl(
        val typename: String,
        val isOk: Boolean?
    ) {
        override fun equals(other: Any?): Boolean =
            other === this || other is ConfigTeslaReferralUrl && other.typename == typename && other.isOk == isOk

        /**
         * A null isOk adds 0. A true isOk adds the Java Boolean hash 1231, giving 31 *
         * typename.hashCode() + 1231.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + isOk.hashCode()
            return result
        }

        override fun toString(): String = "ConfigTeslaReferralUrl(__typename=$typename, isOk=$isOk)"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forBoolean("isOk", "isOk", null, true, emptyList())
            )
        }
    }

    class MutationDataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the single top-level field; a null object in the response leaves
         * configTeslaReferralUrl null.
         */
        override fun map(responseReader: ResponseReader): Data = Data(
            configTeslaReferralUrl = responseReader.readObject(
                Data.FIELDS[0],
                ConfigTeslaReferralUrlMutationDataCompanionInvokeConfigTeslaReferralUrlClosure1x1
            )
        )
    }

    companion object {
        val OPERATION = object : OperationName {
            override fun name(): String = "configTeslaReferralUrl"
        }

        /**
         * Minified once when the companion is initialized. The \$ escapes stop Kotlin from
         * treating $enable as a template, and Boolean! makes the variable mandatory.
         */
        val DOCUMENT = QueryDocumentMinifier.minify(
            "mutation configTeslaReferralUrl(\$enable:Boolean!) {\n" +
                    "  configTeslaReferralUrl(enable:\$enable) {\n" +
                    "    __typename\n" +
                    "    isOk\n" +
                    "  }\n" +
                    "}"
        )
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh Buffer and delegates, so every parse overload ends in
     * SimpleOperationResponseParser. The overloads without adapters use DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These shortcuts never request automatic persisted queries and always include the query
     * document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
