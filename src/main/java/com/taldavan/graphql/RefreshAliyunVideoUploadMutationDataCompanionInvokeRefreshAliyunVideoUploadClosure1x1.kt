package com.taldavan.graphql

import app.graphql.model.AliyunVideoUpload
import app.graphql.RefreshAliyunVideoUpload
import e.j.a.i.s.n

/**
 * Reads the refresh mutation result, delegating the nested upload to AliyunVideoUploadReader.
 */
object RefreshAliyunVideoUploadMutationDataCompanionInvokeRefreshAliyunVideoUploadClosure1x1 : (n) -> RefreshAliyunVideoUpload {

  override fun invoke(reader: n): RefreshAliyunVideoUpload {
    val fields = RefreshAliyunVideoUpload.FIELDS

    val typename: String = reader.g(fields[0])!!
    // A null upload object yields a null field, not an error.
    val aliyunVideoUpload: AliyunVideoUpload? = reader.e(fields[1]) { reader1 ->
      AliyunVideoUploadReader(reader1)
    }

    return RefreshAliyunVideoUpload(
      typename,
      aliyunVideoUpload
    )
  }

}
