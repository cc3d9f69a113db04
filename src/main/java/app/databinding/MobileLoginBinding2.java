/*
 * Binds a layout whose only mapped view is a root FrameLayout; it stores this binding on the root
 * and marks it dirty, and executeBindings merely clears the dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import com.taldavan.ui.activity.login.MobileLoginViewModel2;

public class MobileLoginBinding2 extends MobileLoginBinding {
    public long dirtyFlags = -1L;

    public MobileLoginBinding2(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0,
                (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != dirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void setViewModel(MobileLoginViewModel2 ViewModel) {
        // Stores the view model with no dirty bit or requestRebind, so no rebind follows from it.
        this.mViewModel = ViewModel;
    }
}
