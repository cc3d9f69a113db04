/*
 * Builds a GraphQL mutation named getShareKeyInfo that calls the server's shareVehicleKey field
 * for one objectId and reads back a nullable object with __typename, vin and wxaCodeUrl. The
 * instance holds objectId and exposes it through the variables object during request composition.
 * It also supplies the minified document, the operation name and the id. A response goes through
 * parse into SimpleOperationResponseParser, which calls responseFieldMapper. The mapper and Data's
 * marshaller both depend on Data.FIELDS[0], so that entry must stay first.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.GetShareKeyInfoMutationDataCompanionInvokeShareVehicleKeyClosure1x1
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class GetShareKeyInfoMutation(val objectId:String): Mutation<GetShareKeyInfoMutation.Data, GetShareKeyInfoMutation.Data, Operation.Variables> {
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            // The operation name differs from the selected field shareVehicleKey, and it is the
            // name that must match the document header.
            override fun name(): String = "getShareKeyInfo"
        }

        /**
         * The escaped dollar signs keep $objectId literal. Minifying strips the line breaks and
         * indentation before the document is stored.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation getShareKeyInfo(\$objectId:String!) {\n" +
                "  shareVehicleKey(objectId: \$objectId) {\n" +
                "    __typename\n" +
                "    vin\n" +
                "    wxaCodeUrl\n" +
                "  }\n" +
                "}")
    }

    /**
     * The object is excluded from Java serialization. As a body property it is not part of equals,
     * hashCode or copy, which use objectId alone.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The written key must equal the $objectId name declared as String! in
                // QUERY_DOCUMENT.
                writer.writeString("objectId", objectId)
            }
        }

        // Each call returns a new map, for example {objectId=k7} for objectId "k7", so edits by a
        // caller stay local.
        override fun valueMap(): MutableMap<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["objectId"] = objectId
            return map
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetShareKeyInfoResponseMapper()

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        customScalarAdapters: ScalarTypeAdapters
    ): ByteString {
        // The flags are forwarded as given. The overloads below fix them to false and true.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, customScalarAdapters)
    }

    /**
     * This fixed id names the document when the composer omits the document text.
     */
    override fun operationId(): String = "5f76e53f7515210e27e6e5c0669b24851e640f92e6ab9c89e2247d2130c39f21"


    /**
     * The raw and wrapped data types are the same, so the value passes through untouched.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    data class Data(val shareVehicleKey: ShareVehicleKey?):Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // A null shareVehicleKey is written as a null object. Otherwise the nested
                // marshaller writes the value.
                writer.writeObject(FIELDS[0], shareVehicleKey?.let { value ->
                    SummaryMarshaller(value)
                })
            }
        }


        companion object {
            /**
             * The single entry binds the objectId argument to the operation variable, not a
             * literal, and marks the field as nullable. The mapper reads this same index.
             */
            val FIELDS = arrayOf(
                    ResponseField.forObject(
                            "shareVehicleKey",
                            "shareVehicleKey",
                            mapOf("objectId" to mapOf("kind" to "Variable", "variableName" to "objectId")),
                            true,
                            emptyList()
                    )
            )
        }
    }

    data class ShareVehicleKey(
        val __typename : String,
        val vin:String?,
        val wxaCodeUrl:String?
    ){
        companion object {
            /**
             * These entries pass null instead of empty collections for arguments and conditions.
             * Only __typename is marked non-null, which matches the nullable vin and wxaCodeUrl.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("vin", "vin", null, true, null),
                    ResponseField.forString("wxaCodeUrl", "wxaCodeUrl", null, true, null)
            )

            val NULL_INSTANCE: ShareVehicleKey? = null
        }
    }

    // Builds the response data from the reader's "shareVehicleKey" object.
    class GetShareKeyInfoResponseMapper: ResponseFieldMapper<Data>{
      override fun map(responseReader: ResponseReader): Data {
          // The supplied object reader builds the nested value. A null field leaves Data with a
          // null shareVehicleKey.
          return Data(responseReader.readObject(Data.FIELDS[0],
              GetShareKeyInfoMutationDataCompanionInvokeShareVehicleKeyClosure1x1))
      }
  }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * The ByteString is copied into a new Buffer so the BufferedSource overload can read it.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Without explicit adapters, parsing uses ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The defaults here are no auto-persist and the document text included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
