// Stands in for the zxing scanner module's scanning screen (com.google.zxing.activity.ScannerActivity),
// an unpublished local module that reads QR codes through the camera. A camera can't be had here: the
// stand-in shows the viewfinder and reads, with zxing core, the QR code in what the camera sees
// ([lens], a picture; nothing by default). A code read is handed on as the module did for this app: an
// app address (taldavan://...) to the app's router, TaldavanAddress.executeAddress, whose messages show
// as toasts; any other code to its scan log-in screen, as the extra "code".
package com.google.zxing.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.view.ViewfinderView
import com.taldavan.ui.common.TaldavanAddress
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.launch

class ScannerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ViewfinderView(this, null))
    }

    override fun onResume() {
        super.onResume()
        val text = lens?.let { read(it) } ?: return
        if (TaldavanAddress.parseAddress(text) != null) {
            lifecycleScope.launch {
                TaldavanAddress.executeAddress(this@ScannerActivity, text) { _, message -> ShowToast.show(message) }
            }
        } else {
            startActivity(Intent().setClassName(this, SCAN_LOGIN).putExtra("code", text))
            finish()
        }
    }

    /** The text of the QR code in [picture]; null when it holds none. */
    private fun read(picture: Bitmap): String? {
        val pixels = IntArray(picture.width * picture.height)
        picture.getPixels(pixels, 0, picture.width, 0, 0, picture.width, picture.height)
        val source = RGBLuminanceSource(picture.width, picture.height, pixels)
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        }
    }

    companion object {
        private const val SCAN_LOGIN = "com.taldavan.ui.activity.login.ScanLoginActivity"

        /** What the camera sees: a picture, or nothing. */
        @JvmStatic
        var lens: Bitmap? = null
    }
}
