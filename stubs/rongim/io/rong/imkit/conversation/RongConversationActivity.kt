// Stands in for IMKit's own conversation screen (io.rong.imkit.conversation.RongConversationActivity),
// which its conversation list opens: hosts a ConversationFragment for the intent's "targetId".
package io.rong.imkit.conversation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

class RongConversationActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, ConversationFragment()).commit()
        }
    }
}
