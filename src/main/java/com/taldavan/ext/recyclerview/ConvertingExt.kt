/*
 * Fills a community post card from a CommunityDataBean. It sets the binding variables, applies
 * them at once, then lays out the views by content type: "TEXT" shows either one sized image or a
 * grid of images, and "HTML" shows a title, parsed content and a cover. Both type containers are
 * hidden first, so only the matching one ends up visible. The corner shapes below are built once
 * and shared by every grid cell that uses them.
 */
package com.taldavan.ext.recyclerview

import android.text.Html
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.taldavan.App
import app.databinding.CommunityCardBinding3
import com.taldavan.pojo.CommunityDataBean
import com.blankj.utilcode.util.LogUtils
import com.taldavan.ext.hide
import com.taldavan.ext.setHeight
import com.taldavan.ext.setWidth
import com.taldavan.ext.show
import com.taldavan.ext.dpToPx
import com.taldavan.ext.loadImage

/**
 * Radius of 10 dp, converted to pixels with the application context the first time these top-level
 * values are read.
 */
val cornerSize = App.getInstance().dpToPx(10).toFloat()

/**
 * Rounds the first image of a row that has more images after it.
 */
val leftCornerShape: ShapeAppearanceModel = ShapeAppearanceModel.builder()
    .setTopLeftCornerSize(cornerSize)
    .setBottomLeftCornerSize(cornerSize)
    .build()

/**
 * Rounds the last image of a row.
 */
val rightCornerShape: ShapeAppearanceModel = ShapeAppearanceModel.builder()
    .setTopRightCornerSize(cornerSize)
    .setBottomRightCornerSize(cornerSize)
    .build()

/**
 * Rounds a row's first image when it is also the last image.
 */
val allCornersShape: ShapeAppearanceModel =
    ShapeAppearanceModel.builder().setAllCornerSizes(cornerSize).build()

fun CommunityCardBinding3.convert(item: CommunityDataBean, communityId: String?, showLiked: Boolean) {
    this.communityId = communityId
    this.communityData = item
    setLiked(showLiked)
    // Applies the variables set above now, before the views are adjusted by hand below.
    executePendingBindings()
    likeBtn.isSelected = item.isLike
    if (item.videos.isNotEmpty()) {
        LogUtils.log(
            6,
            "video---",
            "${item.content},${item.coverImage?.width},${item.coverImage?.height}"
        )
        // A portrait cover gets a fixed 126×168 dp player, for example 1080×1920. A missing cover
        // compares 0 > 0 and falls to the else branch.
        if ((item.coverImage?.height ?: 0) > (item.coverImage?.width ?: 0)) {
            aliyunPlay.setWidth(aliyunPlay.context.dpToPx(126))
            aliyunPlay.setHeight(aliyunPlay.context.dpToPx(168))
        } else {
            aliyunPlay.setWidth(-1)
            aliyunPlay.setHeight(-1)
        }
    }
    typeHtml.hide()
    typeText.hide()
    when (item.contentType) {
        "TEXT" -> {
            // The counter only appears above three images, for example 5 images shows "5".
            if (item.images.size > 3) {
                imageCount.text = "${item.images.size}"
                imageCount.isVisible = true
            } else {
                imageCount.isVisible = false
            }
            // Both image layouts start hidden, so a post with no images shows neither.
            textll.hide()
            imgGridLayout.hide()
            typeText.show()
            val images = item.images
            val size = images.size
            if (size == 1) {
                textll.show()
                val t = images.first()
                textImg.setHeight(textImg.context.dpToPx(168))
                // The default 168 dp width makes a square box for square images or unknown sizes.
                var expectWidth = textImg.context.dpToPx(168)
                val height = t.height
                val width = t.width
                TextImgTag.hide()
                if (height > 0 && width > 0) {
                    if (height < width) {
                        // A landscape image gets 224 dp, a 4:3 box.
                        expectWidth = textImg.context.dpToPx(224)
                    } else if (height > width) {
                        // 高宽比超过 1902:1080 视为长图
                        val expectMaxHeight = (width * 1902 / 1080)
                        // Integer maths: with width 1080 the limit is 1902, so a height of 2400
                        // narrows the box to 128 dp and shows the tag.
                        if (height > expectMaxHeight) {
                            expectWidth = textImg.context.dpToPx(128)
                        }
                        if (height > expectMaxHeight) {
                            TextImgTag.show()
                        }
                    }
                }
                textImg.setWidth(expectWidth)
                // The width is set even when the url is null; only showing and loading the image
                // depend on it.
                t.url?.let { url ->
                    textImg.show()
                    textImg.loadImage(url) {
                        centerCrop()
                    }
                }
            } else if (size > 1) {
                imgGridLayout.show()
                // Loops over the grid's child views, not the image list. Extra cells become
                // invisible, so they keep their space.
                for (index in 0 until imgGridLayout.childCount) {
                    val view = imgGridLayout.getChildAt(index)
                    if (view is ShapeableImageView) {
                        // Clears the previous image so an empty or still-loading cell shows
                        // nothing old.
                        view.setImageDrawable(null)
                        val url = images.getOrNull(index)?.url
                        if (url.isNullOrEmpty()) {
                            view.isInvisible = true
                        } else {
                            // 每行三张图，按位置给首尾图片设置圆角
                            when (index + 1) {
                                // First column: with 4 images, index 3 is the last image and gets
                                // all corners; otherwise only the left corners are rounded.
                                1, 4, 7 -> {
                                    if (size == index + 1) {
                                        view.shapeAppearanceModel = allCornersShape
                                    } else {
                                        view.shapeAppearanceModel = leftCornerShape
                                    }
                                }

                                // Middle column: rounded on the right only when it holds the last
                                // image, for example index 1 when size is 2.
                                2, 5, 8 -> {
                                    if (size == index + 1) {
                                        view.shapeAppearanceModel = rightCornerShape
                                    }
                                }

                                // Third column always ends its row, so its right corners are
                                // rounded.
                                3, 6, 9 -> view.shapeAppearanceModel = rightCornerShape
                            }

                            view.isVisible = true
                            view.loadImage(url) {
                                centerCrop()
                            }
                        }
                    }
                }
            }
        }

        "HTML" -> {
            typeHtml.show()
            // The HTML layout is filled only when the cover url is non-empty.
            item.coverImage?.url?.let { url ->
                if (url.isNotEmpty()) {
                    htmlll.show()
                    htmlTitle.text = item.title?.trim()
                    htmlContent.text = Html.fromHtml(item.content.trim())
                    htmlImg.loadImage(item.coverImage!!.url!!) {
                        optionalFitCenter()
                        centerCrop()
                    }
                }
            }

        }

    }
}
