/*
 * Copies a draft's cover image into the publish view model when the observed value changes. A null
 * draft, cover or URL changes nothing; otherwise the URL is stored with the object id and as the
 * cover path.
 */
package app.community.detail

import androidx.lifecycle.Observer
import com.taldavan.pojo.DraftsBean
import com.taldavan.ui.activity.community.PublishArticleViewModel

class CoverImageObserver<T>(private val viewModel: PublishArticleViewModel) : Observer<T> {
    override fun onChanged(t: T?) {
        (t as DraftsBean.DraftBean?)?.coverImage?.run {
            url?.let {
                viewModel.channelPair = Pair(it,objectId)
                viewModel.coverImagePath.value = it
            }
        }
    }
}
