package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.DeleteFleaMarketCommentMutationDataCompanionInvokeDeleteFleaMarketCommentClosure1x1
import e.j.a.i.l.a
import e.j.a.i.l.b
import e.j.a.i.m
import e.j.a.i.s.e_2
import e.j.a.i.s.f
import e.j.a.i.s.h
import e.j.a.i.s.i
import e.j.a.i.s.l
import e.j.a.i.s.n
import e.j.a.i.s.r
import okio.ByteString

data class DeleteFleaMarketCommentMutation(val objectId:String): e.j.a.i.k<DeleteFleaMarketCommentMutation.Data, DeleteFleaMarketCommentMutation.Data, b> {
    companion object {
        val OPERATION_NAME: m = object : m {
            override fun name(): String = "DeleteFleaMarketComment"
        }

        val QUERY_DOCUMENT: String = i.a("mutation DeleteFleaMarketComment(\$objectId: String!) {\n" +
                "  deleteFleaMarketComment(objectId:\$objectId) {\n" +
                "    __typename\n" +
                "    isOk\n" +
                "  }\n" +
                "}")
    }



    /**
     * Marked transient so serialization skips this object; it is rebuilt from objectId whenever
     * the mutation is constructed.
     */
    @Transient
    val variables: b = object : b() {
        override fun b(): e_2 = object : e_2 {
            override fun a(writer: f) {
                writer.h("objectId", objectId)
            }
        }

        // A fresh map is built on every call, so a caller that changes it does not affect this
        // mutation or later calls.
        override fun c(): MutableMap<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["objectId"] = objectId
            return map
        }
    }


    override fun name(): m = OPERATION_NAME

    override fun b(): String = QUERY_DOCUMENT

    override fun a(): e.j.a.i.s.k<Data> = DeleteFleaMarketCommentResponseMapper()

    override fun c(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        customScalarAdapters: ScalarTypeAdapters
    ): ByteString {
        return h.a(this, autoPersist, withQueryDocument, customScalarAdapters)
    }

    override fun d(): String = "e489844fe9ede29b9b0629d266a1140cc18346dbc1d6f77a93db7a06c2459e52"

    /**
     * The data is handed back unchanged, and null stays null.
     */
    override fun e(data: Data?): Data? = data

    override fun f(): b = variables

    data class Data(val deleteFleaMarketComment:DeleteFleaMarketComment?):a {

        override fun marshaller(): l = object : l {
            override fun a(writer: r) {
                // A null comment is still written, as a null value for the field, rather than
                // being skipped.
                writer.f(FIELDS[0], deleteFleaMarketComment?.let { comment ->
                    ItemMarshaller16(comment)
                })
            }
        }


        companion object {
            val FIELDS = arrayOf(
                    ResponseField(
                        ResponseField.Type.OBJECT,
                        "deleteFleaMarketComment",
                        "deleteFleaMarketComment",
                        mapOf("objectId" to mapOf("kind" to "Variable", "variableName" to "objectId")),
                         true,
                        emptyList()
                    )
            )
        }
    }

    // Builds the response data from the reader's "deleteFleaMarketComment" object.
    class DeleteFleaMarketCommentResponseMapper: e.j.a.i.s.k<Data>{
        override fun a(responseReader: n): Data {
            return Data(responseReader.e(Data.FIELDS[0],
                DeleteFleaMarketCommentMutationDataCompanionInvokeDeleteFleaMarketCommentClosure1x1))
        }
    }

    data class DeleteFleaMarketComment(
            val __typename : String,
            val isOk:Boolean?
    ){
        companion object {
            val FIELDS = arrayOf(
                    ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField(ResponseField.Type.BOOLEAN, "isOk", "isOk", emptyMap(), true, emptyList())
            )
        }
    }
}
