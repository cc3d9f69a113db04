package com.taldavan.graphql

import app.graphql.EmptySerializer
import e.j.a.i.s.f

class CreateVoteMutationVariablesMarshallerInlinedInvokeLambda1x1x1(
	operationChoices: EmptySerializer
): (f.a) -> Unit {
	/**
	 * Every call throws, so this writer never writes any list item.
	 */
	override fun invoke(listItemWriter: f.a) {
		throw NullPointerException()
	}
}
