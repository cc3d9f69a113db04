package com.taldavan.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A fleet-API call as a flow of its one result. A failure is thrown as AppError after its tip is
 * shown; an answer that the token is invalid, lacks a scope, or that the vehicle holds no key of
 * this app also sets TeslaManager's states.
 */
@Suppress("UNCHECKED_CAST")
fun <T> teslaSafeRequestFlow(apiCall: suspend () -> T): Flow<T> =
    flow(TeslaRequestExtTeslaSafeRequestFlowClosure(apiCall)) as Flow<T>
