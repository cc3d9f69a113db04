/*
 * Runs the search screen, where a query comes from the keyboard's search action or from a picked
 * address and is then handled by perform. perform saves each query to search history through the
 * view model and shows results in one container fragment. That fragment is added under a tag the
 * first time and is later updated through its view model's keyword. Community and user clicks open
 * detail screens through result launchers that are registered when the activity is constructed.
 */
package com.taldavan.ui.activity.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import app.databinding.SearchActivityBinding
import app.ui.agreement.CommunityCallback
import app.route.callback.AddressPickListener
import com.google.android.material.textfield.TextInputLayout
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.activity.community.CommunityDetail2Activity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.search.SearchFragment
import com.taldavan.ui.fragment.search.result.SearchResultContainerFragment
import kotlinx.coroutines.launch
import com.taldavan.ext.registerUserInfoLauncher

class SearchActivity : BaseMVVMActivity<SearchViewModel, SearchActivityBinding>(R.layout.activity_search),
    AddressPickListener, CommunityCallback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModelLazy by viewModels<SearchViewModel>()

    /**
     * Both launchers are created as field initialisers, so they are registered before the activity
     * starts, as the Activity Result API requires.
     */
    private val userResultLauncher = registerUserInfoLauncher(UserResultCallback)
    private val communityResultLauncher =
        registerForActivityResult(CommunityDetail2Activity.CommunityDetailContract(), CommunityResultCallback)

    /**
     * Pads the view's top by the system window top inset so the app bar clears the status bar, and
     * returns the insets unchanged so other listeners still receive them.
     */
    object PaddingInsetsListener : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            v.updatePadding(top = insets.systemWindowInsetTop)
            return insets
        }
    }

    object CommunityResultCallback : ActivityResultCallback<CommunityDataBean> {
        override fun onActivityResult(result: CommunityDataBean) {

        }
    }

    override fun onCommunityClick(item: CommunityDataBean) {
        communityResultLauncher.launch(item, null)
    }

    /**
     * Shows the picked keyword in the search field and then runs the same path as a keyboard
     * search.
     */
    override fun onAddressPicked(keyword: String) {
        (dataBinding as SearchActivityBinding).searchInput.setText(keyword)
        perform(keyword)
    }


    object UserResultCallback : ActivityResultCallback<UserInfo> {
        override fun onActivityResult(result: UserInfo) {
        }
    }

    override fun onUserClick(user: UserInfo, view: View?) {
        userResultLauncher.launch(user, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hand this activity to fragments as they get attached
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is SearchFragment) {
                fragment.searchBar = this@SearchActivity
            }
            // The two checks are independent, so a SearchFragment that is also a BaseFragment gets
            // both assignments.
            if (fragment is BaseFragment<*, *>) {
                fragment.baseHelper = this@SearchActivity
            }
        }
        // The listener is registered before super.onCreate because fragments restored there are
        // attached during that call, and a later registration would miss them.
        super.onCreate(savedInstanceState)
    }

    /**
     * Empties the layout's text field, and does nothing when the layout has no edit text.
     */
    class ClearTextListener(private val textInputLayout: TextInputLayout) : View.OnClickListener {
        override fun onClick(v: View) {
            textInputLayout.editText?.text?.clear()
        }
    }

    inner class ClickHandler {
        /** The screen this handler acts on. */
        @JvmField val activity: SearchActivity = this@SearchActivity
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Decor view padding is turned off here because the top inset is applied to the app bar in
     * initView instead.
     */
    override fun isDecorViewPadding(): Boolean {
        return false
    }

    override fun onDataBindingConfig(binding: SearchActivityBinding) {
        val dataBinding = binding as SearchActivityBinding
        super.onDataBindingConfig(dataBinding)
        dataBinding.viewModel = viewModel
        // A new ClickHandler is created for each binding configuration, and it gives layout
        // expressions access to this activity.
        dataBinding.clickHandler = ClickHandler()
    }

    override val viewModel: SearchViewModel

        get() = viewModelLazy

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val textInputLayout = (dataBinding as SearchActivityBinding).searchLayout
        textInputLayout.setEndIconOnClickListener(ClearTextListener(textInputLayout))
        (textInputLayout.editText as TextView)
            .setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val query = v.text.toString()
                    perform(query)
                    return@setOnEditorActionListener true
                }
                false
            }

        ViewCompat.setOnApplyWindowInsetsListener((dataBinding as SearchActivityBinding).appBar,
            PaddingInsetsListener
        )
    }

    override fun onTabSelected(position: Int) {

    }

    fun perform(query: String) {
        val viewModel = viewModelLazy
        // The history save runs in the view model's scope, so it is not tied to the fragment work
        // that follows.
        viewModel.viewModelScope.launch(block = SearchViewModelPutSearchHistoryClosure(viewModel, query))
        // The tag decides the case: for a first query "cafe" the fragment is added with argument q
        // = "cafe", and a later "park" only sets searchKeyword to "park" on the existing fragment.
        var instance = supportFragmentManager.findFragmentByTag("search_result")
        if (instance == null) {
            supportFragmentManager.commit {
                // Reordering lets the fragment manager optimise the add operation within this
                // transaction.
                setReorderingAllowed(true)
                add(
                    R.id.container,
                    SearchResultContainerFragment::class.java,
                    bundleOf(
                        "q" to query
                    ),
                    "search_result"
                )
            }
        } else {
            // This cast fails if a fragment of another type was stored under the same tag.
            instance as SearchResultContainerFragment
            instance.viewModel.searchKeyword.value = query
        }
    }
}
