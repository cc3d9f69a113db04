/*
 * Sends the loginOrRegisterYouzan GraphQL mutation, which takes no variables, and models its
 * reply: one optional object holding a type name and three optional strings, cookieKey,
 * cookieValue and yzOpenId. The request side is built from QUERY_DOCUMENT, OPERATION_NAME and
 * operationId. The parse overloads hand bytes to SimpleOperationResponseParser, which uses the
 * mapper from responseFieldMapper to build Data. Data.marshaller runs the other way, writing the
 * object back through LoginOrRigsterYZRegionMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.LoginOrRigsterYZMutationDataCompanionInvokeLoginOrRegisterYouzanClosure1x1
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.ByteString
import okio.Buffer
import java.io.IOException

class LoginOrRigsterYZMutation : Mutation<LoginOrRigsterYZMutation.Data, LoginOrRigsterYZMutation.Data, Operation.Variables> {//注册登录
    
    companion object {
        /**
         * minify collapses the multi-line text into the compact document that is sent; its
         * selection must stay in step with the RESPONSE_FIELDS arrays, which drive reading and
         * writing.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation LoginOrRigsterYZ {\n" +
        "  loginOrRegisterYouzan {\n" +
        "    __typename\n" +
        "    cookieKey\n" +
        "    cookieValue\n" +
        "    yzOpenId\n" +
        "  }\n" +
        "}")
        /**
         * The name returned here must match the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME:OperationName = object:OperationName {
            override fun name(): String {
                return "LoginOrRigsterYZ"
            }
        }
    }
    
    override fun name() = OPERATION_NAME
    
    override fun responseFieldMapper() = LoginOrRigsterYZMutationMapper()
    
    override fun queryDocument() = QUERY_DOCUMENT
    
    /**
     * Fixed identifier paired with this exact document, for requests that send an id instead of
     * the full query text.
     */
    override fun operationId() = "566a4efe8fac183b4f0b2b3cf8612ee8a5c2b45b74ab4bc198900e1336c2d53d"
    
    /**
     * The two flags pass straight to the composer; the overloads at the end of the class fix them
     * to false and true.
     */
    override fun composeRequestBody(z: Boolean, z1: Boolean, scalarTypeAdapters: ScalarTypeAdapters)= OperationRequestBodyComposer.compose(this, z, z1, scalarTypeAdapters)
    
    /**
     * The document declares no variables, so the shared empty set is returned.
     */
    override fun variables() = Operation.EMPTY_VARIABLES
    
    /**
     * Data is already the result type, so the parsed value is returned unchanged, null included.
     */
    override fun wrapData(a: Data?) = a
    
    data class Data(
        val loginOrRegisterYouzan: Region2?
    ) : Operation.Data {
        override fun marshaller() = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null loginOrRegisterYouzan writes a null object; otherwise the region
                    // marshaller writes its fields.
                    writer.writeObject(RESPONSE_FIELDS[0], loginOrRegisterYouzan?.let { LoginOrRigsterYZRegionMarshaller(it) }
                    
                    )
                }
                
                
            }
        
        companion object {
            /**
             * optional = true marks the object as nullable, matching the Region2? property in
             * Data.
             */
            val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
            ResponseField.forObject(
            responseName = "loginOrRegisterYouzan",
            fieldName = "loginOrRegisterYouzan",
            arguments = emptyMap(),
            optional = true,
            conditions = listOf()
            )
            )
        
        }
    }
    
    class LoginOrRigsterYZMutationMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // readObject yields null when the response holds null for this field; otherwise the
            // closure turns the nested object into the Region2 passed to Data.
            val c= responseReader.readObject(Data.RESPONSE_FIELDS[0],
                LoginOrRigsterYZMutationDataCompanionInvokeLoginOrRegisterYouzanClosure1x1
            )
            return Data(c,
            
        )
        }
    }
    
    data class Region2(
        val typename: String,
        val cookieKey: String?,
        val cookieValue: String?,
        val yzOpenId: String?
    ) {
        
        /**
         * Prints the GraphQL field name LoginOrRegisterYouzan instead of the class name.
         */
        override fun toString() =
            "LoginOrRegisterYouzan(__typename=$typename, cookieKey=$cookieKey, cookieValue=$cookieValue, yzOpenId=$yzOpenId)"
        
        companion object {
            val DEFAULT:Region2? = null
            /**
             * Only __typename is passed false for optional, so it is the one required field;
             * index-based readers and writers of Region2 depend on this order.
             */
            val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename",null, false, null),
            ResponseField.forString("cookieKey", "cookieKey",null, true, null),
            ResponseField.forString("cookieValue", "cookieValue",null, true, null),
            ResponseField.forString("yzOpenId", "yzOpenId",null, true, null)
            )
        
        }
    }
    
    

    /**
     * All parse overloads end here: ByteString versions wrap the bytes in a Buffer, and versions
     * without adapters use ScalarTypeAdapters.DEFAULT.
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
     * Defaults to false for automatic persisting and true for including the query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
