/*
 * Defines the UpdateUserAnalysis GraphQL mutation, which sends one integer level and reads back
 * updateUserInfo.user.level.value with type names at each step. OperationRequestBodyComposer
 * builds the request body from the minified query text, the operation id and the variables, which
 * are offered both as a map and as an input-field writer. Parsing goes through
 * SimpleOperationResponseParser, and UpdateUserAnalysisDataMapper maps the data into the nested
 * Data, UpdateUserInfo, User and Level classes, each with a FIELDS array naming its response keys.
 * All four nested classes compare by value.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import java.io.IOException
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer

/**
 * The level passed in is the only state of an instance; both the variables and equals/hashCode are
 * built from it.
 */
class UpdateUserAnalysisMutation(val level: Int) :
    Mutation<UpdateUserAnalysisMutation.Data, UpdateUserAnalysisMutation.Data, Operation.Variables> {
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UpdateUserAnalysis"
            }
        }

        /**
         * The query is minified once, when the companion is initialized; the escaped dollar signs
         * stop Kotlin string interpolation, so the text keeps the literal $level variable
         * reference.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("mutation UpdateUserAnalysis(\$level:Int!) {\n  updateUserInfo(level: \$level) {\n    __typename\n    user {\n      __typename\n      level {\n        __typename\n        value\n      }\n    }\n  }\n}")
    }

    /**
     * This anonymous object is marked transient for JVM serialization; both its map and its input
     * writer read level from the enclosing mutation.
     */
    @Transient
    val variables: Operation.Variables =
        object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                val result: MutableMap<String, Any?> = LinkedHashMap()
                result.put("level", level)
                return result
            }

            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    @Throws(IOException::class)
                    override fun marshal(writer: InputFieldWriter) {
                        // The key written here must equal the map key and the $level name in
                        // QUERY_DOCUMENT, or the value is not bound to the query variable.
                        writer.writeInt("level", level)
                    }
                }
            }
        }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The caller chooses whether nulls and fragments are included; the overloads at the end fix
     * these to false and true.
     */
    override fun composeRequestBody(
        withNulls: Boolean,
        withFragments: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, withNulls, withFragments, scalarTypeAdapters)
    }

    /**
     * The wrapped result has the same type as Data, so the data passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * A new mapper is created on each call; the mapper class declares no fields.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return UpdateUserAnalysisDataMapper()
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return "1c994138aef673ae5ce65d5f267d676b48194b5eab1fc6af5f557789cc69eb02"
    }

    /**
     * Two mutations are equal exactly when their level values match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        return if (o is UpdateUserAnalysisMutation) {
            this.level == o.level
        } else false
    }

    /**
     * The level serves as the hash, consistent with equals comparing only level; for example,
     * level 5 hashes to 5.
     */
    override fun hashCode(): Int {
        return level
    }

    override fun toString(): String {
        return "UpdateUserAnalysisMutation(level=" + level + ")"
    }

    /**
     * Root of the response; updateUserInfo is null when the server returns null for that nullable
     * field.
     */
    class Data(val updateUserInfo: UpdateUserInfo?) :
        Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null updateUserInfo is written as a null object rather than skipped; a
                    // non-null one is written by NestedItemMarshaller.
                    writer.writeObject(
                        FIELDS[0],
                        if (updateUserInfo != null) NestedItemMarshaller(updateUserInfo) else null
                    )
                }
            }
        }

        override fun toString(): String {
            return "Data(updateUserInfo=" + updateUserInfo + ")"
        }

        override fun equals(o: Any?): Boolean {
            if (o === this) {
                return true
            }
            if (o is Data) {
                val that: Data = o
                return updateUserInfo == that.updateUserInfo
            }
            return false
        }

        override fun hashCode(): Int {
            // A null field hashes to 0, so two Data objects whose updateUserInfo is null hash
            // alike, as equals requires.
            return if (updateUserInfo == null) 0 else updateUserInfo.hashCode()
        }

        companion object {
            /**
             * Declares updateUserInfo as a nullable object whose level argument comes from the
             * operation variable named level rather than from a constant; the mapper reads index 0
             * of this array.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "updateUserInfo",
                    "updateUserInfo",
                    mapOf("level" to mapOf("kind" to "Variable", "variableName" to "level")),
                    true,
                    java.util.Collections.emptyList()
                )
            )
        }
    }

    class UpdateUserInfo(val __typename: String, val user: User?) {
        override fun toString(): String {
            return "UpdateUserInfo(__typename=" + __typename + ", user=" + user + ")"
        }

        override fun equals(o: Any?): Boolean {
            if (o === this) {
                return true
            }
            if (o is UpdateUserInfo) {
                val that: UpdateUserInfo = o
                return __typename == that.__typename && user == that.user
            }
            return false
        }

        override fun hashCode(): Int {
            // With a null user the second term is 0, so the hash is just __typename.hashCode() *
            // 31.
            return __typename.hashCode() * 31 + (if (user == null) 0 else user.hashCode())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()),
                ResponseField.forObject(
                    "user",
                    "user",
                    null,
                    true,
                    java.util.Collections.emptyList()
                )
            )
        }
    }

    /**
     * Same shape as UpdateUserInfo one level deeper: a required type name and an optional Level.
     */
    class User(val __typename: String, val level: Level?) {
        override fun toString(): String {
            return "User(__typename=" + __typename + ", level=" + level + ")"
        }

        override fun equals(o: Any?): Boolean {
            if (o === this) {
                return true
            }
            if (o is User) {
                val that: User = o
                return __typename == that.__typename && level == that.level
            }
            return false
        }

        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + (if (level == null) 0 else level.hashCode())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()),
                ResponseField.forObject(
                    "level",
                    "level",
                    null,
                    true,
                    java.util.Collections.emptyList()
                )
            )
        }
    }

    /**
     * Innermost selection; value is a nullable Int, so a null level value from the response stays
     * null instead of turning into 0.
     */
    class Level(
        val __typename: String,
        val value: Int?
    ) {
        override fun toString(): String {
            return "Level(__typename=" + __typename + ", value=" + value + ")"
        }

        override fun equals(o: Any?): Boolean {
            if (o === this) {
                return true
            }
            if (o is Level) {
                val that: Level = o
                return __typename == that.__typename && value == that.value
            }
            return false
        }

        override fun hashCode(): Int {
            // A null value adds 0; for value 3 the added term is 3.hashCode(), which is 3.
            return __typename.hashCode() * 31 + (if (value == null) 0 else value.hashCode())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()),
                ResponseField.forInt(
                    "value",
                    "value",
                    null,
                    true,
                    java.util.Collections.emptyList()
                )
            )
        }
    }

    /**
     * Every parse overload ends here: ByteString input is first copied into a Buffer, and
     * overloads without adapters use ScalarTypeAdapters.DEFAULT.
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
     * These overloads leave out nulls and include fragments, unlike the three-argument version,
     * where the caller chooses.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
