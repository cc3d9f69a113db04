// Stands in for the zxing scanner module's scanning screen (com.google.zxing.activity.ScannerActivity),
// an unpublished local module that reads QR codes through the camera. A camera can't be had here: a
// plain stand-in that shows the viewfinder and scans nothing.
package com.google.zxing.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.view.ViewfinderView

class ScannerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ViewfinderView(this, null))
    }
}
