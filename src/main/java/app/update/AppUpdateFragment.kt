/*
 * The update screen, which reads the download URL, description, version name and force flag from
 * its arguments in onCreate. initView writes these into the layout. onDataBindingConfig connects
 * the view model's progress and downloading LiveData to observers that update the progress bar and
 * switch between the button row and the progress row.
 */
package app.update

import android.os.Bundle
import android.view.View
import app.databinding.ProgressListBinding
import com.taldavan.R
import com.taldavan.ui.fragment.BaseFragment

class AppUpdateFragment(var callback: () -> Unit = {}) : BaseFragment<AppUpdateViewModel, ProgressListBinding>(AppUpdateViewModel::class, R.layout.app_update_fragment) {


    // Passed to the layout as its viewModel variable, so layout expressions reach the fragment
    // through the fragment field.
    inner class BindingListener {
        /** The screen whose buttons this listener serves. */
        @JvmField val fragment: AppUpdateFragment = this@AppUpdateFragment

    }

    // These fields start empty or false and are filled in onCreate, before initView reads them.
    var url = ""
    var description = ""
    var versionName = ""
    var forceUpdate = false

    override fun initView(savedInstanceState: Bundle?, viewModel: AppUpdateViewModel, dataBinding: ProgressListBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        // A forced update hides actionButton.
        if (forceUpdate) {
            dataBinding.actionButton.visibility = View.GONE
        }
        dataBinding.describe.text = description
        dataBinding.title.text = "版本更新v" + versionName

    }

    override fun onDataBindingConfig(dataBinding: ProgressListBinding) {


        dataBinding.viewModel = BindingListener()

        // Both observers are tied to the fragment's lifecycle, so they stop receiving updates once
        // it is destroyed.
        viewModel.progress.observe(this, ProgressObserver(dataBinding))
        viewModel.downloading.observe(this, StatusObserver(this, dataBinding))


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. A missing
        // description falls back to the built-in default text.
        url = requireArguments().getString("url", "")
        description = requireArguments().getString("description", "1、修复了一些问题")
        versionName = requireArguments().getString("versionName", "")
        forceUpdate = requireArguments().getBoolean("isForceUpdate", false)

    }
}
