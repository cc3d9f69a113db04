/*
 * Maps each custom GraphQL scalar to a class. typeName gives the schema name and className gives
 * the fully qualified Kotlin or Java class that values of that scalar are typed as.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  DATETIME {
    override fun typeName(): String = "DateTime"

    override fun className(): String = "java.util.Date"
  },

  /**
   * className kotlin.Any leaves the value untyped; DECIMAL, FORCESIGNEDDECIMAL, GENERICSCALAR and
   * JSONSTRING all share it.
   */
  DECIMAL {
    override fun typeName(): String = "Decimal"

    override fun className(): String = "kotlin.Any"
  },

  FORCESIGNEDDECIMAL {
    override fun typeName(): String = "ForceSignedDecimal"

    override fun className(): String = "kotlin.Any"
  },
  GENERICSCALAR {
    override fun typeName(): String = "GenericScalar"

    override fun className(): String = "kotlin.Any"
  },

  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },

  JSONSTRING {
    override fun typeName(): String = "JSONString"

    override fun className(): String = "kotlin.Any"
  },

  /**
   * TIMESTAMP seconds
   */
  TIMESTAMP {
    override fun typeName(): String = "Timestamp"

    override fun className(): String = "kotlin.Long"
  },
  /**
   * This shares kotlin.Long with TIMESTAMP, so className cannot tell the two scalars apart; only
   * typeName does.
   */
  TIMESTAMPMS {
    override fun typeName(): String = "TimestampMs"

    override fun className(): String = "kotlin.Long"
  },

  /**
   * Allows you to send a file in a GraphQL request
   */
  UPLOAD {
    override fun typeName(): String = "Upload"

    override fun className(): String = "com.apollographql.apollo.api.FileUpload"
  }
}
