package com.taldavan.ui.activity.community

import app.community.detail.CommunityDetailAdapter

/**
 * 投票结果插入的位置: [adapter]的第[position]项, 类型为[type]
 */
class CommunityDetail2ActivityUpdateUIClosure1x1x1(
    val adapter: CommunityDetailAdapter,
    val position: Int,
    val type: Int
)
