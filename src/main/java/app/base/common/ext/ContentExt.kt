package app.base.common.ext

/**
 * 评论正文: 空正文显示为空字符串
 */
fun formatContent(content: String?): CharSequence = content.orEmpty()
