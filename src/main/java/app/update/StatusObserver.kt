/*
 * Switches the update layout between download mode and idle mode whenever the downloading LiveData
 * changes.
 */
package app.update

import android.view.View
import app.databinding.ProgressListBinding
import androidx.lifecycle.Observer

class StatusObserver(
        private val fragment: AppUpdateFragment,
        private val binding: ProgressListBinding
) : Observer<Boolean> {
    override fun onChanged(downloading: Boolean) {
        // While downloading, the title shows a downloading message, the button row is hidden and
        // the bottom progress row is shown. When downloading is false, the title is rebuilt from
        // fragment.versionName and the rows swap back.
        if (downloading) {
            binding.title.text = "下载中..."
            binding.llButton.visibility = View.GONE
            binding.llBottom.visibility = View.VISIBLE
        } else {

            binding.title.text = "版本更新v" + fragment.versionName
            binding.llButton.visibility = View.VISIBLE
            binding.llBottom.visibility = View.GONE
        }
    }
}
