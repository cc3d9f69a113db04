// Stands in for shuyu's RichEditText (com.shuyu.textutillib), not served here: an EditText that keeps the
// users and topics mentioned in it, tells its listener when "@" or "#" is typed, and gives back the
// mentioned users still in the text.
package com.shuyu.textutillib

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener
import com.shuyu.textutillib.model.TopicModel
import com.shuyu.textutillib.model.UserModel

class RichEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var nameList: MutableList<UserModel>? = null
    var topicList: MutableList<TopicModel>? = null
    var colorAtUser = "#f77521"
        private set
    var colorTopic = "#f77521"
        private set
    private var jumpListener: OnEditTextUtilJumpListener? = null

    /** The text as typed, mentions included. */
    val realText: String
        get() = text?.toString() ?: ""

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count != 1 || s == null) return
                when (s[start]) {
                    '@' -> jumpListener?.notifyAt()
                    '#' -> jumpListener?.notifyTopic()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setEditTextAtUtilJumpListener(listener: OnEditTextUtilJumpListener?) {
        jumpListener = listener
    }

    fun setColorAtUser(color: String) {
        colorAtUser = color
    }

    fun setColorTopic(color: String) {
        colorTopic = color
    }

    /** The mentioned users whose mention is still in the text. */
    fun getRealUserList(): List<UserModel> = nameList.orEmpty().filter { realText.contains(it.user_name) }
}
