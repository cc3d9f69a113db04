package app.core.util.common.ext

import android.content.Context
import app.graphql.WechatAppToolQuery
import com.taldavan.core.utils.ext.openAppUrl
import com.taldavan.ext.toFlow
import kotlinx.coroutines.flow.Flow

/** The WeChat store tool's query as a flow; it gives null when the request brings nothing. */
fun requestWechatWeb(query: WechatAppToolQuery): Flow<WechatAppToolQuery.Data?> = query.toFlow()

/** Opens the store tool's scheme (a WeChat mini program link) in the app that handles it. */
fun openCar(context: Context, url: String) = context.openAppUrl(url)
