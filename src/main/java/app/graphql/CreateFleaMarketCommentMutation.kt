/*
 * Sends the createFleaMarketComment GraphQL mutation and turns its reply into nested Kotlin
 * objects. The constructor arguments become operation variables, and composeRequestBody sends them
 * with QUERY_DOCUMENT or OPERATION_ID. Each parse overload hands the reply to
 * SimpleOperationResponseParser, which reads it through DataFieldMapper to build Data. Data holds
 * an optional CreateFleaMarketComment, which holds an optional Comment; that Comment's replyTo and
 * user each wrap a UserInfo fragment. The RESPONSE_FIELDS arrays in each companion name the
 * response keys that are read and written, so they follow the selection set in QUERY_DOCUMENT.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.CreateFleaMarketCommentMutationDataCompanionInvokeCreateFleaMarketCommentClosure1x1
import com.taldavan.graphql.fragment.UserInfo
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * content and postId are plain Strings because the query declares them String!. parentCommentId
 * and replyUserId are Input so that they can be left out of the request, matching their nullable
 * declarations.
 */
class CreateFleaMarketCommentMutation(
   val content: String,
   val parentCommentId: Input<String>,
   val postId: String,
   val replyUserId: Input<String>
) : Mutation<CreateFleaMarketCommentMutation.Data, CreateFleaMarketCommentMutation.Data, Operation.Variables> {
   @Transient
   val variables: Operation.Variables = object : Operation.Variables() {
      public override fun marshaller(): InputFieldMarshaller {
         return InputFieldMarshaller { writer ->
            writer.writeString("content", content)

            // An undefined Input, such as Input.absent(), writes no key at all. A defined Input is
            // written even when its value is null, so the server can tell an omitted argument from
            // an explicit null.
            if (parentCommentId.defined) {
               writer.writeString("parentCommentId", parentCommentId.value)
            }

            writer.writeString("postId", postId)

            // Applies the same rule as parentCommentId. For example, passing Input.absent() here
            // and Input.fromNullable("c1") for parentCommentId sends content, parentCommentId and
            // postId only.
            if (replyUserId.defined) {
               writer.writeString("replyUserId", replyUserId.value)
            }
         }
      }

      // Mirrors marshaller() as a plain map with the same keys and the same defined checks. With
      // both optional inputs absent, the map has exactly two entries: content and postId.
      public override fun valueMap(): Map<String, Any?> {
         val result = mutableMapOf<String, Any?>()
         result["content"] = content

         if (parentCommentId.defined) {
            result["parentCommentId"] = parentCommentId.value
         }

         result["postId"] = postId

         if (replyUserId.defined) {
            result["replyUserId"] = replyUserId.value
         }

         return result
      }
   }

   override fun name(): OperationName = OPERATION_NAME

   override fun queryDocument(): String = QUERY_DOCUMENT

   override fun variables(): Operation.Variables = variables

   /**
    * Data is used as both the raw data type and the wrapped data type, so the parsed value is
    * passed through unchanged.
    */
   override fun wrapData(data: Data?): Data? = data

   /**
    * Returns a new mapper on each call. The mapper keeps no state, so this costs only an
    * allocation.
    */
   override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

   override fun operationId(): String = OPERATION_ID

   /**
    * Leaves all body building to the library. The flags decide whether the body carries the full
    * QUERY_DOCUMENT, the OPERATION_ID hash for persisted queries, or both.
    */
   override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
   ): ByteString {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
   }

   /**
    * Two mutations are equal when all four inputs are equal. The Input fields are compared through
    * Input's own equals, so an absent input and an input that is defined as null are judged by
    * that class.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other is CreateFleaMarketCommentMutation) {
         return this.content == other.content
                 && this.parentCommentId == other.parentCommentId
                 && this.postId == other.postId
                 && this.replyUserId == other.replyUserId
      }
      return false
   }

   /**
    * Combines the four field hashes with the usual multiply-by-31 scheme, so the result is
    * ((h(content)*31 + h(parentCommentId))*31 + h(postId))*31 + h(replyUserId). Equal instances
    * under equals therefore get equal hashes.
    */
   override fun hashCode(): Int {
      var result = content.hashCode()
      result = 31 * result + parentCommentId.hashCode()
      result = 31 * result + postId.hashCode()
      result = 31 * result + replyUserId.hashCode()
      return result
   }

   override fun toString(): String {
      return buildString{
         append("CreateFleaMarketCommentMutation(content=")
         append(content)
         append(", parentCommentId=")
         append(parentCommentId)
         append(", postId=")
         append(postId)
         append(", replyUserId=")
         append(replyUserId)
         append(")")
      }
   }

   /**
    * The root of a parsed reply. A null createFleaMarketComment means the server returned null for
    * the mutation field, which RESPONSE_FIELDS allows.
    */
   class Data(
      val createFleaMarketComment: CreateFleaMarketComment?
   ) : Operation.Data {
      /**
       * Writes the object back under RESPONSE_FIELDS[0]. When createFleaMarketComment is null, no
       * marshaller is made and the field is written as null.
       */
      override fun marshaller(): ResponseFieldMarshaller {
         return ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], createFleaMarketComment?.let { CreateFleaMarketCommentMarshaller(it) })
         }
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         }
         if (other is Data) {
            return this.createFleaMarketComment == other.createFleaMarketComment
         }
         return false
      }

      /**
       * Kotlin's hashCode on a nullable receiver returns 0 for null, so a Data with no comment
       * hashes to 0.
       */
      override fun hashCode(): Int = createFleaMarketComment.hashCode()

      override fun toString(): String {
         return buildString{
             append("Data(createFleaMarketComment=")
             append(createFleaMarketComment)
             append(")")
         }
      }

      companion object {
         /**
          * The single field carries the four mutation arguments. Each argument is a Variable
          * reference to the operation variable of the same name, not a literal value. The true
          * flag marks the field as nullable.
          */
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                 ResponseField.forObject(
                         "createFleaMarketComment",
                         "createFleaMarketComment",
                         mapOf(
                                 "content" to mapOf(
                                         "kind" to "Variable",
                                         "variableName" to "content"
                                 ),
                                 "parentCommentId" to mapOf(
                                         "kind" to "Variable",
                                         "variableName" to "parentCommentId"
                                 ),
                                 "postId" to mapOf(
                                         "kind" to "Variable",
                                         "variableName" to "postId"
                                 ),
                                 "replyUserId" to mapOf(
                                         "kind" to "Variable",
                                         "variableName" to "replyUserId"
                                 )
                         ),
                         true,
                         emptyList()
                 )
         )
      }
   }

   // Builds Data from the response's createFleaMarketComment object.
   class DataFieldMapper : ResponseFieldMapper<Data> {
      /**
       * Reads the root object with the imported reader passed as the object reader. The result may
       * be null, and it is wrapped in Data as is.
       */
      override fun map(responseReader: ResponseReader): Data {
         val createFleaMarketComment = responseReader.readObject(
                 Data.RESPONSE_FIELDS[0],
                 CreateFleaMarketCommentMutationDataCompanionInvokeCreateFleaMarketCommentClosure1x1
         )
         return Data(createFleaMarketComment)
      }
   }

   /**
    * __typename is the only non-null member. A missing comment is allowed by the nullable flag in
    * RESPONSE_FIELDS.
    */
   class CreateFleaMarketComment(
      val __typename: String,
      val comment: Comment?
   ) {
      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         }
         if (other is CreateFleaMarketComment) {
            return this.__typename == other.__typename && this.comment == other.comment
         }
         return false
      }

      override fun hashCode(): Int {
         var result = __typename.hashCode()
         // A null comment adds 0, so two instances with the same __typename and no comment hash
         // the same.
         result = 31 * result + (comment?.hashCode() ?: 0)
         return result
      }

      override fun toString(): String {
         return buildString{
            append("CreateFleaMarketComment(__typename=")
            append(__typename)
            append(", comment=")
            append(comment)
            append(")")
         }
      }

      companion object {
         /**
          * The order here is [__typename, comment]. Any code that indexes this array by position
          * depends on that order.
          */
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
               "__typename",
               "__typename",
               emptyMap(),
               false,
               emptyList()
            ),
            ResponseField.forObject(
               "comment",
               "comment",
               emptyMap(),
               true,
               emptyList()
            )
         )
      }
   }

   /**
    * Every payload member except __typename is nullable, so a reply may omit any of them without
    * failing to parse. createdAt is a Long built from the TIMESTAMP custom scalar.
    */
   class Comment(
      val __typename: String,
      val content: String?,
      val createdAt: Long?,
      val objectId: String?,
      val replyUserName: String?,
      val replyTo: ReplyTo?,
      val user: User?
   ) {
      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         }
         if (other is Comment) {
            return this.__typename == other.__typename
                    && this.content == other.content
                    && this.createdAt == other.createdAt
                    && this.objectId == other.objectId
                    && this.replyUserName == other.replyUserName
                    && this.replyTo == other.replyTo
                    && this.user == other.user
         }
         return false
      }

      /**
       * Folds the seven members in declaration order with factor 31. Each null member adds 0 at
       * its step, so the order of the fields matters to the result.
       */
      override fun hashCode(): Int {
         var result = __typename.hashCode()
         result = 31 * result + (content?.hashCode() ?: 0)
         result = 31 * result + (createdAt?.hashCode() ?: 0)
         result = 31 * result + (objectId?.hashCode() ?: 0)
         result = 31 * result + (replyUserName?.hashCode() ?: 0)
         result = 31 * result + (replyTo?.hashCode() ?: 0)
         result = 31 * result + (user?.hashCode() ?: 0)
         return result
      }

      override fun toString(): String {
         return buildString{
            append("Comment(__typename=")
            append(__typename)
            append(", content=")
            append(content)
            append(", createdAt=")
            append(createdAt)
            append(", objectId=")
            append(objectId)
            append(", replyUserName=")
            append(replyUserName)
            append(", replyTo=")
            append(replyTo)
            append(", user=")
            append(user)
            append(")")
         }
      }

      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("content", "content", null, true, null),
            ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null),
            ResponseField.forString("objectId", "objectId", null, true, null),
            ResponseField.forString("replyUserName", "replyUserName", null, true, null),
            ResponseField.forObject("replyTo", "replyTo", null, true, null),
            ResponseField.forObject("user", "user", null, true, null)
         )
      }
   }

   /**
    * Wraps the user being replied to. Its public fields come only through the UserInfo fragment in
    * fragments, and only __typename is read directly.
    */
   class ReplyTo(
      val __typename: String,
      val fragments: Fragments
   ) {
      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         }
         if (other is ReplyTo) {
            return this.__typename == other.__typename && this.fragments == other.fragments
         }
         return false
      }

      override fun hashCode(): Int {
         var result = __typename.hashCode()
         result = 31 * result + fragments.hashCode()
         return result
      }

      override fun toString(): String {
         return buildString{
            append("ReplyTo(__typename=")
            append(__typename)
            append(", fragments=")
            append(fragments)
            append(")")
         }
      }

      /**
       * Holds the UserInfo fragment that is spread into replyTo in QUERY_DOCUMENT. The fragment is
       * non-null, so a replyTo object always carries a UserInfo value.
       */
      class Fragments(
         val userInfo: UserInfo
      ) {
         override fun equals(other: Any?): Boolean {
            if (this === other) {
               return true
            }
            if (other is Fragments) {
               return this.userInfo == other.userInfo
            }
            return false
         }

         override fun hashCode(): Int {
            return userInfo.hashCode()
         }

         override fun toString(): String {
            return buildString{
               append("Fragments(userInfo=")
               append(userInfo)
               append(")")
            }
         }

         companion object {
            /**
             * The forFragment entry marks where the fragment's fields are read from the same
             * response object as the enclosing replyTo.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forFragment(
                  "__typename",
                  "__typename",
                  emptyList()
               )
            )
         }
      }

      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
               "__typename",
               "__typename",
               emptyMap(),
               false,
               emptyList()
            ),
            ResponseField.forString(
               "__typename",
               "__typename",
               emptyMap(),
               false,
               emptyList()
            )
         )
      }
   }

   /**
    * Has the same shape as ReplyTo, but is built from the comment's user selection. The two types
    * stay separate so each matches its own place in the response tree.
    */
   class User(
      val __typename: String,
      val fragments: Fragments
   ) {
      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         }
         if (other is User) {
            return this.__typename == other.__typename && this.fragments == other.fragments
         }
         return false
      }

      override fun hashCode(): Int {
         var result = __typename.hashCode()
         result = 31 * result + fragments.hashCode()
         return result
      }

      override fun toString(): String {
         return buildString{
            append("User(__typename=")
            append(__typename)
            append(", fragments=")
            append(fragments)
            append(")")
         }
      }

      /**
       * Holds the UserInfo fragment spread into the user selection. Equality and hashing depend
       * only on that fragment.
       */
      class Fragments(
         val userInfo: UserInfo
      ) {
         override fun equals(other: Any?): Boolean {
            if (this === other) {
               return true
            }
            if (other is Fragments) {
               return this.userInfo == other.userInfo
            }
            return false
         }

         override fun hashCode(): Int {
            return userInfo.hashCode()
         }

         override fun toString(): String {
            return buildString{
               append("Fragments(userInfo=")
               append(userInfo)
               append(")")
            }
         }

         companion object {
            /**
             * The forFragment entry marks where the fragment's fields are read from the enclosing
             * user object.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forFragment(
                  "__typename",
                  "__typename",
                  emptyList()
               )
            )
         }
      }

      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
               "__typename",
               "__typename",
               emptyMap(),
               false,
               emptyList()
            ),
            ResponseField.forString(
               "__typename",
               "__typename",
               emptyMap(),
               false,
               emptyList()
            )
         )
      }
   }

   companion object {
      val OPERATION_NAME: OperationName = object : OperationName {
         override fun name(): String = "createFleaMarketComment"
      }

       /**
        * Minified once, when the companion loads. The text includes the UserInfo fragment
        * definition because replyTo and user both spread ...UserInfo, and a query that uses a
        * fragment must define it. Variable names and their nullability here match the constructor
        * parameters and the Variable references in Data.RESPONSE_FIELDS.
        */
       val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation createFleaMarketComment(\$content: String!, \$parentCommentId: String, \$postId: String!, \$replyUserId: String) {\n"+"  createFleaMarketComment(content: \$content, parentCommentId: \$parentCommentId, postId: \$postId, replyUserId: \$replyUserId) {\n"+"    __typename\n"+"    comment {\n"+"      __typename\n"+"      content\n"+"      createdAt\n"+"      objectId\n"+"      replyUserName\n"+"      replyTo {\n"+"        __typename\n"+"        ...UserInfo\n"+"      }\n"+"      user {\n"+"        __typename\n"+"        ...UserInfo\n"+"      }\n"+"    }\n"+"  }\n"+"}\n"+"fragment UserInfo on UserPublic {\n"+"  __typename\n"+"  avatarUrl\n"+"  gender\n"+"  isBlacked\n"+"  isFollowing\n"+"  nickname\n"+"  objectId\n"+"  region {\n"+"    __typename\n"+"    city\n"+"    district\n"+"    province\n"+"  }\n"+"  regionDisplay\n"+"  roleDisplay\n"+"  roleDisplayImageUrl\n"+"  roleShortImageUrl\n"+"  rongcloudUserId\n"+"  signature\n"+"  subtitle\n"+"  userLastOnlineAt\n"+"  vehicleTypeDisplay\n"+"  vflagImageUrl\n"+"  vflagSmallImageUrl\n"+"  vflags\n"+"}")
      /**
       * Returned by operationId() and used when requests identify the operation by id instead of
       * sending QUERY_DOCUMENT.
       */
      const val OPERATION_ID: String = "2a34a5cec457878262331031bbd1806cd5981afc7d5352ae2c9ce6630d80575f"
   }

  /**
   * Every other parse overload ends here. This one passes the operation itself so the parser can
   * get DataFieldMapper and the field definitions.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a fresh Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Uses ScalarTypeAdapters.DEFAULT, so createdAt is converted by whatever TIMESTAMP handling the
   * default adapters provide.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
   * the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
