/*
 * Shows a list of countries read from the bundled country_code.json asset and returns the chosen
 * country's tel code to the calling screen. initView reads the asset into text, parses it with
 * Gson into LoginCountyBean objects and hands them to CountryAdapter. It then wires the row click
 * and the action button, and each of these sets a result before closing the screen.
 */
package com.taldavan.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.taldavan.ext.onClick
import com.taldavan.ext.setOnItemClick
import app.databinding.RecyclerBinding
import app.login.CountryAdapter
import app.login.LoginViewModel
import com.blankj.utilcode.util.StringUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.reflect.TypeToken
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.pojo.LoginCountyBean
import com.taldavan.ui.activity.BaseMVVMActivity
import java.io.IOException
import java.io.UnsupportedEncodingException
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils

class LoginChooseCountryActivity : BaseMVVMActivity<LoginViewModel, RecyclerBinding>(R.layout.activity_login_choose_country) {
    private val viewModelLazy: LoginViewModel by viewModels()
    override val viewModel: LoginViewModel
        get() = viewModelLazy

    val mAdapter: CountryAdapter by lazy { CountryAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val text = try {
            // assets.open throws IOException when the asset is missing, and the outer catch turns
            // that into empty text. A failure while reading gives null bytes instead, and the
            // stream is closed in finally either way.
            val bytes = Utils.getApp().assets.open("country_code.json")?.let { stream ->
                try {
                    stream.readBytes()
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                } finally {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            // a blank charset name falls back to the default charset
            val charsetName: String? = null
            when {
                // Unreadable asset content ends here as empty text, so a read failure does not
                // throw out of initView.
                bytes == null -> ""
                StringUtils.isSpace(charsetName) -> String(bytes)
                else -> try {
                    java.lang.String(bytes, charsetName).toString()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    ""
                }
            }
        } catch (ignored: IOException) {
            ignored.printStackTrace()
            ""
        }

        // The list type is built at runtime with TypeToken.getParameterized because erasure drops
        // the element type of List<LoginCountyBean>, and Gson needs it to create LoginCountyBean
        // objects rather than generic maps.
        val data = GsonUtils.getGson().fromJson<List<LoginCountyBean>>(
            text, TypeToken.getParameterized(
                List::class.java,
                LoginCountyBean::class.java
            ).type
        )

        (dataBinding as RecyclerBinding).recyclerView.run {
            context.dividerBuilder().build().addTo(this)
        }

        mAdapter.setList(data)

        (dataBinding as RecyclerBinding).recyclerView.adapter = mAdapter

        mAdapter.setOnItemClick { _, _, _, item ->
            val tel = item.tel

            // A row without a tel code counts as no choice, so the caller gets RESULT_CANCELED, as
            // with the action button. Otherwise the code is returned under selected_country_code.
            if (tel.isNullOrEmpty())
                setResult(Activity.RESULT_CANCELED)
            else setResult(
                Activity.RESULT_OK,
                Intent().putExtra("selected_country_code", tel)
            )

            // The screen closes right after setResult, which delivers that result to the launching
            // screen.
            supportFinishAfterTransition()
        }

        (dataBinding as RecyclerBinding).actionButton.onClick {
            setResult(Activity.RESULT_CANCELED)
            supportFinishAfterTransition()
        }
    }
}
