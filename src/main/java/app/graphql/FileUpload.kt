/*
 * Models a GraphQL result object whose __typename is required and whose fileUrl and fileObjectId
 * may be null, as the fields array declares.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class FileUpload(
    val __typename: String,
    val fileUrl: String?,
    val fileObjectId: String?
) {
    companion object {
        val nullInstance: FileUpload? = null
        val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("fileUrl", "fileUrl", null, true, null),
            ResponseField.forString("fileObjectId", "fileObjectId", null, true, null))
    }
}
