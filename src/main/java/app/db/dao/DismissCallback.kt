package app.db.dao

import com.taldavan.pojo.TaldavanToolItem
import kotlinx.coroutines.flow.Flow

/**
 * The vehicle tools cached from the server (table `taldavan_tools`); ToolDaoImpl is its Room
 * implementation.
 */
interface DismissCallback {
    suspend fun insertTools(vararg tools: TaldavanToolItem)

    suspend fun clearAll()

    fun getTools(): Flow<List<TaldavanToolItem>>
}
