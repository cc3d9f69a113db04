/*
 * Declares a runtime-retained Moshi JSON qualifier annotation with no members.
 */
package com.taldavan.utils.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class DefaultInt
