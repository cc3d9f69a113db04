/*
 * Defines the UpdateMobilePhoneBySms GraphQL mutation. A new phone number, an SMS code and a
 * verifyId go in, and the reply's updateMobilePhoneBySms object carries only __typename and a
 * nullable isOk flag. The three constructor values reach the Apollo runtime through the private
 * variables object, which both writes them into request bodies and lists them by name. Parsing
 * runs through SimpleOperationResponseParser and UpdateMobilePhoneBySmsDataMapper, and
 * Data.marshaller writes the result back. The variable names are repeated in the document, the
 * marshaller, valueMap and variablesMap, and every copy must match.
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * As a data class, its equality, hashing and toString cover just the three constructor values; the
 * variables object declared in the body is left out of them.
 */
data class UpdateMobilePhoneBySmsMutation(val newPhoneNumber:String,val smsCode: String,val verifyId: String):
    Mutation<UpdateMobilePhoneBySmsMutation.Data, UpdateMobilePhoneBySmsMutation.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is also the wrapped type, so the parsed value is returned as it is, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }
    override fun responseFieldMapper(): ResponseFieldMapper<UpdateMobilePhoneBySmsMutation.Data> {
        return UpdateMobilePhoneBySmsDataMapper()
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * This returns the same variables object on every call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                // All three are written as strings with non-null values, matching the String!
                // declarations in QUERY_DOCUMENT.
                it.writeString("newPhoneNumber", newPhoneNumber)
                it.writeString("smsCode", smsCode)
                it.writeString("verifyId", verifyId)
            }
        }

        // Builds a new map on each call, with the same keys and values that the marshaller writes.
        override fun valueMap(): Map<String, Any?> {
            return mapOf<String, Any?>(
                "newPhoneNumber" to newPhoneNumber,
                "smsCode" to smsCode,
                "verifyId" to verifyId
            )
        }
    }

    data class Data(val updateMobilePhoneBySms: UpdateMobilePhoneBySms?) : Operation.Data {
        companion object {

            /**
             * Each field argument points at the operation variable of the same name (kind
             * Variable) instead of carrying a literal value.
             */
            val variablesMap = mapOf(
                "newPhoneNumber" to mapOf("kind" to "Variable","variableName" to "newPhoneNumber"),
                "smsCode" to mapOf("kind" to "Variable","variableName" to "smsCode"),
                "verifyId" to mapOf("kind" to "Variable","variableName" to "verifyId"),
            )

            /**
             * The single entry carries variablesMap as its arguments; the mapper reads it at index
             * 0, and the true flag matches the nullable property.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("updateMobilePhoneBySms", "updateMobilePhoneBySms", variablesMap, true, emptyList()
                ))
        }
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // A null result is written as null; otherwise UpdateMobilePhoneBySmsMarshaller
                // handles the object.
                it.writeObject(FIELDS[0], if (updateMobilePhoneBySms != null) UpdateMobilePhoneBySmsMarshaller(updateMobilePhoneBySms) else null)
            }
        }
    }

    data class UpdateMobilePhoneBySms(
        val __typename:String,
        val isOk: Boolean?
    ){
        companion object{
            /**
             * isOk is optional and maps to Boolean?, so a null isOk stays null, which is distinct
             * from false.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forBoolean("isOk", "isOk", emptyMap(), true, emptyList())
            )
        }
    }
    companion object {
        const val OPERATION_ID = "2005aa131f6046c7a6875b8b4c8c1d5563a1c11ce81268b6c74048a52dec3ced"
        /**
         * ${'$'} puts a literal dollar sign into the raw string, which would otherwise treat
         * $newPhoneNumber as a template; the result reads "$newPhoneNumber: String!", and the same
         * holds for the other two.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation UpdateMobilePhoneBySms(${'$'}newPhoneNumber: String!, ${'$'}smsCode: String!, ${'$'}verifyId: String!) {
  updateMobilePhoneBySms(newPhoneNumber: ${'$'}newPhoneNumber, smsCode: ${'$'}smsCode, verifyId: ${'$'}verifyId) {
    __typename
    isOk
  }
}""")
    }


    /**
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT, and ByteString input is
     * written into a new Buffer before it reaches this one.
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
     * Both short forms pass autoPersistQueries as false and withQueryDocument as true, so the
     * document text is included every time.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}

/**
 * This is file-private, so the name does not collide with the OPERATION_NAME values in the other
 * operation files of the package.
 */
private val OPERATION_NAME = object: OperationName{
    override fun name(): String {
        return "UpdateMobilePhoneBySms"
    }
}
