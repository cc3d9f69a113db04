/*
 * Builds one shared Moshi instance on first use and exposes it through adapter. It registers
 * custom adapters for region, agent, phone, task, history, vehicle and charging types. It also
 * adds default adapters for qualifier-annotated Boolean, String and Int values, and a ShiftState
 * adapter that tolerates unknown values.
 */
package com.taldavan.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.taldavan.pojo.tesla.ChargingStateAdapter
import com.taldavan.pojo.tesla.ShiftState
import app.base.common.moshi.AgentListResAdapter
import app.base.common.moshi.ChinaVehicleByVinResAdapter
import app.base.common.moshi.HistoryResAdapter
import app.base.common.moshi.PhoneTypeAdapter
import app.base.common.moshi.RegionClassAdapter
import app.base.common.moshi.TaskIdResAdapter
import com.taldavan.utils.moshi.DefaultBoolean
import com.taldavan.utils.moshi.DefaultBooleanAdapter
import com.taldavan.utils.moshi.DefaultInt
import com.taldavan.utils.moshi.DefaultIntAdapter
import com.taldavan.utils.moshi.DefaultString
import com.taldavan.utils.moshi.DefaultStringAdapter

class JsonAdapter {
    companion object{
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers still build Moshi
         * once, and later reads return that same instance.
         */
        private val moshiLazy = lazy {
            val builder = Moshi.Builder()
            // Moshi consults added factories and adapters in registration order, so this factory
            // gets the first chance at each type, ahead of everything below and the built-in
            // adapters.
            builder.add(SpecialTypeAdapterFactory)
            builder.add(RegionClassAdapter())
            builder.add(AgentListResAdapter())
            builder.add(PhoneTypeAdapter())
            builder.add(TaskIdResAdapter())
            builder.add(HistoryResAdapter())
            builder.add(ChinaVehicleByVinResAdapter())
            builder.add(ChargingStateAdapter())
            // These three apply only where a Boolean, String or Int is annotated with the matching
            // qualifier; unannotated values use Moshi's standard adapters.
            builder.add(Boolean::class.java, DefaultBoolean::class.java, DefaultBooleanAdapter(false))
            builder.add(String::class.java, DefaultString::class.java, DefaultStringAdapter(""))
            builder.add(Int::class.java, DefaultInt::class.java, DefaultIntAdapter(0))
            // Unknown enum names decode as ShiftState.P instead of throwing, and nullSafe maps a
            // JSON null to null.
            builder.add(
                ShiftState::class.java,
                EnumJsonAdapter.create(ShiftState::class.java).withUnknownFallback(ShiftState.P).nullSafe()
            )
            builder.build()
        }
        val adapter: Moshi get() = moshiLazy.value
    }
}
