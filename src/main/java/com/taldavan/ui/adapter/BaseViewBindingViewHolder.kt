package com.taldavan.ui.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 持有ViewBinding的ViewHolder */
open class BaseViewBindingViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
