/*
 * Defines a GraphQL query that asks, for a given vin, whether to show the alert for setting up a
 * virtual key. The vin is held as the query's only variable; it is written into request bodies and
 * bound as the argument of the showSetUpVirtualKeyAlert field. Responses go through
 * SimpleOperationResponseParser, which uses ShowSetUpVirtualKeyAlertQueryMapper to build Data,
 * which in turn holds an optional TeslaAuth. The Data, TeslaAuth and OPERATION_DOCUMENT shapes
 * must stay in step: FIELDS entries are found by index when reading and writing.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class ShowSetUpVirtualKeyAlertQuery(
    @kotlin.jvm.JvmField
    val vin: String
) : Query<ShowSetUpVirtualKeyAlertQuery.Data, ShowSetUpVirtualKeyAlertQuery.Data, Operation.Variables> {
    /**
     * Transient, so it is left out of Java serialization. Both the marshaller and valueMap read
     * vin from the enclosing query each time they are called, so they always reflect the query's
     * vin.
     */
    @kotlin.jvm.Transient
    @kotlin.jvm.JvmField
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("vin", this@ShowSetUpVirtualKeyAlertQuery.vin)
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so the variable map is stable when serialized.
            val map = LinkedHashMap<String, Any>()
            map["vin"] = this@ShowSetUpVirtualKeyAlertQuery.vin
            return map
        }
    }

    /**
     * Fixed identifier that the request-body composer can send for this operation, including when
     * automatic persisted queries are enabled.
     */
    override fun operationId(): String = "646a531d923b3b4a85fa41002491316b86096d93995ccef432dea2574585eb5e"

    override fun queryDocument(): String = OPERATION_DOCUMENT

    /**
     * Data is both the raw and the wrapped result type, so it is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ShowSetUpVirtualKeyAlertQueryMapper()

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * All request-body overloads delegate to OperationRequestBodyComposer; the flags decide
     * whether the document text and the persisted-query extension are included.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Identity depends only on vin, so two queries for the same vehicle compare equal and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShowSetUpVirtualKeyAlertQuery) return false

      return this.vin == other.vin
    }

    override fun hashCode(): Int {
      return this.vin.hashCode()
    }

    override fun toString(): String {
      return "ShowSetUpVirtualKeyAlertQuery(vin=${this.vin})"
    }

    /**
     * Root response type; teslaAuth is null when the response omits that object or gives null for
     * it.
     */
    class Data(
        @kotlin.jvm.JvmField
        val teslaAuth: TeslaAuth?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null teslaAuth passes a null marshaller, so the field is written as null
                    // and not as an empty object.
                    writer.writeObject(FIELDS[0], teslaAuth?.let { teslaAuth ->
                        ShowSetUpVirtualKeyAlertTeslaAuthMarshaller(teslaAuth)
                    })
                }
            }
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        return this.teslaAuth == other.teslaAuth
      }

      override fun hashCode(): Int {
        // A missing teslaAuth hashes as 0, which matches equality, where two null values are
        // equal.
        return this.teslaAuth?.hashCode() ?: 0
      }

      override fun toString(): String {
        return "Data(teslaAuth=${this.teslaAuth})"
      }

        companion object {
            @kotlin.jvm.JvmField
            val FIELDS: Array<ResponseField>

            init {
              FIELDS = arrayOf(ResponseField.forObject( "teslaAuth", "teslaAuth", emptyMap(), true, emptyList()))
            }
        }
    }

    /**
     * The nested object holding the alert flag; the flag is nullable because the schema field
     * allows null.
     */
    class TeslaAuth(
        @kotlin.jvm.JvmField
        val typename: String,
        @kotlin.jvm.JvmField
        val showSetUpVirtualKeyAlert: Boolean?
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeslaAuth) return false

        return this.typename == other.typename && this.showSetUpVirtualKeyAlert == other.showSetUpVirtualKeyAlert
      }

      override fun hashCode(): Int {
        var result = this.typename.hashCode()
        // A null flag contributes 0 through the nullable hashCode extension.
        result = 31 * result + this.showSetUpVirtualKeyAlert.hashCode()
        return result
      }

      override fun toString(): String {
        return "TeslaAuth(__typename=${this.typename}, showSetUpVirtualKeyAlert=${this.showSetUpVirtualKeyAlert})"
      }

        /**
         * Index 0 is the non-null __typename and index 1 is the flag; readers and writers refer to
         * these entries by position.
         */
        companion object {
            @kotlin.jvm.JvmField
            val FIELDS: Array<ResponseField>

            init {
              // The flag is requested with the query's vin variable as its argument
              FIELDS = arrayOf(ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forBoolean( "showSetUpVirtualKeyAlert", "showSetUpVirtualKeyAlert", mapOf(Pair("vin", mapOf(Pair("kind", "Variable"), Pair("variableName", "vin")))), true, emptyList()))
            }
        }
    }

    companion object {
        /**
         * Minified once at class load. The document declares $vin as String!, which the variables
         * marshaller supplies under the same name.
         */
        @kotlin.jvm.JvmField
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify("query showSetUpVirtualKeyAlert(\$vin:String!) {\n  teslaAuth {\n    __typename\n    showSetUpVirtualKeyAlert(vin: \$vin)\n  }\n}")

        @kotlin.jvm.JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "showSetUpVirtualKeyAlert"
            }
        }
    }

    /**
     * The parser reads the JSON response with this query's field mapper and the given scalar
     * adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh Buffer so that the BufferedSource overload can parse them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Convenience overloads that use the default scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Turns off automatic persisted queries and always includes the full query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
