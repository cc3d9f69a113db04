/*
 * Describes a GraphQL query with no variables that fetches the unread notification count, nested
 * as notification, then info, then unreadCount. The runtime builds the request from the minified
 * document, name and id, and parse runs the reply through NotificationCountDataMapper, which reads
 * the notification object through its FIELDS[0] entry and a closure into the nested Notification
 * and Info classes. Every level of that chain is nullable, so a caller has to check each one, and
 * an unread count of 0 is a different result from a missing count.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.NotificationCountQueryDataCompanionInvokeNotificationClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class NotificationCountQuery : Query<NotificationCountQuery.Data, NotificationCountQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Each selection also asks for __typename, which is why Notification and Info both carry
         * that field.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify("query NotificationCount {\n  notification {\n    __typename\n    info {\n      __typename\n      unreadCount\n    }\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "NotificationCount"
        }

        val OPERATION_ID: String = "eef0fc8557bc53b59d25022ef0e80644163a47db4e0a53f29b659d401bf5a892"
    }

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The document declares no variables, so the shared empty instance is returned and the request
     * sends none.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = NotificationCountDataMapper()

    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val notification: Notification?,
    ) : Operation.Data {
        companion object {
            /**
             * Only entry; true marks notification as nullable, and the empty argument map means no
             * arguments are sent for it. The mapper and marshaller both reach it as FIELDS[0], so
             * a new field has to go after it.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "notification",
                    "notification",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }

        /**
         * A null notification is written as null; otherwise the child object is handed to
         * NotificationReader.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], notification?.let { NotificationReader(it) })
        }
    }

    class NotificationCountDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data =
            Data(
                notification = responseReader.readObject(Data.FIELDS[0], NotificationCountQueryDataCompanionInvokeNotificationClosure1x1)
            )
    }

    data class Notification(
        val __typename: String,
        val info: Info?,
    ) {
        companion object {
            /**
             * info is marked optional (true), so a notification that has no info is allowed and
             * the value stays null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("info", "info", emptyMap(), true, emptyList())
            )
        }
    }

    data class Info(
        val __typename: String,
        val unreadCount: Int?,
    ) {
        companion object {
            /**
             * unreadCount is optional, matching Int?; a null from the server reaches callers as
             * null, not 0.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt("unreadCount", "unreadCount", emptyMap(), true, emptyList())
            )
        }
    }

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
     * Without flags, the body carries the full document and persisted queries are off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
