/*
 * Shows a bottom sheet with the privacy notice that cannot be cancelled, turning the two protocol
 * titles in its texts into colored links that open ProtocolDialog. onCreateView inflates the
 * binding, then onViewCreated wires the buttons and links two text views. Agreeing stores true
 * under MMKV_KEY_PRIVATE_AGREE8 in the default MMKV, runs onAgree and closes the sheet; the
 * positive button first asks again through PrivacySecondDialog.
 */
package app.ui.agreement

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonPairBinding2
import app.imagepreview.BaseBottomSheetDialogFragment
import app.splash.ad.PrivacySecondDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.ui.fragment.common.ProtocolDialog

/**
 * Both callbacks default to empty lambdas; onAgree runs after the flag is written, while
 * onDisagree runs with nothing written.
 */
class PrivacyBottomSheet(
    private val onAgree: () -> Unit = {},
    private val onDisagree: () -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    // Set in onCreateView and read in onViewCreated, so it relies on that call order.
    private lateinit var binding: ButtonPairBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Links and colors the first occurrence of each title in s. The text before it, from
    // split(...).first(), gives the span start, and each span covers 8 characters. For s starting
    // "ab" followed by the user title, the span runs from 2 to 10. Each title must appear in s;
    // otherwise first() is the whole of s.
    fun linkifyAgreement(view: TextView, s: String) {
        val split0 = s.split("《某某用户协议》")
        val split1 = s.split("《某某隐私政策》")
        val spanString = SpannableStringBuilder(s)
        // Tapping this span calls showProtocol with true; the second span passes false for the
        // privacy policy.
        val userProtocolLink = object : ClickableSpan() {
            override fun onClick(view: View) {
                showProtocol(this@PrivacyBottomSheet,true)
            }
        }
        val userPrivateProtocolLink = object : ClickableSpan() {
            override fun onClick(view: View) {
                showProtocol(this@PrivacyBottomSheet,false)
            }
        }
        spanString.setSpan(
            userProtocolLink,
            split0.first().length,
            split0.first().length + 8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanString.setSpan(
            userPrivateProtocolLink,
            split1.first().length,
            split1.first().length + 8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The same ranges also get the colorBatteryLevelLow color, so the links stand out.
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorBatteryLevelLow)),
            split0.first().length,
            split0.first().length + 8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorBatteryLevelLow)),
            split1.first().length,
            split1.first().length + 8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // ClickableSpans only receive taps with LinkMovementMethod set.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = spanString
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_private_bottom_sheet, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not close the sheet.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Any drag snaps the sheet back to expanded; if it still reaches hidden, the fragment is
        // dismissed.
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.positiveButton.setOnClickListener {
            // On agree the flag is stored and the sheet closes; on refusal onDisagree runs and the
            // sheet stays open.
            PrivacySecondDialog(object : PrivacySecondDialog.Callback {
                override fun onAgreementChoice(agree: Boolean) {
                    if (agree) {
                        MMKV.defaultMMKV()?.putBoolean("MMKV_KEY_PRIVATE_AGREE8", true)
                        onAgree()
                        dialog?.dismiss()
                    } else {
                        onDisagree()
                    }
                }
            }).show(parentFragmentManager, "vehicle_delete")
        }
        // Stores agreement and closes without a second prompt, the same steps as the agree path
        // above.
        binding.negativeButton.setOnClickListener {
            MMKV.defaultMMKV()?.putBoolean("MMKV_KEY_PRIVATE_AGREE8", true)
            onAgree()
            dialog?.dismiss()
        }
        val s =
            "我们非常重视您的个人信息和隐私保护，为了更好地保障您的个人权益，在使用本产品前，请您审慎阅读《某某用户协议》、《某某隐私政策》的各项条款。为帮助您快速了解我们提供的服务及如何收集您的信息，特向您说明如下："
        linkifyAgreement(binding.tip0, s)
        val s2 =
            "4. 请您在使用我们的产品和服务前，认真阅读《某某用户协议》、《某某隐私政策》，并确认是否同意。如您同意以上内容，请点击“同意”开始使用我们的产品和服务！"
        linkifyAgreement(binding.tip4, s2)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The version of the privacy text; the agreement is stored under MMKV_KEY_PRIVATE_AGREE8. */
        const val version = 8

        /**
         * Opens APP_USER_PROTOCOL when isUserProtocol is true, otherwise APP_USER_PROTOCOL2, on
         * the parent fragment manager; ProtocolListener closes it on confirm.
         */
        @JvmStatic
        fun showProtocol(fragment: PrivacyBottomSheet, isUserProtocol: Boolean) {
            val fm = fragment.parentFragmentManager
            val protocol = if (isUserProtocol)
                ProtocolDialog.Protocol.APP_USER_PROTOCOL
            else
                ProtocolDialog.Protocol.APP_USER_PROTOCOL2
            val listener = ProtocolListener()
            ProtocolDialog.show(fm, protocol, listener, false)
        }
    }

}
