/*
 * Loads images through Glide and picks the local file to use for a picked photo or video.
 * loadImage builds a request for the view, lets the caller configure it (for example with
 * applyDefaults, which chains the disk cache, withPlaceholder and crossFade), then starts the
 * load. getVideoFrame reads the file named by mediaPath and returns one bitmap from it.
 */
package com.taldavan.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/** Glide的图片请求 */
typealias GlideRequest<T> = RequestBuilder<T>

/**
 * 加载图片到当前ImageView, [block]可在加载前配置请求
 */
fun <V : ImageView> V.loadImage(url: Any?, block: GlideRequest<Drawable>.(GlideRequest<Drawable>) -> Unit = {}) {
    // Glide.with(this) ties the request to the view, so a new load into the same view takes the
    // place of the last one.
    val request = Glide.with(this).load(url)
    // The block gets the request both as receiver and as argument, and it always runs before into
    // starts the load.
    request.block(request)
    request.into(this)
}

/** 默认配置: 缓存全部, 占位图, 渐显 */
fun GlideRequest<Drawable>.applyDefaults(): GlideRequest<Drawable> =
    diskCacheStrategy(DiskCacheStrategy.ALL).withPlaceholder().crossFade()

/**
 * The same drawable shows while loading and after a failure, so a broken url looks like an empty
 * slot.
 */
fun GlideRequest<Drawable>.withPlaceholder(): GlideRequest<Drawable> =
    placeholder(R.drawable.default_placeholder).error(R.drawable.default_placeholder)

/**
 * The radius is 8.dp, which is converted with the system density, not this view's context.
 */
fun GlideRequest<Drawable>.applyRounded(): GlideRequest<Drawable> =
    transform(CenterCrop(), RoundedCorners(8.dp))

fun GlideRequest<Drawable>.crossFade(): GlideRequest<Drawable> =
    transition(DrawableTransitionOptions.withCrossFade())

/**
 * 选中的图片/视频的本地文件路径: 压缩后的, 裁剪后的, 原文件
 */
fun LocalMedia.mediaPath(): String = when {
    // The branches are tried in order, and each needs both its flag and a non-empty path. For
    // example, a compressed item with an empty compressPath falls through to the cut check, then
    // to realPath.
    isCompressed && !compressPath.isNullOrEmpty() -> compressPath
    isCut && !cutPath.isNullOrEmpty() -> cutPath
    !realPath.isNullOrEmpty() -> realPath
    else -> path
}

/** The video's frame at timeMs (the nearest key frame), or null when it can't be read. */
fun getVideoFrame(media: LocalMedia, timeMs: Long): Bitmap? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(media.mediaPath())
        // getFrameAtTime takes microseconds, hence the times 1000. For example, 2500 ms becomes
        // 2,500,000 µs.
        retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    } catch (e: Exception) {
        // Any failure, such as an unreadable path from mediaPath, gives null instead of throwing.
        null
    } finally {
        // The finally block releases the retriever on both the success path and the failure path.
        retriever.release()
    }
}
