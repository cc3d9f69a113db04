/*
 * Binds a profile-edit screen's views to eight LiveData values of a ProfileEditViewModel, and
 * routes nine row clicks to dialogs and actions through a ProfileEditFragment.Click handler.
 * Changes arrive through onFieldChange, which sets one bit per LiveData in mDirtyFlags.
 * setViewModel, setClick and invalidateAll set further bits, and requestRebind leads to
 * executeBindings. That method takes and clears the flags under a lock, then updates only the
 * views whose bits are set. The full pass, bit 0x400, makes rows visible and attaches the
 * ItemClickListener instances; their numbers match the cases of onItemClick, which reads mClick
 * and mViewModel at tap time.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.ui.region.RegionPickerDialog
import app.ui.util.PermissionRequester
import ui.profile.edit.CloseDialogListener
import ui.profile.edit.DismissDialogListener
import ui.profile.edit.NicknameInputListener
import app.util.callback.ItemClickListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.taldavan.BR
import com.taldavan.R
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.profile.ProfileEditViewModel
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragment
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentClickChangePhoneClosure
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentClickChangePhoneClosure2
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentClickClickBindWechatScopeClosure
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentClickClickBindWechatScopeClosure2
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentClickClickDescriptionScopeClosure1x3
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentClickClickDescriptionScopeInlinedShowLambda1
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentClickClickGenderScopeInlinedShowLambda1
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentClickLogoutClosure
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentClickUnBindWxClosure
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentClickUnBindWxClosure2
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentOpenImgClosure
import com.taldavan.utils.WxFactory
import com.taldavan.ext.dpToPx

import app.common.binding.BindingAdapters
import com.taldavan.ext.startBindPhone
/**
 * os holds the 21 views found by mapBindings, indexed by binding tag or by sViewsWithIds. The
 * count 8 passed up matches the local field ids 0 to 7 handled in onFieldChange.
 */
class ProfileEditBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>):ProfileEditBinding2(component, view, 8, os[17] as AppBarLayout?, os[9] as ConstraintLayout?, os[1] as ConstraintLayout?, os[14] as ConstraintLayout?, os[11] as ConstraintLayout?, os[12] as ConstraintLayout?, os[5] as ConstraintLayout?, os[7] as ConstraintLayout?, os[20] as LinearLayoutCompat?, os[16] as MaterialButton?, os[3] as ConstraintLayout?, os[0] as CoordinatorLayout?, os[19] as NestedScrollView?, os[18] as MaterialToolbar?), ItemClickListener.ItemClickCallback {
  /**
   * Bit set of pending work: 0x1 to 0x80 are LiveData fields 0 to 7, 0x100 is the view model,
   * 0x200 is the click handler and 0x400 is a full rebind. Starting at -1 sets every bit until
   * init calls invalidateAll, which replaces the value with 0x400.
   */
  var mDirtyFlags: Long = -1

  /**
   * Views assigned in init from the mapped array; executeBindings decides which LiveData feeds
   * each one.
   */
  val descriptionText: TextView
  val phoneText: TextView
  val regionText: TextView
  val avatarImage: ShapeableImageView
  val nicknameText: TextView
  val wechatText: TextView
  val genderText: TextView

  /**
   * Maps the 21 views of the layout, using sViewsWithIds for those found only by id, and hands the
   * array to the primary constructor.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, sViewsWithIds))

  /**
   * Each listener carries this binding as callback and a number matching a case of onItemClick.
   * The row-to-number wiring happens in the 0x400 block of executeBindings; for example,
   * descriptionRow gets 8 and so runs the phone-binding branch.
   */
  val descriptionClickListener: View.OnClickListener = ItemClickListener(this, 8)

  val avatarClickListener: View.OnClickListener = ItemClickListener(this, 3)

  val wechatClickListener: View.OnClickListener = ItemClickListener(this, 2)

  val photoClickListener: View.OnClickListener = ItemClickListener(this, 1)

  val logoutClickListener: View.OnClickListener = ItemClickListener(this, 9)

  val genderClickListener: View.OnClickListener = ItemClickListener(this, 5)

  val unbindWxClickListener: View.OnClickListener = ItemClickListener(this, 6)

  val bindPhoneClickListener: View.OnClickListener = ItemClickListener(this, 4)

  val regionClickListener: View.OnClickListener = ItemClickListener(this, 7)

