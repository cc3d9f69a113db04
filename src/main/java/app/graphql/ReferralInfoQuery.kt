/*
 * Defines a GraphQL query without variables, ReferralInfo, that fetches one referralInfo object
 * with its __typename and a nullable isShow flag. Requests are built from QUERY_DOCUMENT and empty
 * variables by composeRequestBody. Responses enter through parse, go to
 * SimpleOperationResponseParser and become Data through responseFieldMapper. Data.marshaller
 * writes the result back out by the same FIELDS index and hands the nested object to
 * ReferralInfoMarshaller. Overloads without scalar adapters fall back to
 * ScalarTypeAdapters.DEFAULT.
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
import com.taldavan.graphql.ReferralInfoQueryDataCompanionInvokeReferralInfoClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Has no constructor parameters and is not a data class, so two instances compare by identity even
 * though they build identical requests.
 */
class ReferralInfoQuery : Query<ReferralInfoQuery.Data, ReferralInfoQuery.Data, Operation.Variables> {
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Reads the single FIELDS[0] entry through an imported reader object; referralInfo is
        // optional, so a null in the response gives Data(referralInfo = null).
        return ResponseFieldMapper.invoke { responseReader ->
            Data(
                referralInfo = responseReader.readObject(
                    Data.FIELDS[0],
                    ReferralInfoQueryDataCompanionInvokeReferralInfoClosure1x1
                )
            )
        }
    }
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }
    override fun operationId(): String {
        return "61e71db639ac615be176c6f6209d5e08439ee761a5cb742b6a7df52b6991f51a"
    }
    /**
     * There are no inputs, so the library's Operation.EMPTY_VARIABLES is returned rather than a
     * new object per call.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer
        .compose(operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters)
    override fun name(): OperationName {
        return OPERATION_NAME
    }
    /**
     * Data is also the wrapped type, so the parsed value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Only __typename is marked required, so isShow may be null.
     */
    data class ReferralInfo(
        val __typename: String,
        val isShow: Boolean?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "isShow",
                    "isShow",
                    null,
                    true,
                    emptyList()
                )
            )
        }
    }

    data class Data(
        val referralInfo: ReferralInfo?
    ) : Operation.Data {
        /**
         * A null referralInfo is written as a null object. When it is present, it is handed to
         * ReferralInfoMarshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(
                    Data.FIELDS[0],
                    referralInfo?.let { context ->
                        ReferralInfoMarshaller(context)
                    }
                )
            }
        }

        companion object {
            /**
             * The single entry takes no arguments, unlike the userId-bound fields of
             * GetUserInfoByUserId2Query, and is flagged optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "referralInfo",
                    "referralInfo",
                    null,
                    true,
                    emptyList()
                )
            )
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ReferralInfo"
            }
        }
        /**
         * Written with escaped newlines rather than a raw string; with no variables there is no
         * dollar sign to escape, and the text is compacted once, when the companion is
         * initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query ReferralInfo {\n  referralInfo {\n    __typename\n    isShow\n  }\n}"
        )
    }

    /**
     * Delegates to SimpleOperationResponseParser, which calls responseFieldMapper; an IOException
     * from reading propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new Buffer and reuses the stream overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The positional false and true mean no persisted-query mode and the full document included,
     * the same as the overload below that uses the default adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
