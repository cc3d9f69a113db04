/*
 * Holds an upload result with its type name, a nullable upload flag and a nested nullable
 * FileUpload, all described in order by FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class UploadFile(
    val __typename: String,
    val isUploaded: Boolean?,
    val fileUpload: FileUpload?,
) {
    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("isUploaded", "isUploaded", null, true, null),
            ResponseField.forObject("fileUpload", "fileUpload", null, true, null)
        )
    }
}
