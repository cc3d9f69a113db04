/*
 * Handles each source URI in order: the image is decoded whole, re-encoded as JPEG at the given
 * quality into the cache directory, and the new path is reported, keyed by the URI's string form.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * 图片选择器的压缩: 以JPEG [quality] 重新编码到缓存目录; 读不出图片的保持原文件
 */
class CompressEngine(private val quality: Int) : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        for (uri in source) {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (bitmap == null) {
                // A null path covers both an unopenable URI and an undecodable stream.
                call.onCallback(uri.toString(), null)
                continue
            }
            val file = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            call.onCallback(uri.toString(), file.absolutePath)
        }
    }
}
