/*
 * A Moshi factory that never supplies an adapter.
 */
package app.base.common.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Registered by com.taldavan.utils.JsonAdapter for the AgentListRes model. No model of that name is part of
 * this app, so it adapts no type: Moshi gets null and asks the next adapter.
 */
class AgentListResAdapter : JsonAdapter.Factory {
    /**
     * All three arguments are ignored, so registering this factory leaves every type to the
     * factories after it.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = null
}
