/*
 * Binds the login profile form to a LoginProfileViewModel and a LoginProfileProxy. The form has a
 * nickname field with two-way binding and a length counter, an avatar preview with an add/switch
 * icon, a button showing the car selection and a button enabled by the picker state. Each of the
 * five LiveData sources owns one dirty bit (1, 2, 4, 8, 0x10), the view model and handler own 0x20
 * and 0x40, and invalidateAll owns 0x80. executeBindings recomputes and rewrites only the views
 * whose mask contains a set bit. Clicks from three views return through onItemClick with a source
 * id, and typing writes both the text length and the text back to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.taldavan.R;
import com.taldavan.ui.activity.login.LoginProfileActivity;
import com.taldavan.ui.activity.login.LoginProfileActivityLoginProfileProxyNextClosure;
import com.taldavan.ui.activity.login.LoginProfileActivityRequestStoragePermissionIfNecessaryClosure;
import com.taldavan.ui.activity.login.LoginProfileViewModel;

import app.core.data.livedata.BooleanLiveData;
import app.core.data.livedata.IntLiveData;
import app.core.data.livedata.StringLiveData;
import app.ui.util.PermissionRequester;
import app.util.callback.ItemClickListener;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.Arrays;
import com.blankj.utilcode.util.KeyboardUtils;

public class LoginProfileBinding extends LoginProfileFormBinding implements ItemClickListener.ItemClickCallback {

    // Views that have an id but are not bound to any variable.
    public static final SparseIntArray sViewIds;
    /**
     * Avatar preview, loaded from the picked media's real path.
     */
    public final ShapeableImageView mboundView2;
    /**
     * Icon over the avatar: the add icon when no media is picked, otherwise the switch icon.
     */
    public final ShapeableImageView shapeableimageview1;
    /**
     * These three click listeners are made once in the constructor, and each reports a fixed
     * source id to onItemClick.
     */
    public final View.OnClickListener mboundView3;
    public final View.OnClickListener mboundView4;
    public final View.OnClickListener mboundView5;
    /**
     * Created lazily on the first bind that has a handler, then reused with only its proxy
     * replaced.
     */
    public NicknameTextWatcher nicknameWatcher;
    public InverseBindingListener nameEdittextandroidTextAttrChanged = new NicknameAttrChanged();
    /**
     * Bits: 1 is file source, 2 is nickname, 4 is user avatar, 8 is picker state, 0x10 is car
     * selection, 0x20 is view model, 0x40 is handler and 0x80 is full invalidate.
     */
    public long mDirtyFlags = -1L;

    /**
     * After each edit it writes the field's current length into the view model's file-source int
     * LiveData, which drives the counter text; a null Editable counts as 0.
     */
    public static class NicknameTextWatcher implements TextViewBindingAdapter.AfterTextChanged {

        public LoginProfileActivity.LoginProfileProxy proxy;

        @Override
        public void afterTextChanged(Editable editable) {
            // It reaches the view model through the proxy's activity, so the proxy must be set.
            // executeBindings attaches this watcher only when the handler is non-null.
            this.proxy.getActivity().getViewModel().getFileSource().setValue(editable != null ? editable.length() : 0);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slots 8 to 11 are views found by id, and the constructor hands them to the base class by
        // these slot numbers.
        sparseIntArray.put(R.id.loginProfileTitle, 8);
        sViewIds.put(R.id.nickNameLayout, 9);
        sViewIds.put(R.id.nickName, 10);
        sViewIds.put(R.id.nicknameDivider, 11);
    }

    public LoginProfileBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 12, null, sViewIds));
    }

    private LoginProfileBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 5 is the count of observed fields, matching local ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange.
        super(dataBindingComponent, view, 5, (EditText) objArr[4], (MaterialButton) objArr[6],
                (MaterialButton) objArr[7], (ConstraintLayout) objArr[1], (TextView) objArr[8],
                (TextView) objArr[10], (ConstraintLayout) objArr[9], (View) objArr[11],
                (ConstraintLayout) objArr[0], (TextView) objArr[5]);
        nameEdittext.setTag(null);
        saveButton.setTag(null);
        cancelButton.setTag(null);
        mboundView1.setTag(null);
        mboundView2 = (ShapeableImageView) objArr[2];
        mboundView2.setTag(null);
        shapeableimageview1 = (ShapeableImageView) objArr[3];
        shapeableimageview1.setTag(null);
        constraintLayout.setTag(null);
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids: 3 goes to cancelButton, 1 to mboundView1 and 2 to saveButton, as wired in
        // executeBindings.
        mboundView3 = new ItemClickListener(this, 3);
        mboundView4 = new ItemClickListener(this, 1);
        mboundView5 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginProfileViewModel profileviewmodel = this.mProfileViewmodel;
        LoginProfileActivity.LoginProfileProxy profileProxy = this.mProfileHandler;
        String lengthText;
        String nicknameText;
        Drawable drawable;
        String carSelectionText;
        String avatarPath;
        boolean nextEnabled;
        // 0xbf is every bit except the handler's 0x40, so it covers every change that can alter a
        // value read from the view model.
        if ((dirtyFlags & 0xbfL) != 0L) {
            // Each sub-mask pairs one LiveData bit with 0x20 and 0x80, so a new view model or a
            // full invalidate recomputes all five values. A single LiveData change recomputes only
            // its own value: a nickname change alone (bit 2) matches 0xa2 and none of the others.
            if ((dirtyFlags & 0xa1L) != 0L) {
                // With a stored length of 5, the counter reads 5/12.
                IntLiveData fileSource = profileviewmodel != null ? profileviewmodel.getFileSource() : null;
                updateLiveDataRegistration(0, fileSource);
                // current nickname length out of the allowed 12
                lengthText = String.valueOf(fileSource != null ? fileSource.getValue() : null) + "/12";
            } else {
                lengthText = null;
            }
            if ((dirtyFlags & 0xa2L) != 0L) {
                StringLiveData nickname = profileviewmodel != null ? profileviewmodel.getNickname() : null;
                updateLiveDataRegistration(1, nickname);
                nicknameText = nickname != null ? nickname.getValue() : null;
            } else {
                nicknameText = null;
            }
            long avatarFlags = dirtyFlags & 0xa4L;
            if (avatarFlags != 0L) {
                LiveData<LocalMedia> userAvatar = profileviewmodel != null ? profileviewmodel.getUserAvatar() : null;
                updateLiveDataRegistration(2, userAvatar);
                LocalMedia media = userAvatar != null ? userAvatar.getValue() : null;
                // With no media, the preview gets a null path and the add drawable. With media, it
                // gets the real path and the switch drawable.
                boolean noAvatar = media == null;
                if (avatarFlags != 0L) {
                    dirtyFlags |= noAvatar ? 512L : 256L;
                }
                avatarPath = media != null ? media.getRealPath() : null;
                drawable = AppCompatResources.getDrawable(shapeableimageview1.getContext(),
                        noAvatar ? R.drawable.ic_action_add : R.drawable.ic_avatar_switch);
            } else {
                avatarPath = null;
                drawable = null;
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                BooleanLiveData pickerState = profileviewmodel != null ? profileviewmodel.getPickerState() : null;
                updateLiveDataRegistration(3, pickerState);
                // safeUnbox turns a null Boolean into false, so the button stays disabled until
                // the picker state holds true.
                nextEnabled = ViewDataBinding.safeUnbox(pickerState != null ? pickerState.getValue() : null);
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                StringLiveData carSelection = profileviewmodel != null ? profileviewmodel.getCarSelection() : null;
                updateLiveDataRegistration(4, carSelection);
                carSelectionText = carSelection != null ? carSelection.getValue() : null;
            } else {
                carSelectionText = null;
            }
        } else {
            carSelectionText = null;
            lengthText = null;
            nextEnabled = false;
            drawable = null;
            nicknameText = null;
            avatarPath = null;
        }
        // 0xc0 matches a new handler or a full invalidate, the only cases in which the watcher is
        // rewired.
        long watcherFlags = 0xc0L & dirtyFlags;
        NicknameTextWatcher watcher;
        // Without a handler the watcher stays null, so no length updates reach the view model.
        if (watcherFlags != 0L && profileProxy != null) {
            watcher = this.nicknameWatcher;
            if (watcher == null) {
                watcher = new NicknameTextWatcher();
                this.nicknameWatcher = watcher;
            }
            watcher.proxy = profileProxy;
        } else {
            watcher = null;
        }
        // The adapter's setText leaves the field alone when the text is unchanged, so the echo of
        // the two-way nickname write does not set the text again.
        if ((0xa2L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(nameEdittext, nicknameText);
        }
        if (watcherFlags != 0L) {
            // Replaces the field's earlier watcher with one that runs the nickname watcher after
            // each change and calls the inverse listener, which writes the nickname back.
            TextViewBindingAdapter.setTextWatcher(nameEdittext, null, null, watcher, nameEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            TextViewBindingAdapter.setText(saveButton, carSelectionText);
        }
        // The listeners are fixed objects, so they are set only on a full invalidate.
        if ((0x80L & dirtyFlags) != 0L) {
            this.saveButton.setOnClickListener(mboundView5);
            this.cancelButton.setOnClickListener(mboundView3);
            this.mboundView1.setOnClickListener(mboundView4);
        }
        if ((dirtyFlags & 0xa8L) != 0L) {
            // cancelButton's enabled state follows the picker-state LiveData.
            this.cancelButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            ImageView avatarView = mboundView2;
            BindingAdapters.loadImage(avatarView, avatarPath,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_default_avatar),
                    false, false, false, false);
            // The icon drawable was picked in the avatar block above from whether any media is
            // set.
            shapeableimageview1.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            TextViewBindingAdapter.setText(textView, lengthText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 clears the other bits. Nothing is lost, because every mask tested in
            // executeBindings includes 0x80.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.profileHandler == variableId) {
            setProfileHandler((LoginProfileActivity.LoginProfileProxy) variable);
        } else if (BR.profileViewModel == variableId) {
            setProfileViewModel((LoginProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the local ids used in updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeProfileViewmodelFileSource((IntLiveData) object, fieldId);
            case 1:
                return onChangeProfileViewmodelNickname((StringLiveData) object, fieldId);
            case 2:
                return onChangeParentViewModelUserAvatar((MutableLiveData<?>) object, fieldId);
            case 3:
                return onChangeProfileViewmodelPickerState((BooleanLiveData) object, fieldId);
            case 4:
                return onChangeProfileViewmodelCarSelection((StringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source 1 (mboundView1) passes a storage read/write permission request, with a fixed
        // rationale text, the activity and a closure built on it, to the permission requester.
        if (sourceId == 1) {
            LoginProfileActivity.LoginProfileProxy profileProxy = mProfileHandler;
            // Without a handler the click does nothing; the same holds for the other two sources.
            if (profileProxy != null) {
                KeyboardUtils.hideSoftInput(profileProxy.getActivity());
                LoginProfileActivity loginProfileActivity = profileProxy.getActivity();
                PermissionRequester.INSTANCE.requestPermissionsActivity(Arrays.asList(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"}),
                        "\u5a92\u4f53\u8bbf\u95ee\u6743\u9650\u4f7f\u7528\u8bf4\u660e:\u7528\u4e8e\u8bfb\u53d6\u548c\u5b58\u50a8\u672c\u5730\u7684\u7167\u7247\u53ca\u89c6\u9891",
                        loginProfileActivity,
                        new LoginProfileActivityRequestStoragePermissionIfNecessaryClosure(loginProfileActivity));
            }
        } else if (sourceId == 2) {
            // Source 2 (saveButton) hands off to the proxy's interestCar.
            LoginProfileActivity.LoginProfileProxy profileProxy = mProfileHandler;
            if (profileProxy != null) {
                KeyboardUtils.hideSoftInput(profileProxy.getActivity());
                profileProxy.interestCar();
            }
        } else if (sourceId == 3) {
            // Source 3 (cancelButton) launches a coroutine in the activity's lifecycle scope, so
            // the work is cancelled if the activity is destroyed.
            LoginProfileActivity.LoginProfileProxy profileProxy = mProfileHandler;
            if (profileProxy != null) {
                KeyboardUtils.hideSoftInput(profileProxy.getActivity());
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profileProxy.getActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginProfileActivityLoginProfileProxyNextClosure(profileProxy));
            }
        }
    }

    @Override
    public void setProfileHandler(LoginProfileActivity.LoginProfileProxy loginProfileProxy) {
        this.mProfileHandler = loginProfileProxy;
        synchronized (this) {
            // Bit 0x40 only rewires the text watcher. Clicks read mProfileHandler when they
            // happen, so they pick up the new handler without a rebind.
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.profileHandler);
        requestRebind();
    }

    @Override
    public void setProfileViewModel(LoginProfileViewModel loginProfileViewModel) {
        this.mProfileViewmodel = loginProfileViewModel;
        synchronized (this) {
            // Bit 0x20 is in every LiveData mask, so the next pass re-registers all five sources
            // against the new view model.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.profileViewModel);
        requestRebind();
    }

    private boolean onChangeParentViewModelUserAvatar(MutableLiveData<?> userAvatar, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true makes the base class schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeProfileViewmodelCarSelection(StringLiveData carSelection, int fieldId) {
        // Bit 0x10 refreshes the car-selection text on saveButton.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeProfileViewmodelFileSource(IntLiveData fileSource, int fieldId) {
        // Bit 1 refreshes the length counter.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeProfileViewmodelNickname(StringLiveData nickname, int fieldId) {
        // Bit 2 refreshes the nickname field.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeProfileViewmodelPickerState(BooleanLiveData pickerState, int fieldId) {
        // Bit 8 refreshes cancelButton's enabled state.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    // Writes the edited nickname back into the view model (two-way binding).
    class NicknameAttrChanged implements InverseBindingListener {
        NicknameAttrChanged() {
        }

        @Override
        public void onChange() {
            MutableLiveData<String> observableValue;
            // Nothing is written when the view model or its nickname holder is null.
            String text = TextViewBindingAdapter.getTextString(nameEdittext);
            LoginProfileViewModel viewModel = mProfileViewmodel;
            if ((viewModel != null) && (observableValue = viewModel.getNickname()) != null) {
                // This write fires the nickname observer, which sets bit 2 and rebinds the same
                // text into the field.
                observableValue.setValue(text);
            }
        }
    }
}
