package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.LoginOrRigsterYZMutationDataCompanionInvokeLoginOrRegisterYouzanClosure1x1
import e.j.a.i.k
import e.j.a.i.l
import e.j.a.i.m
import e.j.a.i.s.h
import e.j.a.i.s.i
import e.j.a.i.s.n
import e.j.a.i.s.r

/**
 * Mutation taking no variables, so f returns the shared empty variables object.
 */
class LoginOrRigsterYZMutation : k<LoginOrRigsterYZMutation.Data, LoginOrRigsterYZMutation.Data, l.b> {//注册登录
    
    companion object {
        /**
         * The document text must match the server's copy, since d supplies its hash as the
         * operation id.
         */
        val QUERY_DOCUMENT = i.a("mutation LoginOrRigsterYZ {\n" +
        "  loginOrRegisterYouzan {\n" +
        "    __typename\n" +
        "    cookieKey\n" +
        "    cookieValue\n" +
        "    yzOpenId\n" +
        "  }\n" +
        "}")
        val OPERATION_NAME:m = object:m {
            override fun name(): String {
                return "LoginOrRigsterYZ"
            }
        }
    }
    
    override fun name() = OPERATION_NAME
    
    override fun a() = LoginOrRigsterYZMutationMapper()
    
    override fun b() = QUERY_DOCUMENT
    
    /**
     * Hash identifying QUERY_DOCUMENT; it has to change whenever the document text changes.
     */
    override fun d() = "566a4efe8fac183b4f0b2b3cf8612ee8a5c2b45b74ab4bc198900e1336c2d53d"
    
    override fun c(z: Boolean, z1: Boolean, scalarTypeAdapters: ScalarTypeAdapters)= h.a(this, z, z1, scalarTypeAdapters)
    
    override fun f() = l.a_4
    
    /**
     * Narrows the parsed data to Data; a null result passes through as null.
     */
    override fun e(a: l.a) = a as Data?
    
    data class Data(
        val loginOrRegisterYouzan: Region2?
    ) : l.a {
        override fun marshaller() = object : e.j.a.i.s.l {
                override fun a(writer: r) {
                    // The result object is optional, so a null value writes null for
                    // loginOrRegisterYouzan.
                    writer.f(RESPONSE_FIELDS[0], loginOrRegisterYouzan?.let { LoginOrRegisterYouzanMarshaller(it) }
                    
                    )
                }
                
                
            }
        
        companion object {
            /**
             * Single optional object field with no arguments, matching the document's
             * loginOrRegisterYouzan selection.
             */
            val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
            ResponseField(
            type = ResponseField.Type.OBJECT,
            responseName = "loginOrRegisterYouzan",
            fieldName = "loginOrRegisterYouzan",
            arguments = emptyMap(),
            optional = true,
            conditions = listOf()
            )
            )
        
        }
    }
    
    class LoginOrRigsterYZMutationMapper : e.j.a.i.s.k<Data> {
        /**
         * Reads the one object field with the nested closure; a missing object yields Data with a
         * null value.
         */
        override fun a(responseReader: n): Data? {
            val c= responseReader.e(Data.RESPONSE_FIELDS[0],
                LoginOrRigsterYZMutationDataCompanionInvokeLoginOrRegisterYouzanClosure1x1
            )
            return Data(c,
            
        )
        }
    }
    
    /**
     * typename is required, while cookieKey, cookieValue and yzOpenId may each be null.
     */
    data class Region2(
        val typename: String,
        val cookieKey: String?,
        val cookieValue: String?,
        val yzOpenId: String?
    ) {
        
        override fun toString() =
            "LoginOrRegisterYouzan(__typename=$typename, cookieKey=$cookieKey, cookieValue=$cookieValue, yzOpenId=$yzOpenId)"
        
        companion object {
            val DEFAULT:Region2? = null
            /**
             * Entry order must match the reader's and marshaller's index use; only __typename is
             * non-optional.
             */
            val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
            ResponseField.h("__typename", "__typename",null, false, null),
            ResponseField.h("cookieKey", "cookieKey",null, true, null),
            ResponseField.h("cookieValue", "cookieValue",null, true, null),
            ResponseField.h("yzOpenId", "yzOpenId",null, true, null)
            )
        
        }
    }
    
    
}
