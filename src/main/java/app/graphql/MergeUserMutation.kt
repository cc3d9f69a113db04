/*
 * Describes the MergeUser GraphQL mutation for Apollo. One required userMergingOid string goes out
 * as the only variable, and the reply is read into Data, which holds a MergeUser with its
 * UserMerging, the two user references, a session token and a merged flag. A request body is built
 * by OperationRequestBodyComposer from this object's document, name, id and variables. A reply
 * goes through SimpleOperationResponseParser, which reads it with the DataParser returned by
 * responseFieldMapper. Each FIELDS array lists field descriptors that readers and marshallers
 * index by position, so its order must follow the selection set in QUERY_DOCUMENT.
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
import com.taldavan.graphql.MergeUserMutationDataCompanionInvokeMergeUserClosure1x1
import com.taldavan.graphql.type.MergingType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class MergeUserMutation(val userMergingOid: String) :
    Mutation<MergeUserMutation.Data, MergeUserMutation.Data, Operation.Variables> {

    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("userMergingOid",userMergingOid)
        }

        // A LinkedHashMap keeps insertion order, and this map supplies the value that the
        // mergeUser argument's variable reference points to.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            put("userMergingOid",userMergingOid)
        }
    }

    data class User(
        public val __typename: String,
        public val objectId: String?
    ) {
        public companion object {
            /**
             * __typename is marked non-optional and objectId optional, matching the nullability of
             * the constructor properties.
             */
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "objectId", "objectId", emptyMap(), true, emptyList())
            )
        }
    }

    data class TargetUser(
        public val __typename: String,
        public val objectId: String?
    ) {
        public companion object {
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "objectId", "objectId", emptyMap(), true, emptyList())
            )
        }
    }

    data class UserMerging(
        public val __typename: String,
        public val objectId: String?,
        public val user: User?,
        public val targetUser: TargetUser?,
        public val type: MergingType?
    ) {
        public companion object {
            /**
             * Field order here matches the constructor order; user and targetUser are nested
             * objects, and type is read as an enum.
             */
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forObject("user", "user", null, true, null),
                ResponseField.forObject("targetUser", "targetUser", null, true, null),
                ResponseField.forEnum("type", "type", null, true, null)
            )
        }
    }

    data class MergeUser(
        public val __typename: String,
        public val userMerging: UserMerging?,
        public val targetUserSessionToken: String?,
        public val isMerged: Boolean?
    ) {
        public companion object {
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("userMerging", "userMerging", null, true, null),
                ResponseField.forString("targetUserSessionToken", "targetUserSessionToken", null, true, null),
                ResponseField.forBoolean("isMerged", "isMerged", null, true, null)
            )
        }
    }

    public data class Data(
        public val mergeUser: MergeUser?
    ) : Operation.Data {
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeObject(Data.FIELDS[0], mergeUser?.let { MergeUserMarshaller(it) })
        }

        public companion object {
            public val FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forObject( "mergeUser", "mergeUser", mapOf("userMergingOid" to  mapOf("kind" to "Variable","variableName" to "userMergingOid")), true, emptyList())
            )
        }
    }

    class DataParser : ResponseFieldMapper<Data> {
        /**
         * Only the first FIELDS entry is read, and the nested MergeUser is built by the shared
         * closure object passed to readObject.
         */
        override fun map(responseReader: ResponseReader): Data  = Data(
            mergeUser = responseReader.readObject(Data.FIELDS[0], MergeUserMutationDataCompanionInvokeMergeUserClosure1x1)
               )
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataParser()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters)

    /**
     * Data serves as both the raw and the wrapped data type, so it is passed through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String {
        // A fixed identifier that does not depend on userMergingOid, so every instance reports the
        // same id.
        return "23b53bea50f0db240678199e6864f22ad3c5330de5d5f64b9db107685015e1d1"
    }

    companion object {
        /**
         * trimMargin strips the leading | from each line before minify compacts the text, and
         * ${'$'} puts a literal dollar sign into the raw string, where a bare one would start a
         * template.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
                |mutation MergeUser(${'$'}userMergingOid:String!) {
                |  mergeUser(userMergingOid:${'$'}userMergingOid) {
                |    __typename
                |    userMerging {
                |      __typename
                |      objectId
                |      user {
                |        __typename
                |        objectId
                |      }
                |      targetUser {
                |        __typename
                |        objectId
                |      }
                |      type
                |    }
                |    targetUserSessionToken
                |    isMerged
                |  }
                |}
          """.trimMargin())

        public val OPERATION_NAME: OperationName = object :  OperationName {
            override fun name(): String {
                // Must match the operation name declared in QUERY_DOCUMENT.
                return "MergeUser"
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These shorter forms switch off automatic persisted queries and always include the full query
     * document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
