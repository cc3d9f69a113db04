package com.taldavan.ui.adapter

import com.chad.library.adapter.base.binder.BaseItemBinder

/** 多类型列表中一类项的绑定器 */
typealias ItemBinder<T, VH> = BaseItemBinder<T, VH>
