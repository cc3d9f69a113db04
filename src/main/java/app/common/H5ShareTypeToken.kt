package app.common

import com.google.gson.reflect.TypeToken
import com.taldavan.utils.BaseWebViewActivity

/**
 * 分享信息的类型，用于解析H5传递过来分享的数据
 */
class H5ShareTypeToken : TypeToken<BaseWebViewActivity.H5Share>()
