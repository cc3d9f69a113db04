/*
 * Builds a UsingKeyQuery Icon from one response object and passes each read string to the matching
 * Icon constructor parameter.
 */
package com.taldavan.graphql

import app.graphql.UsingKeyQuery.Icon
import com.apollographql.apollo.api.internal.ResponseReader

object UsingKeyQueryIconReader: Function1<ResponseReader, Icon> {
    /**
     * Builds an Icon from one response object; fields are taken by FIELDS position, and only
     * __typename must be present.
     */
    override fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(Icon.FIELDS[0])!!
        val objectId = reader.readString(Icon.FIELDS[1])
        val checkedUrl = reader.readString(Icon.FIELDS[2])
        val uncheckedUrl = reader.readString(Icon.FIELDS[3])
        val title = reader.readString(Icon.FIELDS[4])
        // The URL strings are passed as the check and uncheck properties, so a rename on either
        // side has to keep this mapping.
        return Icon(
                __typename = __typename,
                objectId = objectId,
                check = checkedUrl,
                uncheck = uncheckedUrl,
                title = title
        )
    }
}
