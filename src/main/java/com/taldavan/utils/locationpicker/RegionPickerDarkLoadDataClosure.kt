/*
 * Suspend function object that loads both bundled region assets for a RegionPickerDialog2 and
 * fills the dialog's areasByProvince map. Two flows each parse one file on Dispatchers.IO, and
 * combine pairs their values. onEach, running on Main, then logs the sizes and copies the area map
 * into the dialog. Collection uses RequestExtXtCollectClosure4 as a catch handler and a collector
 * that discards values, so the map update is the only result. Exceptions that still escape collect
 * are logged and not rethrown.
 */
package com.taldavan.utils.locationpicker

import com.squareup.moshi.Types
import app.ui.region.RegionPickerDialog2
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.pojo.region.Area
import com.taldavan.pojo.region.Province
import com.taldavan.utils.JsonAdapter
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import okio.buffer
import okio.source

class RegionPickerDarkLoadDataClosure(
    val picker: RegionPickerDialog2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cityFlow = flow {
            val type = Types.newParameterizedType(
                MutableList::class.java, Province::class.java
            )
            val adapter = JsonAdapter.adapter.adapter<List<Province?>>(type)
            val json = picker.requireContext().assets.open("regions/city.json").source().buffer()
            val value = adapter.fromJson(json)
            emit(value)
        }.flowOn(Dispatchers.IO)

        // Like the city flow, this file read runs on IO, not under the flowOn(Main) further down.
        val areaFlow = flow {
            val type = Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Types.newParameterizedType(MutableList::class.java, Area::class.java)
            )
            val adapter = JsonAdapter.adapter.adapter<Map<String, List<Area>>>(type)
            val json = picker.requireContext().assets.open("regions/area.json").source().buffer()
            // A null parse result becomes an empty map, so putAll later adds nothing instead of
            // failing on null.
            val value = adapter.fromJson(json) ?: mutableMapOf()
            emit(value)
        }.flowOn(Dispatchers.IO)

        // Each flow emits exactly once, so combine emits one pair after both files are read.
        val combined = combine(cityFlow, areaFlow) { v1, v2 ->
            v1 to v2
        }
            .catch { it.printStackTrace() }
            .onEach {
                // it.first may be null, and then its size is printed as null. If combine failed,
                // the catch above ends the flow before this step runs.
                LogUtils.d("read from file: " + it.first?.size + ", " + it.second.size)
                picker.areasByProvince.putAll(it.second)
            }
            .flowOn(Dispatchers.Main)

        // Failures while collecting are only logged
        try {
            combined.catch(RequestExtXtCollectClosure4()).collect(NoOpPairCollector())
        } catch (e: Exception) {
            try {
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                val exceptionStr = "@AppError: 最后的xtCollect异常拦截 " + e.message
                System.out.print(exceptionStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
