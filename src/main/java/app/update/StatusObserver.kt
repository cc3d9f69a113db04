package app.update

import android.view.View
import app.databinding.ProgressListBinding
import u.t.x_2

class StatusObserver(
        private val fragment: AppUpdateFragment,
        private val binding: ProgressListBinding
) : x_2<Boolean> {
    override fun onChanged(downloading: Boolean) {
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
