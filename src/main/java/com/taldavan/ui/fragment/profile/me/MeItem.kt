package com.taldavan.ui.fragment.profile.me

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * One entry row of the profile page (community, collection, flea market, shared charger,
 * notifications): the layouts place it and the page's binding sets its click listener.
 */
class MeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