  /**
   * Clears the binding tags left on mapped views so they no longer act as binding markers, then
   * ties this binding to the root view and schedules the first full pass.
   */
  init {
    this.descriptionRow.tag = null
    this.photoRow.tag = null
    this.avatarRow.tag = null
    this.unbindWxRow.tag = null
    this.regionRow.tag = null
    this.genderRow.tag = null
    this.bindPhoneRow.tag = null
    this.logoutRow.tag = null
    this.descriptionText = os[10] as TextView
    this.descriptionText.tag = null
    this.phoneText = os[13] as TextView
    this.phoneText.tag = null
    this.regionText = os[15] as TextView
    this.regionText.tag = null
    this.avatarImage = os[2] as ShapeableImageView
    this.avatarImage.tag = null
    this.nicknameText = os[4] as TextView
    this.nicknameText.tag = null
    this.wechatText = os[6] as TextView
    this.wechatText.tag = null
    this.genderText = os[8] as TextView
    this.genderText.tag = null
    this.wechatRow.tag = null
    this.rootLayout.tag = null
    setRootTag(view)
    invalidateAll()
  }

  /**
   * Replaces all flags with 0x400 alone. Every mask in executeBindings includes 0x400, so one pass
   * rereads all LiveData and reattaches every listener.
   */
  override fun invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x400L
    }
    requestRebind()
  }

  /**
   * Reports pending work while any dirty bit remains, that is, until executeBindings has cleared
   * them.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Only viewModel and click are accepted; any other id returns false, so the caller knows it does
   * not apply to this layout.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
      BR.viewModel -> setViewModel(variable as ProfileEditViewModel?)
      BR.click -> setClick(variable as ProfileEditFragment.Click?)
      else -> variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x100 is inside every LiveData mask, so a new view model makes the next pass read and
   * re-register all eight LiveData, replacing observers on the old ones. A null view model leaves
   * every value null.
   */
  override fun setViewModel(viewModel: ProfileEditViewModel?) {
    mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x100L
    }
    notifyPropertyChanged(BR.viewModel)
    super.requestRebind()
  }

  /**
   * Bit 0x200 is in no mask of executeBindings, so changing the handler updates no view;
   * onItemClick reads mClick only when a row is tapped.
   */
  override fun setClick(clickHandler: ProfileEditFragment.Click?) {
    mClick = clickHandler
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x200L
    }
    notifyPropertyChanged(BR.click)
    super.requestRebind()
  }

  /**
   * localFieldId is the id given to updateLiveDataRegistration in executeBindings, from 0 for
   * wechatBindHint to 7 for userInfo, and the matching handler sets that field's dirty bit.
   * Unknown ids return false and request no rebind.
   */
  override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelWechatBindHint(localFieldObj as LiveData<String?>?, fieldId)
      }
      1 -> {
        return onChangeViewModelMobileBindColor(localFieldObj as LiveData<Int?>?, fieldId)
      }
      2 -> {
        return onChangeViewModelSignature(localFieldObj as LiveData<String?>?, fieldId)
      }
      3 -> {
        return onChangeViewModelWechatBindColor(localFieldObj as LiveData<Int?>?, fieldId)
      }
      4 -> {
        return onChangeViewModelAvatarUrl(localFieldObj as LiveData<String?>?, fieldId)
      }
      5 -> {
        return onChangeViewModelMobileBindHint(localFieldObj as LiveData<String?>?, fieldId)
      }
      6 -> {
        return onChangeViewModelRegionText(localFieldObj as LiveData<String?>?, fieldId)
      }
      7 -> {
        return onChangeViewModelUserInfo(localFieldObj as LiveData<UserInfo?>?, fieldId)
      }
      else -> {
        return false
      }
    }
  }

  /**
   * Each of these handlers reacts only to fieldId 0, setting bit 1 shl localFieldId (here 0x1) and
   * returning true; any other fieldId returns false and leaves the flags alone.
   */
  private fun onChangeViewModelWechatBindHint(ViewModelWechatBindHint: LiveData<String?>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelMobileBindColor(ViewModelMobileBindColor: LiveData<Int?>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelSignature(ViewModelSignature: LiveData<String?>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelWechatBindColor(ViewModelWechatBindColor: LiveData<Int?>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelAvatarUrl(ViewModelAvatarUrl: LiveData<String?>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelMobileBindHint(ViewModelMobileBindHint: LiveData<String?>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelRegionText(ViewModelRegionText: LiveData<String?>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x80 drives both nicknameText and genderText, since both come from the same UserInfo
   * value.
   */
  private fun onChangeViewModelUserInfo(ViewModelUserInfo: LiveData<UserInfo?>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
      }
    }
    return false
  }

  /**
   * Flags are snapshotted and cleared inside the lock, so a change arriving during the pass sets
   * fresh bits and schedules another pass instead of being lost.
   */
  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // Defaults used when the view model or a LiveData is null: strings stay null and colors stay
    // 0.
    var viewModelWechatBindHintJavaLangString: String? = null
    var androidxDatabindingViewDataBindingSafeUnboxViewModelMobileBindColor = 0
    var viewModelSignatureJavaLangString: String? = null
    var androidxDatabindingViewDataBindingSafeUnboxViewModelWechatBindColor = 0
    var viewModelAvatarUrlJavaLangString: String? = null
    var viewModelMobileBindHintJavaLangString: String? = null
    var viewModelRegionTextJavaLangString: String? = null
    var viewModelUserInfoNickname: String? = null
    var viewModelUserInfoGender: String? = null
    val viewModel = mViewModel

    // 0x5ff combines the eight field bits with 0x100 and 0x400, so a pass caused only by the click
    // bit 0x200 skips all reads.
    if ((dirtyFlags and 0x5ffL) != 0L) {
      // Each block tests its field bit plus 0x500. For example, a regionText change sets 0x40;
      // 0x40 and 0x540 is non-zero, so only that LiveData is reread and only descriptionText is
      // updated below.
      if ((dirtyFlags and 0x501L) != 0L) {
            // read viewModel.wechatBindHint
            val viewModelWechatBindHint = viewModel?.wechatBindHint
            // Registers the current LiveData under the id onFieldChange expects; with a null view
            // model the id is registered with null.
            updateLiveDataRegistration(0, viewModelWechatBindHint)
            viewModelWechatBindHintJavaLangString = viewModelWechatBindHint?.value
      }
      if ((dirtyFlags and 0x502L) != 0L) {
            // read viewModel.mobileBindColor
            val viewModelMobileBindColor = viewModel?.mobileBindColor
            updateLiveDataRegistration(1, viewModelMobileBindColor)
            // safeUnbox turns a null Integer into 0, so a missing color yields 0 for setTextColor.
            androidxDatabindingViewDataBindingSafeUnboxViewModelMobileBindColor = ViewDataBinding.safeUnbox(viewModelMobileBindColor?.value)
      }
      if ((dirtyFlags and 0x504L) != 0L) {
            // read viewModel.signature
            val viewModelSignature = viewModel?.signature
            updateLiveDataRegistration(2, viewModelSignature)
            viewModelSignatureJavaLangString = viewModelSignature?.value
      }
      if ((dirtyFlags and 0x508L) != 0L) {
            // read viewModel.wechatBindColor
            val viewModelWechatBindColor = viewModel?.wechatBindColor
            updateLiveDataRegistration(3, viewModelWechatBindColor)
            androidxDatabindingViewDataBindingSafeUnboxViewModelWechatBindColor = ViewDataBinding.safeUnbox(viewModelWechatBindColor?.value)
      }
      if ((dirtyFlags and 0x510L) != 0L) {
            // read viewModel.avatarUrl
            val viewModelAvatarUrl = viewModel?.avatarUrl
            updateLiveDataRegistration(4, viewModelAvatarUrl)
            viewModelAvatarUrlJavaLangString = viewModelAvatarUrl?.value
      }
      if ((dirtyFlags and 0x520L) != 0L) {
            // read viewModel.mobileBindHint
            val viewModelMobileBindHint = viewModel?.mobileBindHint
            updateLiveDataRegistration(5, viewModelMobileBindHint)
            viewModelMobileBindHintJavaLangString = viewModelMobileBindHint?.value
      }
      if ((dirtyFlags and 0x540L) != 0L) {
            // read viewModel.regionText
            val viewModelRegionText = viewModel?.regionText
            updateLiveDataRegistration(6, viewModelRegionText)
            viewModelRegionTextJavaLangString = viewModelRegionText?.value
      }
      if ((dirtyFlags and 0x580L) != 0L) {
            // read viewModel.userInfo
            val viewModelUserInfo = viewModel?.userInfo
            updateLiveDataRegistration(7, viewModelUserInfo)
            val viewModelUserInfoGet = viewModelUserInfo?.value

        // A null UserInfo leaves nickname and gender null, and both text views then receive null
        // text.
        if (viewModelUserInfoGet != null) {
            viewModelUserInfoNickname = viewModelUserInfoGet.nickname
            viewModelUserInfoGender = viewModelUserInfoGet.gender
        }
      }
    }
    // Only a full pass wires rows: eight rows are made visible and all nine get listeners, with
    // logoutRow left at its layout visibility.
    if ((dirtyFlags and 0x400L) != 0L) {
        BindingAdapters.setVisible(this.descriptionRow, true)
        this.descriptionRow.setOnClickListener(this.descriptionClickListener)
        BindingAdapters.setVisible(this.photoRow, true)
        this.photoRow.setOnClickListener(this.photoClickListener)
        this.avatarRow.setOnClickListener(this.avatarClickListener)
        BindingAdapters.setVisible(this.avatarRow, true)
        BindingAdapters.setVisible(this.unbindWxRow, true)
        this.unbindWxRow.setOnClickListener(this.unbindWxClickListener)
        this.regionRow.setOnClickListener(this.regionClickListener)
        BindingAdapters.setVisible(this.regionRow, true)
        BindingAdapters.setVisible(this.genderRow, true)
        this.genderRow.setOnClickListener(this.genderClickListener)
        BindingAdapters.setVisible(this.bindPhoneRow, true)
        this.bindPhoneRow.setOnClickListener(this.bindPhoneClickListener)
        this.logoutRow.setOnClickListener(this.logoutClickListener)
        BindingAdapters.setVisible(this.wechatRow, true)
        this.wechatRow.setOnClickListener(this.wechatClickListener)
    }
    // Each update uses the same mask as its read: descriptionText takes regionText, phoneText
    // takes wechatBindHint and wechatBindColor, regionText takes mobileBindHint and
    // mobileBindColor, and wechatText takes signature.
    if ((dirtyFlags and 0x540L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelRegionTextJavaLangString)
    }
    if ((dirtyFlags and 0x501L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelWechatBindHintJavaLangString)
    }
    if ((dirtyFlags and 0x508L) != 0L) {
            this.phoneText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelWechatBindColor)
    }
    if ((dirtyFlags and 0x520L) != 0L) {
            TextViewBindingAdapter.setText(this.regionText, viewModelMobileBindHintJavaLangString)
    }
    if ((dirtyFlags and 0x502L) != 0L) {
            this.regionText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelMobileBindColor)
    }
    // The placeholder is resolved from the avatar's own context on every avatarUrl change,
    // including when the URL is null.
    if ((dirtyFlags and 0x510L) != 0L) {
            // avatar with the default placeholder
            BindingAdapters.loadImage(this.avatarImage, viewModelAvatarUrlJavaLangString, AppCompatResources.getDrawable(this.avatarImage.context, R.drawable.default_placeholder), false, false, false, false)
    }
    if ((dirtyFlags and 0x580L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, viewModelUserInfoNickname)
            TextViewBindingAdapter.setText(this.genderText, viewModelUserInfoGender)
    }
    if ((dirtyFlags and 0x504L) != 0L) {
            TextViewBindingAdapter.setText(this.wechatText, viewModelSignatureJavaLangString)
    }
  }
  /**
   * Dispatches the number carried by each row's listener. Every branch reads mClick at tap time
   * and does nothing while it is null; branch 7 also needs mViewModel.
   */
  override fun onItemClick(position: Int, view:View) {
    when(position) {
      // Requests storage read and write permissions for the fragment with a rationale text,
      // passing a closure over the fragment to PermissionRequester as its callback.
      1 -> {
        val FragmentOpenImgHandler = mClick
        if(FragmentOpenImgHandler!=null) {
            val fragment: ProfileEditFragment = FragmentOpenImgHandler.fragment
            val PermissionPermission = mutableListOf("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE")
        PermissionRequester.requestPermissionsFragment(PermissionPermission,"媒体访问权限使用说明:用于读取和存储本地的照片及视频",fragment,ProfileEditFragmentOpenImgClosure(fragment))
        }
      }
      // Confirmation dialog: the positive button goes to NicknameInputListener built with the
      // click handler, and the negative button uses DismissDialogListener.
      2 -> {
        val fragmentClickClickBindWechatStatus : ProfileEditFragment.Click?  = mClick
        if (fragmentClickClickBindWechatStatus != null) {
        val fragmentClickClickBindWechatStatusHandlerfragment = fragmentClickClickBindWechatStatus.fragment

        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(fragmentClickClickBindWechatStatusHandlerfragment.requireContext())
        materialAlertDialogBuilder.setMessage("30日内仅可修改一次，是否确认修改？")
        materialAlertDialogBuilder.setPositiveButton(R.string.confirm_text
          ,NicknameInputListener(fragmentClickClickBindWechatStatus))
        materialAlertDialogBuilder.setNegativeButton(R.string.cancel
        ,DismissDialogListener)
        materialAlertDialogBuilder.show()
        }
      }
      // Prefills from userInfo of the fragment's own profileEditViewModel rather than mViewModel;
      // a null UserInfo leaves the field empty.
      3 -> {
        val fragmentClickApplyClubClick : ProfileEditFragment.Click?  = mClick
        if (fragmentClickApplyClubClick != null) {
          val context = fragmentClickApplyClubClick.fragment.requireContext()
          val dialog = MaterialDialog(context)
          val info = fragmentClickApplyClubClick.fragment.profileEditViewModel.userInfo.value
          // waitForPositiveButton false reports input as it changes instead of on confirm, and
          // allowEmpty false keeps the positive button disabled while the field is empty.
          dialog.input(hint = "暂无简介", prefill = info?.signature, waitForPositiveButton = false, allowEmpty = false)
          val layout = dialog.getInputLayout()
          val editText = layout.editText
          if (editText != null) {
            // Fixes the edit text's height at 40 dp, converted to pixels through the fragment
            // context; the cast requires margin layout params.
            val params = editText.layoutParams as ViewGroup.MarginLayoutParams
            params.height = fragmentClickApplyClubClick.fragment.requireContext().dpToPx(40)
            editText.layoutParams = params
          }
          // Error and counter display are off and helper text is on, so the line under the box
          // shows only the helper text.
          layout.isErrorEnabled = false
          layout.isHelperTextEnabled = true
          layout.helperText = "支持中英文、数字"
          layout.isCounterEnabled = false
          // filled box background
          layout.boxBackgroundMode = 1
          dialog.positiveButton(R.string.save, click = ProfileEditFragmentClickClickDescriptionScopeInlinedShowLambda1(fragmentClickApplyClubClick))
          dialog.negativeButton(R.string.cancel, click = ProfileEditFragmentClickClickDescriptionScopeClosure1x3)
          dialog.show()
        }
      }
      // Three-item list; with waitForPositiveButton false, the selection lambda runs as soon as an
      // item is tapped, and no buttons are added.
      4 -> {
        val fragmentClickBindPhone : ProfileEditFragment.Click?  = mClick
        if (fragmentClickBindPhone != null) {
          val context = fragmentClickBindPhone.fragment.requireContext()
          val dialog = MaterialDialog(context)
          dialog.listItems(items = listOf("男", "女", "保密"), waitForPositiveButton = false, selection = ProfileEditFragmentClickClickGenderScopeInlinedShowLambda1(fragmentClickBindPhone))
          dialog.show()
        }
      }
      // Creates a new RegionPickerDialog on each tap and shows it on the fragment's child fragment
      // manager under the tag region-select.
      5 -> {
        val fragmentOpenDescriptionDialogHandler : ProfileEditFragment.Click?  = mClick
        if (fragmentOpenDescriptionDialogHandler != null) {
          RegionPickerDialog().show(fragmentOpenDescriptionDialogHandler.fragment.childFragmentManager, "region-select")
        }
      }
      6 -> {
        // this row has no click action
      }
      // wechatBound comes from mViewModel, while mobileBound below comes from the fragment's
      // profileEditViewModel; a null wechatBound LiveData ends the branch.
      7 -> {
        val fragmentClickAlertView : ProfileEditFragment.Click?  = mClick
        val viewModel : ProfileEditViewModel? = mViewModel
        if (fragmentClickAlertView!=null&&viewModel!=null) {
          val wechatBound = viewModel.wechatBound
          if (wechatBound != null) {
            if (wechatBound.value == true) {
              // Only a mobileBound of exactly false shows the toast; true or null opens the unbind
              // confirmation dialog.
              if (fragmentClickAlertView.fragment.profileEditViewModel.mobileBound.value == false) {
                try {
                  val text = "解除绑定失败！需先绑定手机号登录"
                  ToastUtils.showShort(text)
                } catch (e:Exception) {
                  e.printStackTrace()
                }
              } else {
                val context = fragmentClickAlertView.fragment.requireContext()
                val negativeCallback = ProfileEditFragmentClickUnBindWxClosure
                val positiveCallback = ProfileEditFragmentClickUnBindWxClosure2(fragmentClickAlertView)
                val fragment = fragmentClickAlertView.fragment
                val dialog = MaterialDialog(context)
                dialog.title(text = "是否解除微信绑定")
                dialog.message(text = "")
                dialog.positiveButton(text = "解除绑定", click = positiveCallback)
                dialog.negativeButton(text = "取消", click = negativeCallback)
                dialog.cancelable(true)
                dialog.cancelOnTouchOutside(true)
                // Binds the dialog to the fragment's lifecycle, so the library dismisses it when
                // that lifecycle is destroyed.
                dialog.lifecycleOwner(fragment)
                dialog.show()
              }
            } else {
              // Reached when wechatBound holds false or null: both closures over the click handler
              // go to WxFactory.launchIfInstalled.
              WxFactory.getInstance()
                .launchIfInstalled(ProfileEditFragmentClickClickBindWechatScopeClosure(fragmentClickAlertView), ProfileEditFragmentClickClickBindWechatScopeClosure2(fragmentClickAlertView))
            }
          }
        }
      }
      8 -> {
        val fragmentClickAlert : ProfileEditFragment.Click?  = mClick
        if (fragmentClickAlert != null) {
        // Only a mobileBound of exactly false starts phone binding with the source string
        // wechat_app; true or null shows the change-phone confirmation dialog instead.
        if (fragmentClickAlert.fragment.profileEditViewModel.mobileBound.value==false)   startBindPhone(fragmentClickAlert.fragment.requireActivity(),"wechat_app")
        else {
          val context = fragmentClickAlert.fragment.requireContext()
          val negativeCallback = ProfileEditFragmentClickChangePhoneClosure
          val positiveCallback = ProfileEditFragmentClickChangePhoneClosure2(fragmentClickAlert)
          val fragment = fragmentClickAlert.fragment
          val dialog = MaterialDialog(context)
          dialog.title(text = "是否更换手机号")
          dialog.message(text = "一个月仅能更改一次手机号")
          dialog.positiveButton(text = "更换手机号", click = positiveCallback)
          dialog.negativeButton(text = "取消", click = negativeCallback)
          dialog.cancelable(true)
          dialog.cancelOnTouchOutside(true)
          dialog.lifecycleOwner(fragment)
          dialog.show()
        }
        }
      }
      // Logout asks for confirmation first; the positive closure receives the click handler, and
      // the negative button uses CloseDialogListener.
      9 -> {
        val handlerLogout : ProfileEditFragment.Click?  = mClick
        if (handlerLogout != null) {
        val handlerLogoutfragment = handlerLogout.fragment
        val materialAlertDialogBuilderLogout=MaterialAlertDialogBuilder(handlerLogoutfragment.requireContext())
        materialAlertDialogBuilderLogout.setTitle(R.string.logout_confirm_title)
        materialAlertDialogBuilderLogout.setPositiveButton(R.string.confirm_text
          ,ProfileEditFragmentClickLogoutClosure(handlerLogout))
        materialAlertDialogBuilderLogout.setNegativeButton(R.string.cancel
        ,CloseDialogListener)
        materialAlertDialogBuilderLogout.show()
        }
      }
    }
  }
  /**
   * Views that have ids but no binding expressions, mapped to array slots 17 to 20, which the
   * constructor casts to the app bar, toolbar, scroll view and linear layout.
   */
  companion object {
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
        sViewsWithIds.put(R.id.appBarLayout, 17)
        sViewsWithIds.put(R.id.toolbar, 18)
        sViewsWithIds.put(R.id.scrollView, 19)
        sViewsWithIds.put(R.id.linearLayout, 20)
    }
  }
}
