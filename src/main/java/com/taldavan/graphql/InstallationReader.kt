/*
 * Builds an Installation from a response reader by reading FIELDS entries 0 to 7 in index order,
 * all as strings. BindInstallationMutationDataCompanionInvokeBindInstallationClosure1x1 uses it
 * for its installation object.
 */
package com.taldavan.graphql

import app.graphql.BindInstallationMutation.Installation
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object InstallationReader : Function1<ResponseReader, Installation> {
	/**
	 * Only __typename is forced non-null with !!, which throws NullPointerException if it is
	 * missing. The other seven strings pass through exactly as read, including null values.
	 */
	public override fun invoke(reader: ResponseReader): Installation = Installation(
			__typename = reader.readString(Installation.FIELDS[0])!!,
			objectId = reader.readString(Installation.FIELDS[1]),
			deviceType = reader.readString(Installation.FIELDS[2]),
			deviceToken = reader.readString(Installation.FIELDS[3]),
			installationId = reader.readString(Installation.FIELDS[4]),
			userObjectId = reader.readString(Installation.FIELDS[5]),
			appVersion = reader.readString(Installation.FIELDS[6]),
			appPlatform = reader.readString(Installation.FIELDS[7])
	)
}
