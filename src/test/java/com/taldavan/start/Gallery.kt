/*
 * Serves a list of image files through the media store's authority, so the picture selector can
 * find, count, page through and open them. add records each file and its decoded size in two
 * parallel lists, and a picture's content id is its index plus one. query filters by id, lists
 * newest first, applies the SQL limit and offset, and fills only the columns asked for. openFile
 * and getType resolve the same ids. pick drives the selector through AndroidStart. install resets
 * the selector's click clock and registers the provider.
 */
package com.taldavan.start

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.Robolectric
import java.io.File
import java.util.Random

/**
 * The phone's picture gallery as the system's media store gives it out (content://media): the
 * pictures put in with [add], each a file, listed for any query with the columns it asks for, one by
 * its content address, and opened from there. [install] puts it in place of the media store.
 */
class Gallery : ContentProvider() {
    /**
     * pictures and sizes always grow together in add, so the same index names the same picture in
     * both.
     */
    private val pictures = ArrayList<File>()
    private val sizes = ArrayList<BitmapFactory.Options>()

    /** Puts the picture [file] (a PNG or JPEG) in the gallery; its size is read here, on the caller's thread. */
    fun add(file: File) {
        // inJustDecodeBounds fills outWidth and outHeight without building a bitmap; a file that
        // can't be decoded leaves them at -1.
        sizes.add(BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { options -> file.inputStream().use { BitmapFactory.decodeStream(it, null, options) } })
        pictures.add(file)
    }

    /** Takes a photo (coloured noise: the picker leaves out files under 1 KB), saved as the PNG [file], into the gallery. */
    fun addPhoto(file: File) {
        file.parentFile!!.mkdirs()
        // The fixed seed gives the same noise on every run. 200 by 200 random pixels barely
        // compress, so the file stays far above 1 KB.
        val random = Random(17)
        val pixels = IntArray(200 * 200) { Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) }
        file.outputStream().use { Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        add(file)
    }

    /** Picks the newest picture in the picture selector the program opens (the next activity) and confirms it. */
    fun pick(start: AndroidStart) {
        start.idle()
        val selector = start.next()!!
        val grid = selector.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        // The first cell takes a photo; the pictures follow.
        start.waitUntil { grid.childCount > 1 }
        // Cell 1 holds the newest picture, because query lists newest first.
        tap(grid.getChildAt(1).findViewById<View>(com.luck.picture.lib.R.id.btnCheck))
        start.idle()
        tap(selector.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select))
        start.idle()
    }

    override fun onCreate() = true

    /**
     * This overload forwards with no query arguments, so its results are never paged.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        query(uri, projection, null, null)

    /** The pictures (the one the address names, or all, newest first), the page asked for. */
    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val chosen = uri.lastPathSegment?.toIntOrNull()
        // The page: "limit offset offset" in SQL's words.
        val page = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.split(" offset ")?.map { it.trim().toInt() }
        // Thumbnail queries get no rows, and a numeric last segment keeps only that id. Filtering
        // happens before reversing, so each row keeps its original index and its id stays the
        // same.
        val rows = pictures.withIndex().filter { "thumbnails" !in uri.pathSegments && (chosen == null || it.index + 1 == chosen) }.reversed()
            .drop(page?.getOrNull(1) ?: 0).take(page?.getOrNull(0) ?: Int.MAX_VALUE)
        // Without a projection, the cursor has the id, path and MIME type columns.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE)
        return MatrixCursor(columns).apply {
            // rows.size is the row count of this page, not of the gallery: with 5 pictures, limit
            // 2 and offset 4, a count column reports 1.
            for ((index, file) in rows) addRow(columns.map { column(it, index + 1, file, rows.size) })
        }
    }

    /** The value of [name] for the picture [id] in [file]; null for a column the gallery doesn't keep. */
    private fun column(name: String, id: Int, file: File, count: Int): Any? {
        // Ids are one-based, so sizes[id - 1] holds the bounds that add read for that file.
        val bounds = sizes[id - 1]
        return when (name) {
            MediaStore.MediaColumns._ID -> id.toLong()
            MediaStore.MediaColumns.DATA -> file.path
            MediaStore.MediaColumns.MIME_TYPE -> mimeType(file)
            MediaStore.MediaColumns.WIDTH -> bounds.outWidth
            MediaStore.MediaColumns.HEIGHT -> bounds.outHeight
            MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.ORIENTATION -> 0
            MediaStore.MediaColumns.SIZE -> file.length()
            MediaStore.MediaColumns.DISPLAY_NAME -> file.name
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> "Camera"
            MediaStore.MediaColumns.BUCKET_ID -> 1L
            // File times are in milliseconds, but the media store's date columns are in seconds.
            MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> file.lastModified() / 1000
            MediaStore.Files.FileColumns.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            "COUNT(*) AS count", "count" -> count
            else -> null
        }
    }

    /**
     * Any extension other than png, in any letter case, is reported as JPEG.
     */
    private fun mimeType(file: File) = if (file.extension.equals("png", true)) "image/png" else "image/jpeg"

    /**
     * Returns null for an address without a numeric last segment, or with an id out of range.
     */
    override fun getType(uri: Uri): String? = uri.lastPathSegment?.toIntOrNull()?.let { pictures.getOrNull(it - 1) }?.let { mimeType(it) }

    /**
     * A non-numeric or out-of-range id throws here instead of returning null.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(pictures[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * Writes are refused: nothing is ever inserted, deleted or updated.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        fun install(): Gallery {
            // The picture selector ignores a second open within 600 ms of the last, by a static clock
            // reading that outlives the test that set it (each test's clock starts anew).
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
            return Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        }
    }
}
