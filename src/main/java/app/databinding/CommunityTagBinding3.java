/*
 * Binds one tag button to a CommunityTagBean.Result. setResult and setVariable store the result,
 * OR 1 into mDirtyFlags and request a rebind, while invalidateAll sets the flags to 2.
 * executeBindings later takes and clears the flags under the object lock. If either of those bits
 * is set, it writes the result's tag text to actionButton.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.pojo.CommunityTagBean;
import com.taldavan.BR;

public class CommunityTagBinding3 extends CommunityTagBinding2 {
    public long mDirtyFlags = -1L;

    public CommunityTagBinding3(DataBindingComponent dataBindingComponent, View view) {
        // The mapped array has one slot. Its root, slot 0, is the button itself, which is handed
        // to the base binding as actionButton.
        super(dataBindingComponent, view, 0, (MaterialButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String str = null;
        CommunityTagBean.Result result = mResult;
        // Mask 3 covers both the result bit and the invalidate bit. For example, after
        // invalidateAll the flags are 2, and 2 & 3 is 2, so the text is rebound even when no
        // result is set; in that case the text is set to null.
        long resultFlags = j & 3L;
        if (resultFlags != 0L && result != null) {
            str = result.getTag();
        }
        if (resultFlags != 0L) {
            TextViewBindingAdapter.setText(actionButton, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setResult(CommunityTagBean.Result result) {
        mResult = result;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.result);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.result == variableId) {
            setResult((CommunityTagBean.Result) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
