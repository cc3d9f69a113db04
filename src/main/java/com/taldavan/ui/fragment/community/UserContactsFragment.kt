/*
 * Bottom-sheet dialog that lists the user's contacts, filters them by nickname as the user types,
 * and passes the tapped contact to the activity-scoped CreateMomentViewModel before closing.
 * onViewCreated binds the layout, attaches the adapter and observes the fragment-scoped
 * UserContactsViewModel. Loading signals toggle the adapter's loading view. A non-null contact
 * list replaces the rows, and a non-null failure shows an error view whose retry reloads. The
 * search filter works in memory on the last loaded list. mDataBind must be inflated in
 * onCreateView before the lazy adapter is first read, because building the adapter reads the
 * recycler view's context.
 */
package com.taldavan.ui.fragment.community

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.community.CreateMomentViewModel
import app.databinding.UserContactsBinding
import app.community.ui.UserContactAdapter
import com.taldavan.ext.showEmpty
import com.taldavan.ext.showError
import com.taldavan.ext.hideLoading
import com.taldavan.ext.showLoading
import com.blankj.utilcode.util.ScreenUtils
import com.taldavan.ext.setHeight
import com.taldavan.ext.useDefaultEmptyView

class UserContactsFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so a contact selected here stays available after this sheet is
     * dismissed.
     */
    private val createMomentViewModel: CreateMomentViewModel by activityViewModels()

    private val contactsViewModel by viewModels<UserContactsViewModel>()

    private lateinit var mDataBind: UserContactsBinding

    /**
     * Built on first access in onViewCreated and shows the loading state at once, before any data
     * arrives.
     */
    private val adapter by lazy {

        val adapter = UserContactAdapter()
        val context = mDataBind.recyclerView.context
        adapter.useDefaultEmptyView(context)
        adapter.showLoading()
        adapter.setOnItemClickListener { _, _, position ->
            val userInfo = adapter.data[position] as UserInfo
            // The choice is written to the shared model before dismissing, so it is stored even
            // though the sheet closes right after.
            createMomentViewModel.selectedContact.value = userInfo
            dismissAllowingStateLoss()
        }

        adapter
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mDataBind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_contacts, container, false
        )
        mDataBind.lifecycleOwner = this
        return mDataBind.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Empties the search field so a new showing does not start with the last query.
        mDataBind.searchInput.text?.clear()
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化

        mDataBind.handler = ClickPresenter()
        mDataBind.userContactsViewModel = contactsViewModel
        mDataBind.createMomentViewModel = createMomentViewModel
        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(SheetStateListener())

        mDataBind.recyclerView.adapter = adapter

        mDataBind.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val data = contactsViewModel.contactList.value
                // Until a non-empty list has loaded, typing leaves the adapter untouched.
                if (!data.isNullOrEmpty()) {
                    val filterData =
                        contactsViewModel.contactList.value?.filter { it.nickname?.lowercase()?.contains(s.toString().lowercase()) == true }
                    if (filterData.isNullOrEmpty()) {
                        // When nothing matches, the empty view shows the "all displayed" message,
                        // and setList then installs the empty result.
                        adapter.showEmpty(getString(R.string.search_result_all_displayed)) { }
                    }
                    adapter.setList(filterData)
                }
            }
        })

        // The list takes the screen height left below the app bar
        val screenHeight = ScreenUtils.getScreenHeight()
        // For example, a 2400 px screen with a 200 px app bar gives the list 2200 px.
        val bottomOffset = screenHeight - mDataBind.appBarLayout.layoutParams.height
        mDataBind.recyclerView.setHeight(bottomOffset)


        contactsViewModel.loadingChange.showDialog.observe(this) {
            adapter.showLoading()
        }

        contactsViewModel.loadingChange.dismissDialog.observe(this) {
            adapter.hideLoading()
        }

        contactsViewModel.contactList.observe(this) { contacts ->
            if (contacts != null) {
                adapter.hideLoading()
                adapter.setList(contacts)
            }
        }

        contactsViewModel.queryFailed.observe(this) { exception ->
            if (exception != null) {
                // The retry action shows loading again and repeats the same request.
                adapter.showError {
                    adapter.showLoading()
                    contactsViewModel.loadContacts()
                }
            }
        }

        // A fresh load is started each time the view is created.
        contactsViewModel.loadContacts()
    }


    // Click handler bound to the layout
    inner class ClickPresenter {
        /** Closes the contacts sheet. */
        fun dismiss() = this@UserContactsFragment.dismiss()


    }
}
