/*
 * Turns a GraphQL response into AliyunVideoQuery.Data by reading its one object field,
 * aliyunVideo. The imported reader object builds the nested AliyunVideo, and a null field gives
 * Data with a null value.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.AliyunVideoQueryDataCompanionInvokeAliyunVideoClosure1x1

class AliyunVideoMapper : ResponseFieldMapper<AliyunVideoQuery.Data> {

  override fun map(responseReader : ResponseReader) : AliyunVideoQuery.Data {
    val aliyunVideo = responseReader.readObject<AliyunVideoQuery.AliyunVideo>(
            AliyunVideoQuery.Data.RESPONSE_FIELDS[0],
            AliyunVideoQueryDataCompanionInvokeAliyunVideoClosure1x1)
    return AliyunVideoQuery.Data(aliyunVideo)
  }
}
