/*
 * Defines the argument-free usingKey GraphQL query, which fetches a vehicle share's list of user
 * keys, and the response models built from its result. To build a request, the composer combines
 * the minified query text, a fixed id and empty variables. To read a response, the library parser
 * starts at UsingKeyDataMapper and the top-level FIELDS. The nesting runs from Data to
 * VehicleShare to a list of UserKey, each with an optional Icon. Each model's FIELDS array mirrors
 * one level of the query's selection.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class UsingKeyQuery : Query<UsingKeyQuery.Data, UsingKeyQuery.Data, Operation.Variables> {
    /**
     * Returns the text minified once in the companion.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun composeRequestBody(
        autoPersist: Boolean, optimizeForPersisted: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, optimizeForPersisted, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * A new mapper per call; the mapper holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UsingKeyDataMapper()

    /**
     * Identity: the raw and wrapped data types are the same.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * No arguments are declared, so the shared empty variables object is used.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    data class Data(
        val vehicleShare: VehicleShare?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // A null vehicleShare is written as a null object; otherwise VehicleShareMarshaller3
            // writes it. Index 0 must match the entry UsingKeyDataMapper reads.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], vehicleShare?.let { VehicleShareMarshaller3(it) })
            }
        }

        companion object {
            /**
             * The single root entry is nullable, so a null vehicleShare is accepted and stored as
             * null in Data.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "vehicleShare", "vehicleShare", null, true, emptyList()
                )
            )
        }
    }

    data class VehicleShare(
        @JvmField
        val __typename: String,
        val userKeys: List<UserKey?>?
    ) {
        companion object {
            /**
             * Both entries pass an empty conditions list. __typename is required, while userKeys
             * may be null, and so may its items, per the model's List<UserKey?>? type.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forList("userKeys", "userKeys", null, true, emptyList()),
            )
        }
    }

    data class UserKey(
        @JvmField
        val __typename: String,
        val defaultExpireSeconds: Int?,
        val expireSeconds: Int?,
        val icon: Icon?,
        val mobilePhoneNumber: String?,
        val note: String?,
        val objectId: String?,
        val operations: List<String?>?,
        val vin: String?
    ) {
        companion object {
            /**
             * Nine entries, in the same order as the constructor parameters and the query
             * selection, and only __typename is required. icon is described as a nested object and
             * operations as a list, held in the model as nullable strings.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("defaultExpireSeconds", "defaultExpireSeconds", null, true, null),
                ResponseField.forInt("expireSeconds", "expireSeconds", null, true, null),
                ResponseField.forObject("icon", "icon", null, true, null),
                ResponseField.forString("mobilePhoneNumber", "mobilePhoneNumber", null, true, null),
                ResponseField.forString("note", "note", null, true, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forList("operations", "operations", null, true, null),
                ResponseField.forString("vin", "vin", null, true, null)
            )
        }
    }

    data class Icon(
        @JvmField
        val __typename: String,
        val objectId: String?,
        val check: String?,
        val uncheck: String?,
        val title: String?,
    ) {
        companion object {
            /**
             * Five entries matching the icon selection in the query; only __typename is required.
             * This objectId belongs to the icon and is separate from the enclosing key's objectId.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("check", "check", null, true, null),
                ResponseField.forString("uncheck", "uncheck", null, true, null),
                ResponseField.forString("title", "title", null, true, null)
            )
        }
    }

    companion object {

        /**
         * Minified once, when the companion is first used. This single-line literal must keep the
         * same selection and nesting as the FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query usingKey {\n  vehicleShare {\n    __typename\n    userKeys {\n      __typename\n      defaultExpireSeconds\n      expireSeconds\n      icon {\n        __typename\n        objectId\n        check\n        uncheck\n        title\n      }\n      mobilePhoneNumber\n      note\n      objectId\n      operations\n      vin\n    }\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // The lowercase name matches the operation name written in the query text.
            override fun name(): String = "usingKey"
        }

        val OPERATION_ID: String = "a1c2403d9d2f2b7ac6009859818eef1166f5a11ea9bf9a4674dd801130cbc9f4"

    }

    /**
     * Only this overload does the parsing; the others convert their input or add default adapters,
     * then call it.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Writes the ByteString into a new Buffer so it can be read as a source.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses ScalarTypeAdapters.DEFAULT when no adapters are given.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixes the composer flags at false and true; the no-argument overload does the same with the
     * default adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
