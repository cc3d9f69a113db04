/*
 * Binds the interest-car screen's five buttons to five ItemClickListener objects. Each is built in
 * the constructor with this binding as its callback and its own id from 1 to 5. onItemClick
 * branches on that id. Id 1 sets result 0 on the presenter's activity and closes it with
 * supportFinishAfterTransition, and ids 2 to 5 pass a model-name string to onCarSelected. The
 * presenter from setPresenter is read at click time, so clicks before it is set do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.ui.activity.login.LoginInterestCarActivity;

import app.util.callback.ItemClickListener;
import com.taldavan.BR;

public class InterestCarBinding extends LoginInterestCarBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Id 5; executeBindings puts it on fifthButton, and a click selects model_y.
     */
    public final View.OnClickListener firstButton0;
    /**
     * Id 1; it goes on firstButton, and a click closes the screen with result 0.
     */
    public final View.OnClickListener fourthButton0;
    /**
     * Id 2; it goes on secondButton, and a click selects model_3.
     */
    public final View.OnClickListener modelYClickListener;
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Id 3; it goes on thirdButton, and a click selects model_s.
     */
    public final View.OnClickListener secondButton0;
    /**
     * Id 4; it goes on fourthButton, and a click selects model_x.
     */
    public final View.OnClickListener thirdButton0;

    public InterestCarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewIds));
    }

    private InterestCarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        // Slots 1 to 5 are the five tagged buttons, slot 6 is the title from sViewIds, and slot 0
        // is the root, hence seven slots.
        super(dataBindingComponent, view, 0, (MaterialButton) objArrMapBindings[1], (MaterialButton) objArrMapBindings[2], (MaterialButton) objArrMapBindings[3], (MaterialButton) objArrMapBindings[4], (MaterialButton) objArrMapBindings[5], (TextView) objArrMapBindings[6]);
        this.firstButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrMapBindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners must be built before invalidateAll queues the first pass, because
        // executeBindings reads these final fields.
        this.firstButton0 = new ItemClickListener(this, 5);
        this.secondButton0 = new ItemClickListener(this, 3);
        this.thirdButton0 = new ItemClickListener(this, 4);
        this.fourthButton0 = new ItemClickListener(this, 1);
        this.modelYClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit that attaches the listeners; bit 1 comes from
            // setPresenter.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((LoginInterestCarActivity.InterestCarHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.LoginInterestCarBinding
    public void setPresenter(@Nullable LoginInterestCarActivity.InterestCarHandler interestCarHandler) {
        this.mPresenter = interestCarHandler;
        synchronized (this) {
            // Sets only bit 1, which executeBindings ignores; the presenter takes effect when a
            // button is clicked, not at bind time.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Resulting pairing: firstButton gets id 1, secondButton id 2, thirdButton id 3,
        // fourthButton id 4 and fifthButton id 5, so button order matches the branch order in
        // onItemClick.
        if ((j & 2) != 0) {
            this.firstButton.setOnClickListener(this.fourthButton0);
            this.secondButton.setOnClickListener(this.modelYClickListener);
            this.thirdButton.setOnClickListener(this.secondButton0);
            this.fourthButton.setOnClickListener(this.thirdButton0);
            this.fifthButton.setOnClickListener(this.firstButton0);
        }
    }

    @Override // app.util.callback.ItemClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        LoginInterestCarActivity.InterestCarHandler interestCarHandler;
        LoginInterestCarActivity.InterestCarHandler interestCarHandler2;
        LoginInterestCarActivity.InterestCarHandler interestCarHandler3;
        LoginInterestCarActivity.InterestCarHandler interestCarHandler4;
        LoginInterestCarActivity.InterestCarHandler interestCarHandler5 = null;
        // Each branch copies mPresenter into a local and null-checks it before use; an id outside
        // 1 to 5 matches no branch and has no effect.
        if (i == 1) {
            if (this.mPresenter != null) {
                interestCarHandler5 = this.mPresenter;
            }
            if (interestCarHandler5 != null) {
                // Result 0 is Activity.RESULT_CANCELED; it is set before finishing so the caller
                // receives it when the activity closes.
                interestCarHandler5.getActivity().setResult(0);
                interestCarHandler5.getActivity().supportFinishAfterTransition();
            }
        } else if (i == 2) {
            if (this.mPresenter != null) {
                interestCarHandler4 = this.mPresenter;
            } else {
                interestCarHandler4 = null;
            }
            if (interestCarHandler4 != null) {
                // The model name is resolved through the activity's resources, so the handler
                // receives the text rather than a resource id.
                interestCarHandler4.onCarSelected(interestCarHandler4.getActivity().getString(R.string.model_3));
            }
        } else if (i == 3) {
            if (this.mPresenter != null) {
                interestCarHandler3 = this.mPresenter;
            } else {
                interestCarHandler3 = null;
            }
            if (interestCarHandler3 != null) {
                interestCarHandler3.onCarSelected(interestCarHandler3.getActivity().getString(R.string.model_s));
            }
        } else if (i == 4) {
            if (this.mPresenter != null) {
                interestCarHandler2 = this.mPresenter;
            } else {
                interestCarHandler2 = null;
            }
            if (interestCarHandler2 != null) {
                interestCarHandler2.onCarSelected(interestCarHandler2.getActivity().getString(R.string.model_x));
            }
        } else if (i == 5) {
            if (this.mPresenter != null) {
                interestCarHandler = this.mPresenter;
            } else {
                interestCarHandler = null;
            }
            if (interestCarHandler != null) {
                interestCarHandler.onCarSelected(interestCarHandler.getActivity().getString(R.string.model_y));
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Only the title has an id without a binding tag; the buttons are tagged views at slots 1
        // to 5.
        sparseIntArray.put(R.id.title, 6);
    }
}
