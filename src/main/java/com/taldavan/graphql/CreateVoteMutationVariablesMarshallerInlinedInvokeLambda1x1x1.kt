/*
 * Callback for writing list items that takes a ListItemWriter; its EmptySerializer constructor
 * argument is not kept as a property.
 */
package com.taldavan.graphql

import app.graphql.EmptySerializer
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateVoteMutationVariablesMarshallerInlinedInvokeLambda1x1x1(
	operationChoices: EmptySerializer
): (InputFieldWriter.ListItemWriter) -> Unit {
	override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
		throw NullPointerException()
	}
}
