/*
 * Describes one GraphQL mutation that sends a phone number and an SMS code and reads back a
 * verifyMobilePhoneBySms payload holding __typename and an optional verifyId. The two constructor
 * strings go through the private variables object into the request body built by
 * OperationRequestBodyComposer, and the field arguments in Data.fields refer to them by variable
 * name. Replies pass through parse into SimpleOperationResponseParser, which uses VerifyDataMapper
 * and Data.fields to build Data and VerifyPayload. Both variables are required, so each request
 * writes both of them.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VerifyMobilePhoneBySmsMutationDataCompanionInvokeVerifyMobilePhoneBySmsClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class VerifyMobilePhoneBySmsMutation(val phoneNumber: String, val smsCode: String) :
    Mutation<VerifyMobilePhoneBySmsMutation.Data, VerifyMobilePhoneBySmsMutation.Data, Operation.Variables> {
    companion object {
        /**
         * Both variables are declared String!, matching the non-null Kotlin properties; verifyId
         * is the only field selected besides __typename.
         */
        val QUERY: String = QueryDocumentMinifier.minify(
            "mutation VerifyMobilePhoneBySms(${'$'}phoneNumber: String!, ${'$'}smsCode: String!) {\n" +
                    "  verifyMobilePhoneBySms(phoneNumber: ${'$'}phoneNumber, smsCode: ${'$'}smsCode) {\n" +
                    "    __typename\n" +
                    "    verifyId\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * name() returns this object, so the body names the operation VerifyMobilePhoneBySms,
         * which has to match the operation name written in QUERY.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "VerifyMobilePhoneBySms"
        }
    }

    data class Data(
        val verifyMobilePhoneBySms: VerifyPayload?
    ) : Operation.Data {
        companion object {
            /**
             * Single entry for the root field: each argument is a Variable reference to a key in
             * valueMap, and the true flag allows a null payload.
             */
            val fields: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "verifyMobilePhoneBySms",
                    "verifyMobilePhoneBySms",
                    mapOf<String, Any>(
                        "phoneNumber" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "phoneNumber"
                        ).toMap(),
                        "smsCode" to mapOf("kind" to "Variable", "variableName" to "smsCode").toMap()
                    ).toMap(),
                    true,
                    listOf<ResponseField.Condition>().toList()
                )
            )
        }

        override fun marshaller(): ResponseFieldMarshaller {
            // A null payload is written as a null object rather than skipped.
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeObject(
                    fields[0],
                    verifyMobilePhoneBySms?.marshaller()
                )
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun queryDocument(): String {
        return QUERY
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun wrapData(data: Data?) = data

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = VerifyDataMapper()


    /**
     * Fixed id used in place of the document when persisted queries are requested; it needs to
     * change along with QUERY.
     */
    override fun operationId(): String {
        return "aa224255d07a0bf84b821e7be97207358704b151458552828ef7445c4c45ec09";
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // Both keys are present in every map, phoneNumber first, since mapOf keeps insertion
            // order.
            return mapOf(
                "phoneNumber" to phoneNumber,
                "smsCode" to smsCode
            ).toMap()
        }

        // Writes the same two keys as valueMap; the two are separate views of the same variables,
        // so a key added to one must be added to the other.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer: InputFieldWriter ->
                writer.writeString("phoneNumber", phoneNumber)
                writer.writeString("smsCode", smsCode)
            }
        }
    }

    /**
     * Builds Data from the root field only; the named object passed to readObject reads the nested
     * VerifyPayload.
     */
    class VerifyDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return responseReader.run {
                Data(
                    verifyMobilePhoneBySms = readObject<VerifyPayload>(
                        Data.fields[0],
                        VerifyMobilePhoneBySmsMutationDataCompanionInvokeVerifyMobilePhoneBySmsClosure1x1
                    )
                )
            }
        }
    }

    /**
     * typename is required by its field definition, whose optional flag is false, while verifyId
     * may be null.
     */
    data class VerifyPayload(
        val typename: String,
        val verifyId: String?
    ) {
        companion object {
            val fields: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>().toList()),
                ResponseField.forString("verifyId", "verifyId", null, true, listOf<ResponseField.Condition>().toList())
            )
        }

        /**
         * Writes by index into fields, so that array must stay in the order __typename, then
         * verifyId.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(
                    fields[0],
                    typename
                )
                writer.writeString(fields[1], verifyId)
            }
        }

        /**
         * Equal only when other has exactly this class and both typename and verifyId match; null
         * or any other class gives false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VerifyPayload

            if (typename != other.typename) return false
            if (verifyId != other.verifyId) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two properties with the multiplier 31, and a null verifyId counts as 0;
            // for example, a typename hash of h and no verifyId gives 31 * h.
            var result = typename.hashCode()
            result = 31 * result + (verifyId?.hashCode() ?: 0)
            return result
        }

        /**
         * The label printed is the field name verifyMobilePhoneBySms, not the class name.
         */
        override fun toString(): String {
            return "VerifyMobilePhoneBySms(__typename=$typename, verifyId=$verifyId)"
        }
    }

    /**
     * Every parse overload ends here: the ByteString forms wrap the bytes in a Buffer, and the
     * one-argument forms fill in ScalarTypeAdapters.DEFAULT.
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
     * Same body as the three-argument form with persisted queries off and the full document
     * included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
