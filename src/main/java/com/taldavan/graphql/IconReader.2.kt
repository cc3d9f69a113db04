package com.taldavan.graphql

import app.graphql.UsingKeyQuery.Icon
import e.j.a.i.s.n

object IconReader: Function1<n, Icon> {
    /**
     * Builds an Icon from one response object; fields are taken by FIELDS position, and only
     * __typename must be present.
     */
    override fun invoke(reader: n): Icon {
        val __typename = reader.g(Icon.FIELDS[0])!!
        val objectId = reader.g(Icon.FIELDS[1])
        val checkedUrl = reader.g(Icon.FIELDS[2])
        val uncheckedUrl = reader.g(Icon.FIELDS[3])
        val title = reader.g(Icon.FIELDS[4])
        return Icon(
                __typename = __typename,
                objectId = objectId,
                checkedUrl = checkedUrl,
                uncheckedUrl = uncheckedUrl,
                title = title
        )
    }
}
