package app.db.dao

import com.taldavan.pojo.StationBean
import kotlinx.coroutines.flow.Flow

/**
 * The charging stations kept for the map (table `stations`); StationDaoImpl is its Room
 * implementation.
 */
interface ClickCallback {
    fun insert(vararg stationBeanArr: StationBean)

    fun observeStationsInBounds(
        left: Double,
        right: Double,
        bottom: Double,
        top: Double,
        types: Set<String>
    ): Flow<List<StationBean>>

    fun deleteStaleStations(lastUpdate: Long, types: Set<String>)
}
