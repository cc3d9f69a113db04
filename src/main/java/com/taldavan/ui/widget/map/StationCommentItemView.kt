/*
 * Renders one station comment as a card showing the avatar, nickname, text, date and charge
 * result, each with a fallback when its query field is null. initViews inflates and binds the
 * layout once in init, so setContent can be called again on the same view, for example when it is
 * reused.
 */
package com.taldavan.ui.widget.map

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.util.time.DateFormats
import app.databinding.ArticleCardBinding
import app.graphql.StationCommentsQuery
import com.taldavan.ext.loadImage
import com.taldavan.R
import java.util.Calendar
import com.taldavan.ext.applyDefaults

class StationCommentItemView @JvmOverloads constructor(
    context: android.content.Context, attrs: android.util.AttributeSet? = null
) : FrameLayout(context, attrs) {

    lateinit var viewBinding: ArticleCardBinding

    init {
        initViews()
    }

    fun initViews() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_item_station_comment, this, false)


        viewBinding = ArticleCardBinding.bind(view)

        addView(
            viewBinding.root, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
        )
    }

    fun setContent(comment: StationCommentsQuery.Node) {
        comment.user?.avatarUrl?.let { url ->
            viewBinding.avatar.loadImage(url) {
                applyDefaults()
                placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar)
            }
        } ?: viewBinding.avatar.setImageResource(R.drawable.ic_default_avatar)
        viewBinding.nicknameText.text = comment.user?.nickname ?: "火星网友"
        viewBinding.commentText.text = comment.commentText ?: "***"
        viewBinding.infoText.text = comment.createdAt?.run {
            val beforeCalendar = Calendar.getInstance().get(Calendar.YEAR)
            val afterCalendar = Calendar.getInstance().apply {
                time = this@run
            }.get(Calendar.YEAR)
            // Compares the comment's year with the current year: a date in the current year leaves
            // out the year, and any other year uses the full formatter.
            if (beforeCalendar == afterCalendar) {
                DateFormats.dateFormatterWithoutYear.format(this@run)
            } else {
                DateFormats.dateFormatter.format(this@run)
            }
        } ?: "2003-07-01"
        // A null succeed counts as a failure.
        viewBinding.chargeState.text = if (comment.succeed == true) "充电成功" else "充电失败"
    }
}
