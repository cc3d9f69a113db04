package app.update

import app.databinding.ProgressListBinding
import u.t.x_2

class ProgressObserver(
        private val binding: ProgressListBinding
) : x_2<Int> {
    override fun onChanged(value: Int) {
        binding.progress.progress = value
    }
}
