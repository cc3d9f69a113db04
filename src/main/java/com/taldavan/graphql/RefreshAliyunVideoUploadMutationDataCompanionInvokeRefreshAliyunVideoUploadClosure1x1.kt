/*
 * Builds the RefreshAliyunVideoUpload result from a mutation response: the typename comes first
 * and must be present, then the nested upload object is read by index from FIELDS.
 */
package com.taldavan.graphql

import app.graphql.AliyunVideoUpload
import app.graphql.RefreshAliyunVideoUpload
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the refresh mutation result, delegating the nested upload to RefreshAliyunVideoUploadMutationAliyunVideoUploadReader.
 */
object RefreshAliyunVideoUploadMutationDataCompanionInvokeRefreshAliyunVideoUploadClosure1x1 : (ResponseReader) -> RefreshAliyunVideoUpload {

  override fun invoke(reader: ResponseReader): RefreshAliyunVideoUpload {
    val fields = RefreshAliyunVideoUpload.FIELDS

    val typename: String = reader.readString(fields[0])!!
    // A null upload field yields null here without calling the nested reader.
    val aliyunVideoUpload: AliyunVideoUpload? = reader.readObject(fields[1]) { reader1 ->
      RefreshAliyunVideoUploadMutationAliyunVideoUploadReader(reader1)
    }

    return RefreshAliyunVideoUpload(
      typename,
      aliyunVideoUpload
    )
  }

}
