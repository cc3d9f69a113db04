/*
 * Defines the BindInstallation GraphQL mutation, which takes two optional string inputs and reads
 * back a nested bindInstallation result holding an installation record. The caller builds the
 * mutation, and its variables map carries only the inputs that are defined. The Apollo runtime
 * then asks it for the document, id, name and request body, and hands response bytes to parse.
 * Parsing runs through SimpleOperationResponseParser, which uses DataMapper and the FIELDS arrays
 * of Data, BindInstallation and Installation to build the typed tree. Marshallers write the same
 * tree back using those FIELDS arrays.
 */
package app.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Mutation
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

/**
 * Both inputs default to Input.absent(), so a mutation built with no arguments sends no variables
 * at all.
 */
data class BindInstallationMutation(
    val deviceToken: Input<String> = Input.absent(),
    val installationId: Input<String> = Input.absent()) : Mutation<BindInstallationMutation.Data, BindInstallationMutation.Data, Operation.Variables> {
    @Transient
    val variables : Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call from the current inputs, and nothing is cached.
        override fun valueMap(): Map<String,Any?> {
            val result = mutableMapOf<String,Any?>()
            // A key is added only when its Input is defined, so an absent input is left out of the
            // map, while a defined input whose value is null is sent as an explicit null.
            if(deviceToken.defined) {
                result["deviceToken"] = deviceToken.value
            }
            if(installationId.defined) {
                result["installationId"] = installationId.value
            }
            return result
        }
    }
    override fun operationId() : String = OPERATION_ID

    override fun queryDocument() : String = OPERATION_DOCUMENT

    override fun variables() : Operation.Variables = variables

    /**
     * The mutation's data type and its wrapped type are the same Data class, so the result is
     * returned unchanged.
     */
    override fun wrapData(data: Data?) : Data? = data
    override fun responseFieldMapper() : ResponseFieldMapper<Data> = DataMapper()

    override fun name() : OperationName = OPERATION_NAME

    /**
     * The two flags decide whether the body carries the operation id for persisted queries and
     * whether it carries the full document.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) : ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val bindInstallation: BindInstallation?) : Operation.Data{
        // A null bindInstallation is written as a null object; otherwise
        // BindInstallationMarshaller writes its fields.
        override fun marshaller() : ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], bindInstallation?.let { BindInstallationMarshaller(it) })
        }
        companion object {
            /**
             * The argument map binds each field argument to the variable of the same name, so the
             * field's arguments are resolved from this mutation's variables; the true flag marks
             * the field as nullable.
             */
            val FIELDS : Array<ResponseField> = arrayOf(ResponseField.forObject("bindInstallation", "bindInstallation", mapOf("deviceToken" to mapOf("kind" to "Variable", "variableName" to "deviceToken"), "installationId" to mapOf("kind" to "Variable", "variableName" to "installationId")), true, null))
        }
    }
    data class BindInstallation(
        val __typename: String,
        val installation: Installation?
    ){
        companion object {
            /**
             * __typename is required (optional flag false) and installation may be null; the order
             * matches the constructor.
             */
            val FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),ResponseField.forObject("installation", "installation", null, true, null))
        }
    }
    
    data class Installation(
        val __typename: String,
        val objectId: String?,
        val deviceType: String?,
        val deviceToken: String?,
        val installationId: String?,
        val userObjectId: String?,
        val appVersion: String?,
        val appPlatform: String?
    ){
        companion object{
            /**
             * These entries follow the constructor order, and only __typename is non-optional,
             * matching the one non-null property.
             */
            val FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),ResponseField.forString("objectId", "objectId", null, true, null),ResponseField.forString("deviceType", "deviceType", null, true, null),ResponseField.forString("deviceToken", "deviceToken", null, true, null),ResponseField.forString("installationId", "installationId", null, true, null),ResponseField.forString("userObjectId", "userObjectId", null, true, null),ResponseField.forString("appVersion", "appVersion", null, true, null),ResponseField.forString("appPlatform", "appPlatform", null, true, null))
        }
    }
    companion object {
        const val OPERATION_ID : String = "702d5f97cda7c1fb228d3ee794ebc8e1fd18f099862aacf04042fe96ff1aa108"
        /**
         * The dollar signs are escaped so Kotlin does not read $deviceToken as a template; the
         * text is minified once, when the companion is first loaded.
         */
        val OPERATION_DOCUMENT : String = QueryDocumentMinifier.minify("mutation BindInstallation(\$deviceToken: String, \$installationId: String) {\n" +
                "  bindInstallation(deviceToken: \$deviceToken, installationId: \$installationId) {\n" +
                "    __typename\n" +
                "    installation {\n" +
                "      __typename\n" +
                "      objectId\n" +
                "      deviceType\n" +
                "      deviceToken\n" +
                "      installationId\n" +
                "      userObjectId\n" +
                "      appVersion\n" +
                "      appPlatform\n" +
                "    }\n" +
                "  }\n" +
                "}")
        /**
         * The name must stay equal to the operation name in the document above.
         */
        val OPERATION_NAME : OperationName = object : OperationName { override fun name() : String =  "BindInstallation" }
    }
    

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * The bytes are copied into a fresh Buffer and passed to the BufferedSource overload, so both
   * paths share one parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  /**
   * Persisted queries are off and the full document is included here.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
