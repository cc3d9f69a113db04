/*
 * Describes the friendlyErr GraphQL query, which sends one JSON value as the err variable and
 * reads back an optional string inside the teslaAuth object. The err value flows from the
 * constructor into variables, whose marshaller writes it as a JSONSTRING custom scalar when a
 * request body is composed. Responses go from the parse overloads through
 * SimpleOperationResponseParser to FriendlyErrQueryMapper, which builds Data by reading
 * Data.fields.
 */
package app.graphql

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
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Because err is the only constructor property, equals and hashCode compare queries by err alone;
 * variables is declared in the body and is left out of both.
 */
data class FriendlyErrQuery(val err: Any) : Query<FriendlyErrQuery.Data, FriendlyErrQuery.Data,
    Operation.Variables> {
    /**
     * Built once per query instance; the transient mark keeps it out of Java serialization.
     */
    @Transient val variables = object : Operation.Variables() {
        // Maps the variable name err to the raw value as given, with no conversion.
        override fun valueMap(): Map<String, Any?> = mutableMapOf(
            "err" to err
        )
        override fun marshaller(): InputFieldMarshaller {
            // Writes err through the adapter that the scalar adapters passed to composeRequestBody
            // supply for CustomType.JSONSTRING.
            return InputFieldMarshaller { writer ->
                writer.writeCustom("err", CustomType.JSONSTRING, err)
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return FriendlyErrQueryMapper()
    }

    /**
     * Passes the caller's persisted-query and document flags straight through; the shorter
     * overloads at the end fix them to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
        )
    }

    data class Data(
        val teslaAuth: TeslaAuth?
    ) : Operation.Data {
        /**
         * Writes teslaAuth under fields[0], or null when Data holds none, mirroring what
         * FriendlyErrQueryMapper reads.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            fields[0].let {
                writer.writeObject(it, teslaAuth?.let { auth -> TeslaAuthMarshaller(auth) })
            }
        }

        companion object {
            /**
             * A single optional object field with no arguments; mapper and marshaller both reach
             * it by index 0.
             */
            val fields =
                arrayOf(
                    ResponseField.forObject(
                        "teslaAuth",
                        "teslaAuth",
                        mapOf(),
                        true,
                        listOf()
                    )
                )
        }
    }

    data class TeslaAuth(
        val __typename: String,
        val friendlyErr: String?) {
        companion object {
            val fields = run {
                // The argument is a variable reference rather than a literal, so the field's err
                // argument takes whatever value variables() holds for err.
                val arguments = mapOf("err" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "err"
                ))
                // __typename is required, while friendlyErr is optional and carries the err
                // argument map.
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        emptyList()
                    ),
                    ResponseField.forString(
                        "friendlyErr",
                        "friendlyErr",
                        arguments,
                        true,
                        emptyList()
                    )
                )
            }
        }
    }

    companion object {
        val OPERATION_ID = "e5fed71defd8d9807d5108dc4087eacd3721b6f0319463ce8471880ee822e29b"

        /**
         * Each dollar sign is written as a template expression so Kotlin does not read $err as
         * string interpolation; the declared type JSONString! makes err required.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query friendlyErr(${'$'}err:JSONString!) {\n" +
                "  teslaAuth {\n" +
                "    __typename\n" +
                "    friendlyErr(err: ${'$'}err)\n" +
                "  }\n" +
                "}")

        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "friendlyErr"
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new Buffer and delegates to the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * The default adapters are used here; whether they handle JSONSTRING decides how err is
     * treated.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Always includes the document text and never asks for persisted-query mode.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
