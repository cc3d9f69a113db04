/*
 * Defines the Apollo query that fetches a community's top comments by community id, with its
 * GraphQL text, its variables and the mapping between JSON responses and Kotlin objects. A caller
 * builds CommunityTopCommentsQuery with an id, and the client calls variables() and
 * composeRequestBody to send it. The client then calls parse, which hands a reader to
 * CommunityTopCommentsResponseParser. That parser reads the list field defined in Data.FIELDS and
 * builds each element through CommunityTopCommentsReader, which fills the MainComment fragment
 * through MainCommentReader. The marshaller methods use the same field definitions in the other
 * direction, writing a Data back out.
 */
package com.taldavan.graphql

import app.comment.graphql.MainComment
import app.comment.graphql.MainCommentMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Because this is a data class, equality, hashing and copy use only communityId; variables is
 * declared in the class body and is left out of them.
 */
data class CommunityTopCommentsQuery(val communityId: String) :
    Query<CommunityTopCommentsQuery.Data, CommunityTopCommentsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // Holds the one variable the document declares, $communityId, under the same key the
            // FIELDS argument map refers to.
            val result = LinkedHashMap<String, Any>()
            result.put("communityId", communityId)
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("communityId", communityId)
            }
        }
    }

    override fun queryDocument() = DOCUMENT

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    /**
     * The data type and the wrapped type are both Data, so the parsed value is returned unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Returns a new parser on each call; the parser keeps no state.
     */
    override fun responseFieldMapper() = CommunityTopCommentsResponseParser()


    override fun variables() = variables

    override fun name() = OPERATION_NAME

    /**
     * Returns a fixed id for this operation. The request composer can send it instead of DOCUMENT,
     * or beside it, when automatic persisted queries are on, so it is tied to the text of
     * DOCUMENT.
     */
    override fun operationId(): String {
        return "1dfd407e27c32c8b4910c811894ef490e437799a6c83b398265e1f63f72f32dd"
    }

    data class Data(
        val communityTopComments: List<CommunityTopComment?>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes communityTopComments under FIELDS[0]. A null element is written as a null
            // object, because item?.marshaller() yields null.
            return ResponseFieldMarshaller { writer ->
                writer.writeList(FIELDS[0], communityTopComments) { items, listItemWriter ->
                    if (items != null) {
                        for (item in items) {
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The argument map does not hold the id itself. Its Variable entry names communityId,
             * which is looked up in this operation's variables when the field is used.
             */
            val FIELDS = arrayOf(
                ResponseField.forList(
                    responseName = "communityTopComments",
                    fieldName = "communityTopComments",
                    arguments = mapOf(
                        Pair(
                            "communityId",
                            mapOf<String, Any>(
                                Pair("kind", "Variable"),
                                Pair("variableName", "communityId")
                            )
                        )
                    ),
                    optional = true,
                    conditions = listOf()
                )
            )
        }
    }

    data class CommunityTopComment(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then the MainComment fragment fields onto the same writer,
         * so the fragment's fields land in this object rather than in a nested one.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                )
            )
        }

        data class Fragments(
            val mainComment: MainComment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(MainCommentMarshaller(mainComment))
                }
            }

            companion object {
                /**
                 * This is a fragment field; CommunityTopCommentsReader reads the MainComment
                 * fragment through this entry.
                 */
                val FIELDS =
                    arrayOf(
                        ResponseField.forFragment(
                            responseName = "__typename",
                            fieldName = "__typename",
                            conditions = listOf()
                        )
                    )
            }
        }
    }

    class CommunityTopCommentsResponseParser : ResponseFieldMapper<Data> {

        override fun map(reader: ResponseReader): Data {
            // CommunityTopCommentsReader builds each element. Whatever readList returns, null
            // included, becomes communityTopComments unchanged.
            val communityTopComments = reader.readList(Data.FIELDS[0], CommunityTopCommentsReader)
            return Data(communityTopComments)
        }
    }

    companion object {
        /**
         * Minified once, when the companion is initialised. The query declares $communityId as
         * String! and gets each comment's fields through the MainComment fragment, which in turn
         * uses BaseComment, Image and CommentUserInfo.
         */
        val DOCUMENT: String = QueryDocumentMinifier.minify(
            "query CommunityTopComments(\$communityId: String!) {\n" + "  communityTopComments(communityId:\$communityId) {\n" + "    __typename\n" + "    ...MainComment\n" + "  }\n" + "}\nfragment MainComment on ParentCommunityComment {\n" + "  __typename\n" + "  childComments {\n" + "    __typename\n" + "    ...BaseComment\n" + "  }\n" + "  comment {\n" + "    __typename\n" + "    ...BaseComment\n" + "  }\n" + "}\n" + "fragment BaseComment on BaseCommunityComment {\n" + "  __typename\n" + "  content\n" + "  createdAt\n" + "  imageUrl\n" + "  images {\n" + "    __typename\n" + "    ...Image\n" + "  }\n" + "  isLike\n" + "  likeCount\n" + "  objectId\n" + "  replyTo {\n" + "    __typename\n" + "    ...CommentUserInfo\n" + "  }\n" + "  updatedAt\n" + "  user {\n" + "    __typename\n" + "    ...CommentUserInfo\n" + "  }\n" + "}\n" + "fragment Image on Image {\n" + "  __typename\n" + "  fileId\n" + "  height\n" + "  url\n" + "  width\n" + "}\n" + "fragment CommentUserInfo on UserPublic {\n" + "  __typename\n" + "  avatarUrl\n" + "  nickname\n" + "  objectId\n" + "  subtitle\n" + "  vflagSmallImageUrl\n" + "  level {\n" + "    __typename\n" + "    desc\n" + "    value\n" + "    icon\n" + "  }\n" + "}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "CommunityTopComments"
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new Buffer and reuses the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * The overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These two overloads always pass false and true, so they send the full document and never ask
     * for automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
