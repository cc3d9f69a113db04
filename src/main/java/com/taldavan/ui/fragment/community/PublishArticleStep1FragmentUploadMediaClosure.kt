/*
 * Uploads one locally picked media file and, when the upload flow emits, moves the matching editor
 * media from its local copy to the server copy. It runs as a suspend function taking a coroutine
 * scope, and flow errors go to the catch handler built from this object. The attrs object is
 * shared state: it is applied once unchanged, then edited in place and applied again after the
 * overlays are cleared.
 */
package com.taldavan.ui.fragment.community

import android.text.Spannable
import app.community.ui.AttributeIdMatcher
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.ImageUsage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.wordpress.aztec.AztecAttributes
import org.wordpress.aztec.spans.AztecMediaSpan
import java.io.File
import com.taldavan.ext.uploadFile
import com.taldavan.ext.mediaPath

// 上传媒体文件，成功后把编辑器中对应媒体的地址换成服务器链接
class PublishArticleStep1FragmentUploadMediaClosure(
    val fragment: PublishArticleStep1Fragment,
    val media: LocalMedia,
    val predicate: AttributeIdMatcher,
    val attrs: AztecAttributes,
    val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Sends the file with its MIME type, name, pixel size and the community HTML usage; each
        // emitted result runs the block below.
        uploadFile(
            File(media.mediaPath()),
            media.mimeType,
            media.fileName,
            ImageUsage.COMMUNITY_HTML,
            media.width,
            media.height,
        ).catch(PublishArticleStep1FragmentUploadMediaClosure1x1(this)).xtCollect { data ->
            // 把匹配的媒体的第二层覆盖图设为满级
            fragment.dataBinding.contentInput.text.getSpans(0, fragment.dataBinding.contentInput.text.length, AztecMediaSpan::class.java)
                .filter { span ->
                    when (predicate.matches(span.attributes)) {
                        true -> true
                        else -> false
                    }
                }
                .forEach { span -> span.overlays.getOrNull(1)?.first?.level = 10000 }


            // First push of attrs, still holding the uploading attribute and the old src, onto
            // every element the predicate matches.
            fragment.dataBinding.contentInput.updateElementAttributes(predicate, attrs)

            // 重新设置仍在文本中的匹配媒体span
            fragment.dataBinding.contentInput.text.getSpans(0, fragment.dataBinding.contentInput.text.length, AztecMediaSpan::class.java)
                .filter {
                    predicate.matches(it.attributes)
                }
                .filter {
                    // getSpanStart and getSpanEnd return -1 for a span that is no longer attached,
                    // so detached spans are skipped instead of being set at -1.
                    fragment.dataBinding.contentInput.text.getSpanStart(it) != -1 && fragment.dataBinding.contentInput.text.getSpanEnd(it) != -1
                }
                .forEach { span ->
                    fragment.dataBinding.contentInput.editableText.setSpan(
                        span,
                        fragment.dataBinding.contentInput.text.getSpanStart(span),
                        fragment.dataBinding.contentInput.text.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }


            // 更新成服务器链接
            attrs.removeAttribute(attrs.getIndex("uploading"))
            // When the result or its fileUrl is null, orEmpty still hands setValue a non-null
            // value.
            attrs.setValue("src", data?.fileUrl.orEmpty())


            // 用新的属性刷新编辑器中的媒体
            fragment.dataBinding.contentInput.clearOverlays(predicate)
            // The overlays are cleared first, so this second push shows the media with its new src
            // and without the overlays.
            fragment.dataBinding.contentInput.updateElementAttributes(predicate, attrs)
        }

    }
}
