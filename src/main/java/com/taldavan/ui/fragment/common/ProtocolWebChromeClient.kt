/*
 * It adds no overrides, so the web view gets default WebChromeClient behavior.
 */
package com.taldavan.ui.fragment.common

import android.webkit.WebChromeClient

class ProtocolWebChromeClient : WebChromeClient()
