/*
 * Glide support for composing one bitmap from several URLs. Factory creates
 * VehicleImageModelLoader, which turns each model into load data keyed by the model. Its Fetcher
 * downloads the URLs in order and paints the layers onto a mutable copy of the first one that
 * decodes. A data class is equal by its URL list, so models with the same list share a cache key.
 */
package app.vehicle.image.loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.net.HttpURLConnection
import java.net.URL

/**
 * The layered images of one vehicle (body first, then wheels and the other layers), loaded by
 * Glide as one bitmap: each later layer is drawn over the first at the first's size.
 */
data class VehicleImageModel(val urls: List<String>)

class VehicleImageModelLoader : ModelLoader<VehicleImageModel, Bitmap> {

    /**
     * ObjectKey relies on the model's equals and hashCode, so the same URLs in the same order give
     * the same key. width and height are not used.
     */
    override fun buildLoadData(model: VehicleImageModel, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), Fetcher(model))

    /**
     * This loader does not take a model with an empty URL list.
     */
    override fun handles(model: VehicleImageModel): Boolean = model.urls.isNotEmpty()

    class Factory : ModelLoaderFactory<VehicleImageModel, Bitmap> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<VehicleImageModel, Bitmap> = VehicleImageModelLoader()

        override fun teardown() {}
    }

    private class Fetcher(private val model: VehicleImageModel) : DataFetcher<Bitmap> {
        @Volatile private var cancelled = false

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
            try {
                var result: Bitmap? = null
                var canvas: Canvas? = null
                for (url in model.urls) {
                    // Checked before each download. After a cancel the method returns without
                    // calling the callback.
                    if (cancelled) return
                    // A layer that decodes to null is skipped. If the first URL fails, the next
                    // layer that decodes becomes the base.
                    val layer = download(url) ?: continue
                    if (result == null) {
                        // The copy is made mutable so that a Canvas can draw on it.
                        result = layer.copy(Bitmap.Config.ARGB_8888, true)
                        canvas = Canvas(result)
                    } else {
                        // Each later layer is stretched to the base's size and drawn from the top
                        // left: a 400×200 layer over an 800×400 base is scaled to 800×400.
                        canvas?.drawBitmap(Bitmap.createScaledBitmap(layer, result.width, result.height, true), 0f, 0f, null)
                    }
                }
                // When no layer decodes, the load fails with a message listing the URLs.
                if (result == null) callback.onLoadFailed(IllegalStateException("no vehicle image in ${model.urls}"))
                else callback.onDataReady(result)
            } catch (e: Exception) {
                // A network or decode exception ends the loop and fails the whole load, including
                // layers already drawn.
                callback.onLoadFailed(e)
            }
        }

        private fun download(url: String): Bitmap? {
            // One connection per layer. An HTTP error status makes inputStream throw, and
            // loadData's catch handles it.
            val connection = URL(url).openConnection() as HttpURLConnection
            return try {
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Runs after use has closed the stream, whether decoding succeeded or threw.
                connection.disconnect()
            }
        }

        override fun cleanup() {}

        override fun cancel() {
            cancelled = true
        }

        override fun getDataClass(): Class<Bitmap> = Bitmap::class.java

        /**
         * Tells Glide the data came from the network.
         */
        override fun getDataSource(): DataSource = DataSource.REMOTE
    }
}
