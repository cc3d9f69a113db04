/*
 * Non-cancelable card dialog that shows the privacy notice string with its agreement titles
 * coloured and tappable, and reports the user's choice to a Callback. The FragmentManager given to
 * the constructor is what the title links use to open ProtocolDialog. onCreateView binds the card
 * layout, and onViewCreated sizes it, places the spans from split positions in the string, and
 * wires the two buttons. If building the spans throws, the plain string is shown with no links.
 */
package app.splash.ad

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.DialogCardBinding
import com.taldavan.R
import com.taldavan.ui.fragment.common.ProtocolDialog

/**
 * The manager is used only to show ProtocolDialog from the title links.
 */
class PrivacyFirstDialog(
   val manager: FragmentManager,
   private val callback: Callback
) :
   DialogFragment() {

   /**
    * Set in onCreateView and read in onViewCreated, which runs after it.
    */
   private lateinit var binding: app.databinding.DialogCardBinding

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      val cardView = inflater.inflate(R.layout.privacy_first, container, false)
      binding = app.databinding.DialogCardBinding.bind(cardView)
      return binding.rootCard
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      // With both turned off, the back key and outside taps leave the dialog open, so only the
      // buttons end it.
      dialog?.setCancelable(false)
      dialog?.setCanceledOnTouchOutside(false)
      val layoutParams = view.layoutParams
      // 将宽度设置为屏幕宽度的80%
      layoutParams.width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
      view.layoutParams = layoutParams
      super.onViewCreated(view, savedInstanceState)
      // A transparent window background leaves only the card layout's own drawing visible.
      dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

      val text = getString(R.string.privacy_first)
      // 这里的SpannableString后面使用
      val spanString = SpannableStringBuilder(text)
      // Each split's first piece is as long as the text before the first occurrence, and its last
      // piece is as long as the text after the last occurrence; for example, in "ab《用户协议》《隐私政策》c"
      // the combined titles start at 2 and run 12 characters.
      val clickStart1 =
         text.split("《用户协议》《隐私政策》")
      // If a title is missing, split returns the whole text as one piece, the span end passes
      // text.length, setSpan throws IndexOutOfBoundsException, and the catch below shows the plain
      // text.
      val clickStart2 =
         text.split("《用户协议》")
      val clickStart3 =
         text.split("《隐私政策》")
      try {
         // Spans 1 and 2 open APP_USER_PROTOCOL and spans 3 and 4 open APP_USER_PROTOCOL2;
         // confirming in ProtocolDialog only closes that dialog.
         val clickSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(theWidget: View) {
               ProtocolDialog.show(
                  manager, ProtocolDialog.Protocol.APP_USER_PROTOCOL,
                  object :
                     ProtocolDialog.OnConfirmListener {
                     override fun onConfirm(dialog: ProtocolDialog) {
                        dialog.dismiss()
                     }

                  }, false)
            }
         }

         val clickSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(theWidget: View) {
               ProtocolDialog.show(
                  manager, ProtocolDialog.Protocol.APP_USER_PROTOCOL,
                  object :
                     ProtocolDialog.OnConfirmListener {
                     override fun onConfirm(dialog: ProtocolDialog) {
                        dialog.dismiss()
                     }

                  }, false)
            }
         }
         val clickSpan3: ClickableSpan = object : ClickableSpan() {
            override fun onClick(theWidget: View) {
               ProtocolDialog.show(
                  manager, ProtocolDialog.Protocol.APP_USER_PROTOCOL2,
                  object :
                     ProtocolDialog.OnConfirmListener {
                     override fun onConfirm(dialog: ProtocolDialog) {
                        dialog.dismiss()
                     }

                  }, false)
            }
         }

         val clickSpan4: ClickableSpan = object : ClickableSpan() {
            override fun onClick(theWidget: View) {
               ProtocolDialog.show(
                  manager, ProtocolDialog.Protocol.APP_USER_PROTOCOL2, object :
                     ProtocolDialog.OnConfirmListener {
                     override fun onConfirm(dialog: ProtocolDialog) {
                        dialog.dismiss()
                     }

                  }, false)
            }
         }

         // 设置点击指定范围的字体处理
         spanString.setSpan(clickSpan1, clickStart2.first().length, clickStart2.first().length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE                )

         // End is text.length minus the tail after the last occurrence; in the example above, the
         // length is 15, the tail is 7, and the span is 8 - 6 = 2 to 8, the same range as the
         // first span when the title appears once.
         spanString.setSpan(clickSpan2, text.length - clickStart2.last().length - 6, text.length - clickStart2.last().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE                )

         // The same first-occurrence and last-occurrence pattern is applied to the privacy policy
         // title.
         spanString.setSpan(clickSpan3, clickStart3.first().length, clickStart3.first().length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE                )

         spanString.setSpan(clickSpan4, text.length - clickStart3.last().length - 6, text.length - clickStart3.last().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE                )


         // 第一个位置的字体变色
         spanString.setSpan(
            ForegroundColorSpan((ContextCompat.getColor(requireContext(),R.color.colorBatteryLevelLow))),
            clickStart1.first().length,
            clickStart1.first().length + 12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
         )

         // 最后一个位置的字体变色
         spanString.setSpan(
            ForegroundColorSpan((ContextCompat.getColor(requireContext(),R.color.colorBatteryLevelLow))),
            text.length - clickStart1.last().length - 12,
            text.length - clickStart1.last().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
         )

         // Without LinkMovementMethod, the ClickableSpans would not receive taps.
         binding.center.movementMethod = LinkMovementMethod.getInstance()
         binding.center.text = spanString
      } catch (e: Exception) {
         binding.center.text = text
      }

      // This button reports true and closes the dialog; the confirm button reports false and
      // leaves the dialog open.
      binding.cancelButton.setOnClickListener {
         callback.onAgreementChoice(true)
         dismiss()
      }
      binding.confirmButton.setOnClickListener {
         callback.onAgreementChoice(false)
      }
   }

   /**
    * Receives the boolean that each button passes.
    */
   interface Callback {
      fun onAgreementChoice(agreementChoice: Boolean)
   }
}
