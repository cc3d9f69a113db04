package app.core.util.common.ext

import android.content.Context
import app.graphql.WechatAppToolQuery
import com.taldavan.core.utils.ext.openAppUrl
import com.taldavan.ext.toFlow
import kotlinx.coroutines.flow.Flow

/** Asks the server for the WeChat tool; the flow gives its data, or null when there is none. */
fun requestWechatWeb(query: WechatAppToolQuery): Flow<WechatAppToolQuery.Data?> = query.toFlow()

/** Opens the tool's scheme in the app that handles it. */
fun openCar(context: Context, url: String) = context.openAppUrl(url)
