/*
 * Builds the BindInstallation result of the bind installation mutation from a response reader. It
 * reads the type name first and then the nested installation object, which InstallationReader
 * fills from its own reader.
 */
package com.taldavan.graphql

import app.graphql.BindInstallationMutation.BindInstallation
import app.graphql.BindInstallationMutation.Installation
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object BindInstallationMutationDataCompanionInvokeBindInstallationClosure1x1 : Function1<ResponseReader, BindInstallation> {
	/**
	 * __typename must be present or !! throws NullPointerException. installation has no !!, so it
	 * keeps whatever readObject returns.
	 */
	public override fun invoke(reader: ResponseReader): BindInstallation = BindInstallation(
			__typename = reader.readString(BindInstallation.FIELDS[0])!!,
			installation = reader.readObject<Installation>(BindInstallation.FIELDS[1], InstallationReader)
	)
}
