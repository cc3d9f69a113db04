package com.taldavan.utils.ext.view

/**
 * 帖子和评论的文字: 空值显示为空, 去掉首尾空白
 */
fun formatText(text: String?): CharSequence = text?.trim().orEmpty()
