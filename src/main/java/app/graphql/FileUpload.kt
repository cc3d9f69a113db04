package app.graphql

import com.apollographql.apollo.api.ResponseField

data class FileUpload(
    val __typename: String,
    val fileUrl: String?,
    val fileObjectId: String?
) {
    companion object {
        val nullInstance: FileUpload? = null
        /**
         * Only __typename is required; fileUrl and fileObjectId may each be null independently.
         */
        val fields = arrayOf(
            ResponseField.h("__typename", "__typename", null, false, null),
            ResponseField.h("fileUrl", "fileUrl", null, true, null),
            ResponseField.h("fileObjectId", "fileObjectId", null, true, null))
    }
}
