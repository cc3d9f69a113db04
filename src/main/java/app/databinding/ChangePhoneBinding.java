/*
 * Binds the change-phone screen, tying the phone input, the timer text view and the submit button
 * to a login view model, a verify-code view model and a fragment click handler. Each setter stores
 * its variable, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the LiveData whose bits are set, and writes the values to the
 * views. LiveData changes come back through onFieldChange, which sets the matching bit so the next
 * pass refreshes that view. Clicks and the text callback reach onItemClick and getPlan by numeric
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.ui.activity.login.MobileLoginViewModel2;
import com.taldavan.ui.fragment.login.ChangeCellPhoneNumberFragment;
import com.taldavan.ui.fragment.login.VerifyCodeViewModel;

import app.common.binding.TextWatcherAdapter;
import app.core.data.livedata.StringLiveData;
import app.util.callback.ItemClickListener;
import app.util.callback.PlanSupplier;
import com.blankj.utilcode.util.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.taldavan.BR;

public class ChangePhoneBinding extends PhoneLoginBinding2 implements
        PlanSupplier.PlanProvider, ItemClickListener.ItemClickCallback {
    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slots 4 to 7 are views
     * known only by id, while slots 0 to 3 are the tagged views handed to the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_title, 4);
        sparseIntArray.put(R.id.title, 5);
        sparseIntArray.put(R.id.label, 6);
        sparseIntArray.put(R.id.lineView, 7);
    }

    /**
     * Two-way listener that setTextWatcher registers during a full rebind; it runs on each edit of
     * phoneInput and skips the write when the login view model or its agreement field is null.
     */
    public InverseBindingListener phoneTextWatcher =
            new InverseBindingListener() {
                // writes the edited phone number back into the login view model
                @Override
                public void onChange() {
                    String text =
                            TextViewBindingAdapter.getTextString(ChangePhoneBinding.this.phoneInput);
                    MobileLoginViewModel2 mobileLoginViewModel2 =
                            ChangePhoneBinding.this.mLoginViewModel;
                    if (mobileLoginViewModel2 != null) {
                        MutableLiveData agreement = mobileLoginViewModel2.agreement;
                        if (agreement != null) {
                            agreement.setValue(text);
                        }
                    }
                }
            };
    public final ConstraintLayout rootLayout;
    public final Function0 textChangeCallback;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener backClickListener;

    /**
     * Pending-work bits, guarded by this object's lock: 0x1 countdown LiveData, 0x2 agreement
     * LiveData, 0x4 timer text LiveData, 0x8 verify-code model, 0x10 login model, 0x20 click
     * handler, 0x40 full invalidation.
     */
    public long dirtyFlags;

    public ChangePhoneBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private ChangePhoneBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The three local fields match the three LiveData registrations, ids 0, 1 and 2, made in
        // executeBindings.
        super(dataBindingComponent, view, 3,
                (MaterialButton) bindings[1], (TextView) bindings[3], (TextView) bindings[6],
                (View) bindings[7], (TextView) bindings[5], (TextView) bindings[4],
                (EditText) bindings[2]);
        // All bits are set here, then invalidateAll at the end of the constructor overwrites the
        // value with 0x40.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.phoneInput.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // The ids 2, 3 and 1 are the values getPlan and onItemClick branch on: id 3 sends the
        // phone code and id 1 finishes the activity.
        this.textChangeCallback = new PlanSupplier(this, 2);
        this.confirmClickListener = new ItemClickListener(this, 3);
        this.backClickListener = new ItemClickListener(this, 1);
        // Queues the first executeBindings pass, which is the one that attaches the listeners and
        // text watchers.
        invalidateAll();
    }


    @Override
    public void setLoginViewModel(MobileLoginViewModel2 mobileLoginViewModel2) {
        this.mLoginViewModel = mobileLoginViewModel2;

        synchronized (this) {
            // Bit 0x10 falls inside the phone mask 0x52, so the next pass re-reads agreement and
            // rewrites the input.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        requestRebind();
    }


    @Override
    public void setVerifyCodeViewModel(VerifyCodeViewModel verifyCodeViewModel) {
        this.mVerifyCodeViewModel = verifyCodeViewModel;

        synchronized (this) {
            // Bit 8 is in both masks 0x49 and 0x4c, so a new verify-code model refreshes the
            // enabled state and the timer text together.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.verifyCodeViewModel);
        requestRebind();
    }


    /**
     * Runs once the whole code is typed in the phone input: it hides the keyboard and then starts the
     * fragment action.
     */
    @Override
    public final Unit getPlan(int n10) {
        // Nothing happens while no handler is set; n10 is not read, and the null return satisfies
        // the Unit-returning callback.
        ChangeCellPhoneNumberFragment.ClickHandler clickHandler = this.mPhoneNumberHandler;
        if (clickHandler != null) {
            KeyboardUtils.hideSoftInput(clickHandler.fragment.getDataBinding().phoneInput);
            ChangeCellPhoneNumberFragment.performAction(clickHandler.fragment);
        }
        return null;
    }


    @Override
    public final void onItemClick(int viewId, View view) {
        // Id 1 comes from backClickListener on submitButton and id 3 from confirmClickListener on
        // titleText; any other id is ignored, and no branch acts while the handler is null.
        if (viewId != 1) {
            if (viewId == 3) {
                ChangeCellPhoneNumberFragment.ClickHandler clickHandler = this.mPhoneNumberHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.sendPhoneCode();
                }
            }
        } else {
            ChangeCellPhoneNumberFragment.ClickHandler clickHandler = this.mPhoneNumberHandler;
            if (clickHandler != null) {
                FragmentActivity activity = clickHandler.fragment.getActivity();
                if (activity != null) {
                    // Skipped when the fragment is no longer attached, since getActivity then
                    // returns null.
                    activity.supportFinishAfterTransition();
                }
            }
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so bits that setters or onFieldChange set
        // during this pass stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerifyCodeViewModel verifyCodeViewModel = this.mVerifyCodeViewModel;
        MobileLoginViewModel2 loginViewModel = this.mLoginViewModel;
        boolean countdownFinished = false;
        String codeStr;
        // 0x4d is the union of the countdown mask 0x49 and the timer mask 0x4c, so the verify-code
        // model is read only when one of them needs work.
        if ((0x4dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x49L) != 0L) {
                LiveData countdown;
                if (verifyCodeViewModel != null) {
                    countdown = verifyCodeViewModel.countdownData;
                } else {
                    countdown = null;
                }
                // Keeps the current countdown LiveData observed as local field 0 and drops the
                // previous one when it changes or becomes null; its changes return as bit 1.
                updateLiveDataRegistration(0, countdown);
                // safeUnbox turns a null LiveData or a null value into 0, so the timer view then
                // counts as finished; for example, a value of 5 leaves it disabled and 0 enables
                // it.
                if (ViewDataBinding.safeUnbox(countdown != null ? (Integer) countdown.getValue() : null) == 0) {
                    countdownFinished = true;
                }
            }
            if ((dirtyFlags & 0x4cL) != 0L) {
                LiveData<String> code;
                if (verifyCodeViewModel != null) {
                    code = verifyCodeViewModel.timerTextData;
                } else {
                    code = null;
                }
                // Local field 2; its changes return through onFieldChange as bit 4.
                updateLiveDataRegistration(2, code);
                if (code != null) {
                    codeStr = code.getValue();
                } else {
                    codeStr = null;
                }
            } else {
                codeStr = null;
            }
        } else {
            codeStr = null;
        }
        // 0x52 covers the agreement LiveData (0x2), the login model (0x10) and full invalidation
        // (0x40).
        long phoneDirty = 0x52L & dirtyFlags;
        String phone;
        if (phoneDirty != 0L) {
            StringLiveData agreement;
            if (loginViewModel != null) {
                agreement = loginViewModel.agreement;
            } else {
                agreement = null;
            }
            // Local field 1; its changes return through onFieldChange as bit 2.
            updateLiveDataRegistration(1, agreement);
            if (agreement != null) {
                phone = agreement.getValue();
            } else {
                phone = null;
            }
        } else {
            phone = null;
        }
        // Listeners and watchers are attached only when bit 0x40 is set, and only invalidateAll
        // sets it, so ordinary rebinds add no further watchers.
        if ((0x40L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(this.backClickListener);
            this.titleText.setOnClickListener(this.confirmClickListener);
            TextView phoneInput = this.phoneInput;
            Function0 callback = this.textChangeCallback;
            Intrinsics.checkNotNullParameter(phoneInput, "view");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // This watcher calls textChangeCallback, which reaches getPlan through the
            // PlanSupplier built with id 2.
            phoneInput.addTextChangedListener(new TextWatcherAdapter(callback));
            // The before, on and after slots are null, so edits drive only the inverse listener
            // that writes back to agreement.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneTextWatcher);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            // countdownFinished stays false unless the countdown read above produced 0.
            this.titleText.setEnabled(countdownFinished);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, codeStr);
        }
        if (phoneDirty != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the two-way link with phoneTextWatcher from looping.
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l10 = this.dirtyFlags;

            if (l10 != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x40, which is part of every mask in executeBindings,
            // so the next pass refreshes every view and attaches the listeners.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, telling the caller the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((MobileLoginViewModel2) variable);
        } else if (BR.verifyCodeViewModel == variableId) {
            setVerifyCodeViewModel((VerifyCodeViewModel) variable);
        } else if (BR.phoneNumberHandler == variableId) {
            setPhoneNumberHandler((ChangeCellPhoneNumberFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int n10, Object object, int n11) {
        boolean changed = false;
        // n10 is the local field id from updateLiveDataRegistration: 0 countdown, 1 agreement and
        // 2 timer text, which map to bits 1, 2 and 4; only a change reported with id 0 marks a
        // bit.
        if (n10 != 0) {
            if (n10 != 1) {
                if (n10 != 2) {
                    return false;
                }
                LiveData code = (LiveData) object;
                if (n11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            StringLiveData agreement = (StringLiveData) object;
            if (n11 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData countdown = (MutableLiveData) object;
        if (n11 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }


    @Override
    public void setPhoneNumberHandler(ChangeCellPhoneNumberFragment.ClickHandler clickHandler) {
        this.mPhoneNumberHandler = clickHandler;
        synchronized (this) {
            // Bit 0x20 is in no mask of executeBindings; getPlan and onItemClick read the handler
            // directly when an event arrives.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.phoneNumberHandler);
        requestRebind();
    }
}
