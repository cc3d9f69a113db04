/*
 * Parses app-scheme route addresses into a path and a query map, then acts on them. executeAddress
 * sends coupon-verify QR codes from manager users to a GraphQL check, and every other path to
 * routerUrl, which opens store links or starts a mini program. Both dispatchers reparse the
 * address through parseAddress. Failures go back to the caller through an (Int, String) callback
 * rather than as exceptions.
 */
package com.taldavan.ui.common

import android.content.Context
import app.discount.model.DiscountCouponCollector
import app.graphql.VerifiedCouponQuery
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.manager.AuthManager
import com.taldavan.utils.WxFactory
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref
import com.taldavan.ext.queryFlow
import com.taldavan.ext.openUrl

object TaldavanAddress {
    fun parseAddress(address: String, prefixHeader: String = "taldavan://"): Pair<String, Map<String, String?>>? =
        try {
            if(address.startsWith(prefixHeader, true)) {
                // Removes the first case-sensitive match of the prefix. If indexOf finds none, the
                // whole address is split.
                val pkt = address.indexOf(prefixHeader).let {
                    if(it >= 0) {
                        address.replaceRange(it, it + prefixHeader.length, "")
                    } else {
                        address
                    }
                }.let {
                    it.split("?", limit = 2)
                }

                val pathName = pkt[0]
                val queryParams = mutableMapOf<String, String?>()
                // Blank segments are skipped. A segment without "=" maps to null, and a repeated
                // key keeps its last value. The map keeps insertion order, which routerUrl relies
                // on.
                if(pkt.size == 2) pkt[1].split("&").forEach { p ->
                    if(p.isNotBlank()) {
                        p.split("=", limit = 2).also { pair ->
                            if (pair.size == 2) queryParams[pair[0]] = pair[1]
                            else queryParams[pair[0]] = null
                        }
                    }
                }

                pathName to queryParams
            } else null
        } catch (e: Exception) {
            // Any parsing exception is logged and turns into null, the same result as a foreign
            // address.
            e.printStackTrace()
            null
        }

    /**
     * 路由拦截
     *
     * @param context 上下文对象
     * @param address 路由地址文本
     * @param errorHandleCallback 错误提示回调
     * */
    suspend fun executeAddress(
        context: Context,
        address: String,
        errorHandleCallback: (Int, String) -> Unit
    ) {
        val parsed = parseAddress(address)
        val userInfo = AuthManager.instance.userInfo?.value
        // An address that fails to parse does nothing here and reports no error.
        parsed?.let { pair ->
            when(pair.first) {
                "qrcode" -> {
                    with(pair.second) {
                        // A qrcode address that does not meet every condition, role included, is
                        // ignored silently.
                        when {
                            // 兑换券
                            ((userInfo?.isGigaServiceManager == true) || (userInfo?.isGigaManager == true)) && containsKey("codeType") && this["codeType"] == "coupon_verify" && containsKey("objectId") -> {
                                executeQrcodeCouponCheck(this["objectId"], errorHandleCallback)
                            }
                        }
                    }
                }
                else -> routerUrl(context, address, errorHandleCallback)
            }
        }
    }

    /**
     * 执行优惠券核销
     *
     *
     * @param handleError 错误提示回调
     * */
    suspend fun executeQrcodeCouponCheck(objectId: String?, handleError: (Int, String) -> Unit) {
        // The catch block and the collector share this flag. It must be set before the final
        // check, or a second failure is reported.
        val checkOk = Ref.BooleanRef()

        objectId?.run {
            queryFlow(
                VerifiedCouponQuery(objectId = this)
            ).catch {
                checkOk.element = true
                handleError(1, it.message ?: "操作失败")
            }.xtCollect(DiscountCouponCollector(finished = checkOk, action = handleError))
        }

        // This also fires when objectId is null, because then no query runs.
        if(!checkOk.element) handleError(1, "操作失败")
    }

    /**
     * 路由外部地址
     *
     * @param context 上下文对象
     * @param address 路由地址文本
     * @param handleError 错误提示回调
     * */
    fun routerUrl(context: Context, address: String, handleError: (Int, String) -> Unit) {
        var showError = true
        val pair = parseAddress(address = address)
        if (pair != null) {
            when(pair.first) {
                // taobao-item/itemId
                "taobao-item" -> if(pair.second.isNotEmpty()) {
                    context.openUrl("taobao://item.taobao.com/item.htm?id=${pair.second.values.first()}")
                }
                // taobao-live/liveId
                "taobao-live" -> if(pair.second.isNotEmpty()) {
                    context.openUrl("taobao://h5.m.taobao.com/taolive/video.html?id=${pair.second.values.first()}")
                }
                // taobao-shop/shopId
                "taobao-shop" -> if(pair.second.isNotEmpty()) {
                    context.openUrl("taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=${pair.second.values.first()}")
                }

                // future-shop-path/path/param
                "future-shop-path" -> if(pair.second.isNotEmpty()) {
                    showError = false
                    // The first key is the path and its value is the parameters. Only a failed
                    // launch reports the missing-WeChat message.
                    val path = pair.second.keys.first()
                    val params = pair.second.values.first()
                    WxFactory.getInstance().launchMiniProgram("", "YOUR_MINI_PROGRAM_ID", false) {
                        handleError(1, context.getString(R.string.wx_not_install))
                    }
                }
            }
        } else if(showError) {
            handleError(0, "操作失败")
        }
    }
}
