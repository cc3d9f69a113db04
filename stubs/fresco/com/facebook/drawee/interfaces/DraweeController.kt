// Stands in for Fresco's DraweeController (com.facebook.drawee.interfaces): what a drawee view shows.
package com.facebook.drawee.interfaces

import android.net.Uri

class DraweeController(val uri: Uri?, val autoPlayAnimations: Boolean)
