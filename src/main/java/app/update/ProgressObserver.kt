/*
 * Copies each new progress value from the view model onto the layout's progress bar.
 */
package app.update

import app.databinding.ProgressListBinding
import androidx.lifecycle.Observer

class ProgressObserver(
        private val binding: ProgressListBinding
) : Observer<Int> {
    override fun onChanged(value: Int) {
        binding.progress.progress = value
    }
}
