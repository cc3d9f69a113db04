// Stands in for Fresco (com.facebook.drawee, com.facebook.fresco:fresco), whose image pipeline needs
// native code that can't load on the JVM. Fresco is a renderer: a plain stand-in that hands the image's
// Uri to the view, which shows it as an ImageView does (no animation).
package com.facebook.drawee.backends.pipeline

import android.content.Context
import android.net.Uri
import com.facebook.drawee.interfaces.DraweeController

object Fresco {
    /** Fresco's pipeline setup; the stand-in has no pipeline to set up. */
    @JvmStatic
    fun initialize(context: Context) {
    }

    @JvmStatic
    fun newDraweeControllerBuilder(): PipelineDraweeControllerBuilder = PipelineDraweeControllerBuilder()
}

class PipelineDraweeControllerBuilder {
    private var uri: Uri? = null
    private var autoPlayAnimations = false

    fun setUri(uri: Uri?): PipelineDraweeControllerBuilder = apply { this.uri = uri }

    fun setAutoPlayAnimations(autoPlay: Boolean): PipelineDraweeControllerBuilder = apply { autoPlayAnimations = autoPlay }

    /** The view's previous controller; nothing is kept from it here. */
    fun setOldController(oldController: DraweeController?): PipelineDraweeControllerBuilder = this

    /**
     * The autoplay flag is only stored here, and nothing plays an animation. Fresco starts an
     * animated image once it is shown.
     */
    fun build(): DraweeController = DraweeController(uri, autoPlayAnimations)
}
