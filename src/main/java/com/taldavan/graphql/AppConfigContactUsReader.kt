/*
 * Reads the contact-us block of the app config from a response reader, and
 * AppConfigQueryDataCompanionInvokeAppConfigClosure1x1 passes this object to readObject for
 * FIELDS[10].
 */
package com.taldavan.graphql

import app.graphql.AppConfigQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An instance of [AppConfigContactUs]
 * read from a [ResponseReader].
 */
object AppConfigContactUsReader : (ResponseReader) -> AppConfigQuery.AppConfigContactUs {
  /** Transform the given [ResponseReader] into a [AppConfigContactUs] instance. */
  override operator fun invoke(reader: ResponseReader): AppConfigQuery.AppConfigContactUs {
    // FIELDS[0] must hold __typename, and !! throws when it is null, while subTitle, title and
    // gotoUrl may be null.
    val _typename =
      reader.readString(AppConfigQuery.AppConfigContactUs.FIELDS[0])!!
    val _subTitle =
      reader.readString(AppConfigQuery.AppConfigContactUs.FIELDS[1])
    val _title =
      reader.readString(AppConfigQuery.AppConfigContactUs.FIELDS[2])
    val _gotoUrl =
      reader.readString(AppConfigQuery.AppConfigContactUs.FIELDS[3])

    return AppConfigQuery.AppConfigContactUs(
          __typename = _typename,
          subTitle = _subTitle,
          title = _title,
          gotoUrl = _gotoUrl
      )
  }
}
