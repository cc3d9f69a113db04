/*
 * Non-cancelable follow-up card dialog that shows a fixed message about needing agreement, with
 * the two agreement titles coloured, and reports the user's answer to a Callback. It sizes itself
 * to 80% of the screen width with a transparent window background, and either choice closes it.
 */
package app.splash.ad

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.databinding.CardItemBinding3
import com.taldavan.R

class PrivacySecondDialog(private val callback: Callback) : DialogFragment() {
   private lateinit var binding: app.databinding.CardItemBinding3

   override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
      val view = inflater.inflate(R.layout.privacy_second, container, false)
      binding = app.databinding.CardItemBinding3.bind(view)
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      dialog?.setCancelable(false)
      dialog?.setCanceledOnTouchOutside(false)
      val layoutParams = view.layoutParams
      // 将宽度设置为屏幕宽度的80%
      layoutParams.width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
      view.layoutParams = layoutParams
      super.onViewCreated(view, savedInstanceState)
      dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

      // The action button reports true and the desc view reports false; both then dismiss the
      // dialog.
      binding.actionButton.setOnClickListener {
         callback.onAgreementChoice(true)
         dismiss()
      }

      binding.desc.setOnClickListener {
         callback.onAgreementChoice(false)
         dismiss()
      }

      // The message is built in code, so the offsets below depend on this exact text.
      val text = "如果您不同意《星河用户协议》《星河隐私政策》， " +
            "很遗憾我们将无法为您提供服务。 " +
            "您需要同意以上协议后，才能使用星河App。 " +
            "我们将严格按照相关法律法规要求，坚决保障您的个人隐私和信息安全。"
      val spanString = SpannableStringBuilder(text)
      // The first piece is the six-character prefix before the titles, and each title is 8
      // characters with its brackets, so the colour span runs from 6 to 22.
      val clickStart1 =
         text.split("《星河用户协议》《星河隐私政策》")
      // 协议名称变色
      spanString.setSpan(
         ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.colorBatteryLevelLow)),
         clickStart1.first().length,
         clickStart1.first().length + 16,
         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )

      // No movement method is set, so the coloured titles are not tappable.
      binding.title.text = spanString
   }

   interface Callback {
      fun onAgreementChoice(agreementChoice: Boolean)
   }
}
