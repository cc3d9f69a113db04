package com.taldavan.widget.lottiebottomnav

import android.graphics.Typeface

/** 菜单文字: 内容, 选中与未选中的颜色和字号(sp) */
class FontBuilder(
    val text: CharSequence,
    val selectedColor: Int,
    val unselectedColor: Int,
    val selectedTextSize: Int,
    val unselectedTextSize: Int,
    val typeface: Typeface?
)
