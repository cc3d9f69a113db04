/*
 * Sets the activity's OK result for each non-null user the observed data emits, with the user
 * under the "user" extra. Null values leave the result unchanged. Values that are not UserInfo
 * make the cast throw.
 */
package app.profile

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.profile.UserActivity

class UserResultObserver<T> (
    val activity: UserActivity
) : Observer<T> {
    override fun onChanged(result: T) {
        val info = result as UserInfo?
        if (info != null){
            activity.apply {
                val intent = Intent().apply {
                    putExtra("user", info)
                }
                setResult(Activity.RESULT_OK, intent)
            }
        }
    }
}
