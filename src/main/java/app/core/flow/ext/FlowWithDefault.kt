package app.core.flow.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEmpty

/** This flow, or [default] alone when it ends without emitting. */
fun <T> Flow<T>.flowWithDefault(default: T): Flow<T> = onEmpty { emit(default) }
