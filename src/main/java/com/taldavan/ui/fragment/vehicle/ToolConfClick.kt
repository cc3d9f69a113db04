/*
 * Decides where a tap on a tools-grid entry leads, from the entry's login flag, link category and
 * in-app flag and from the cached auth state. The checks run in order and each branch returns. A
 * guest never reaches the link, and a scheme link never gets the carType parameter.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.graphql.TaldaVanToolsQuery
import com.taldavan.core.utils.ext.openAppUrl
import com.taldavan.core.utils.ext.openWebPage
import com.taldavan.core.utils.ext.routeUri
import com.taldavan.graphql.type.GotoUrlCategory
import com.taldavan.manager.AuthManager
import com.taldavan.ui.activity.login.LoginActivity
import com.taldavan.ui.activity.web.WebPageConfig
import com.taldavan.utils.ShowToast

/**
 * Opens a tool of the tools grid: a login-only tool asks a guest to log in; an app address or
 * scheme goes to the app that handles it; a web tool opens in the tools sheet when it is meant to
 * stay in the app, else in the web page. Web tools get the car's model as "carType".
 */
fun TaldaVanToolsQuery.Conf?.click(context: Context, fragmentManager: FragmentManager, carType: String?) {
    val conf = this ?: return
    // isAuthed != true treats a missing auth info and a null flag alike, as a guest.
    if (conf.requireLogin && AuthManager.getInstance().cachedAuthInfo?.isAuthed != true) {
        ShowToast.show(context.getString(com.taldavan.R.string.action_need_auth_message))
        context.startActivity(Intent(context, LoginActivity::class.java))
        return
    }
    val url = conf.gotoUrl
    if (conf.gotoUrlCategory == GotoUrlCategory.URL_SCHEME) {
        // openAppUrl runs only when routeUri returns false.
        if (!url.routeUri(context) { ShowToast.show(it) }) context.openAppUrl(url)
        return
    }
    // A null or empty carType leaves the url as it is. Otherwise page?a=1 with carType M3 becomes
    // page?a=1&carType=M3.
    val webUrl = if (carType.isNullOrEmpty()) url
    else Uri.parse(url).buildUpon().appendQueryParameter("carType", carType).build().toString()
    if (conf.isInApp) {
        // The sheet receives the url, with carType already added, and the title as arguments.
        VehicleToolsH5Fragment().apply { arguments = bundleOf("url" to webUrl, "title" to conf.title) }
            .show(fragmentManager, "vehicle-tools-h5")
    } else {
        context.openWebPage(WebPageConfig.create(webUrl, conf.title))
    }
}
