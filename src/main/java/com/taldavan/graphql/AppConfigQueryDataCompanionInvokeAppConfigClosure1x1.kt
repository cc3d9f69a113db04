/*
 * Reads the app configuration object from a response reader. Eleven fields are read by index from
 * FIELDS: strings for the Android app settings, a Boolean for the captcha flag, a StoreType enum,
 * and a nested contact-us object parsed by AppConfigContactUsReader. Only __typename is required,
 * and each other value may be null.
 */
package com.taldavan.graphql

import app.graphql.AppConfigQuery
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.StoreType

/**
 * An instance of [AppConfigObject]
 * read from a [ResponseReader].
 */
object AppConfigQueryDataCompanionInvokeAppConfigClosure1x1 : (ResponseReader) -> AppConfigQuery.AppConfigObject {
  /** Transform the given [ResponseReader] into a [AppConfigObject] instance. */
  override operator fun invoke(reader: ResponseReader): AppConfigQuery.AppConfigObject {
    val _typename =
      reader.readString(AppConfigQuery.AppConfigObject.FIELDS[0])!!
    val _androidAppAliyunDypnsKeyV1 =
      reader.readString(AppConfigQuery.AppConfigObject.FIELDS[1])
    val _androidAppDescription =
      reader.readString(AppConfigQuery.AppConfigObject.FIELDS[2])
    val _androidAppDownloadUrl =
      reader.readString(AppConfigQuery.AppConfigObject.FIELDS[3])
    // The min-code and version-code values are read as strings, and nothing here parses them as
    // numbers, so any numeric comparison must convert them first.
    val _androidAppRequireMinCode =
      reader.readString(AppConfigQuery.AppConfigObject.FIELDS[4])
    val _androidAppVersionCode =
      reader.readString(AppConfigQuery.AppConfigObject.FIELDS[5])
    val _androidAppVersionName =
      reader.readString(AppConfigQuery.AppConfigObject.FIELDS[6])
    val _availableTest =
      reader.readString(AppConfigQuery.AppConfigObject.FIELDS[7])
    // verifyCaptcha stays a nullable Boolean, so readers of the model must handle null as well as
    // true and false.
    val _verifyCaptcha =
      reader.readBoolean(AppConfigQuery.AppConfigObject.FIELDS[8])
    val _storeType =
      reader.readString(AppConfigQuery.AppConfigObject.FIELDS[9])?.let {
        StoreType.safeValueOf(it)
      }
    // Index 10 must be an object field, and its contents are read by AppConfigContactUsReader.
    val _contactUs =
      reader.readObject<AppConfigQuery.AppConfigContactUs>(AppConfigQuery.AppConfigObject.FIELDS[10],
          AppConfigContactUsReader)

    return AppConfigQuery.AppConfigObject(
          __typename = _typename,
          androidAppAliyunDypnsKeyV1 = _androidAppAliyunDypnsKeyV1,
          androidAppDescription = _androidAppDescription,
          androidAppDownloadUrl = _androidAppDownloadUrl,
          androidAppRequireMinCode = _androidAppRequireMinCode,
          androidAppVersionCode = _androidAppVersionCode,
          androidAppVersionName = _androidAppVersionName,
          availableTest = _availableTest,
          verifyCaptcha = _verifyCaptcha,
          storeType = _storeType,
          contactUs = _contactUs
      )
  }
}
