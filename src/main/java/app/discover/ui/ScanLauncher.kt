/*
 * A no-argument function object that opens the QR scanner screen from the discover fragment. It
 * starts ScannerActivity with basic activity options.
 */
package app.discover.ui

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.google.zxing.activity.ScannerActivity
import com.taldavan.ui.fragment.discover.DiscoverFragment
import com.taldavan.ext.putExtras
class ScanLauncher(val owner : DiscoverFragment.ClickProxy) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached when this is invoked.
        owner.fragment.run {
            val intent = Intent(requireContext(), ScannerActivity::class.java)
            intent.putExtras()
            startActivity(intent, ActivityOptionsCompat.makeBasic().toBundle())
        }
    }

}
