/*
 * Defines a GraphQL mutation with no variables. It runs the unbindWechatOauth field and gets back
 * a type name and an isUnbound flag. The Apollo client takes the body from composeRequestBody,
 * sends it, and passes the reply to parse, which runs UnbindWechatOauthMapper to build Data
 * holding one optional UnbindWechatOauth. Data's marshaller writes that object back through the
 * same RESPONSE_FIELDS index, so reading and writing stay symmetric only while that array keeps
 * its order.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.UnbindWechatOauthMutationDataCompanionInvokeUnbindWechatOauthClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

public class UnbindWechatOauthMutation :
    Mutation<UnbindWechatOauthMutation.Data, UnbindWechatOauthMutation.Data, Operation.Variables> {
  /**
   * Returns a new mapper on each call; it holds no state.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<UnbindWechatOauthMutation.Data> =
      UnbindWechatOauthMapper()

  public override fun queryDocument(): String = document

  /**
   * The flags pass straight to the composer. With no variables, the body carries only the name
   * plus the document text or the persisted id.
   */
  public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Fixed id string, returned unchanged for the composer's persisted-query handling.
   */
  public override fun operationId(): String = "ab3b4c3da6725829597e09453b8eed059a450449705e2f1791e142a73840145b"

  /**
   * The wire data and the exposed data are the same type, so the argument comes back unchanged,
   * null included.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * The mutation takes no variables, so this returns the shared empty instance and the request's
   * variables object is empty.
   */
  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  public override fun name(): OperationName = operationName

  public companion object {
    /**
     * Minified mutation text. It selects only __typename and isUnbound, which matches
     * UnbindWechatOauth.RESPONSE_FIELDS.
     */
    @JvmField
    public val document: String = QueryDocumentMinifier.minify("mutation UnbindWechatOauth {\n"
        + "  unbindWechatOauth {\n"
        + "    __typename\n"
        + "    isUnbound\n"
        + "  }\n"
        + "}")

    @JvmField
    public val operationName: OperationName = object : OperationName {
      override fun name(): String = "UnbindWechatOauth"
    }
  }

  /**
   * Reads the single optional unbindWechatOauth object and passes
   * UnbindWechatOauthMutationDataCompanionInvokeUnbindWechatOauthClosure1x1 as the reader for its
   * contents. A null in the reply yields Data with a null property.
   */
  public class UnbindWechatOauthMapper : ResponseFieldMapper<UnbindWechatOauthMutation.Data> {
    public override fun map(responseReader: ResponseReader): UnbindWechatOauthMutation.Data =
        UnbindWechatOauthMutation.Data(responseReader.readObject(UnbindWechatOauthMutation.Data.RESPONSE_FIELDS[0],
        UnbindWechatOauthMutationDataCompanionInvokeUnbindWechatOauthClosure1x1))
  }

  /**
   * isUnbound is nullable, so a reply holding null for it stays distinct from false; equals and
   * hashCode treat null as its own value.
   */
  public class UnbindWechatOauth(
    public val typename: String,
    public val isUnbound: Boolean?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnbindWechatOauth) return false
      if (typename != other.typename) return false
      if (isUnbound != other.isUnbound) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = typename.hashCode()
      // With isUnbound null, the hash is typename.hashCode() * 31. A value of true adds 1231 and
      // false adds 1237, the values of Boolean.hashCode.
      result = 31 * result + (isUnbound?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "UnbindWechatOauth(__typename=$typename, isUnbound=$isUnbound)"

    public companion object {
      /**
       * Order matters: index 0 is the required type name and index 1 is the optional flag.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forBoolean(
          "isUnbound", "isUnbound", emptyMap(), true, emptyList()))
    }
  }

  public class Data(
    public val unbindWechatOauth: UnbindWechatOauth?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes null when the object is absent; otherwise it delegates to
        // UnbindWechatOauthMarshaller.
        writer.writeObject(UnbindWechatOauthMutation.Data.RESPONSE_FIELDS[0],
            this@Data.unbindWechatOauth?.let { UnbindWechatOauthMarshaller(it) })
      }
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnbindWechatOauthMutation.Data) return false
      if (unbindWechatOauth != other.unbindWechatOauth) return false
      return true
    }

    /**
     * An absent object hashes to 0, which agrees with equals treating two null properties as
     * equal.
     */
    public override fun hashCode(): Int = unbindWechatOauth?.hashCode() ?: 0

    public override fun toString(): String = "Data(unbindWechatOauth=$unbindWechatOauth)"

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "unbindWechatOauth", "unbindWechatOauth", emptyMap(), true, emptyList()))
    }
  }

  /**
   * Every parse overload ends here, where the Apollo parser builds Data through
   * responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a new Buffer so that the stream overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Without explicit flags, the body leaves out persisted-query data and includes the document
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
