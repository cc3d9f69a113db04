/*
 * Binds a publish-article screen, a ConstraintLayout root holding two fragment containers for step
 * one and step two, located by id. setVariable accepts only BR.viewModel and stores a
 * PublishArticleViewModel. Because executeBindings() only clears dirtyFlags, the model is held for
 * callers to read and is never pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.R;
import com.taldavan.ui.activity.community.PublishArticleViewModel;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;

public class PublishArticleBinding extends FragmentHostBinding2 {
    public long dirtyFlags;
    /**
     * Ids map to slots 1 and 2; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.fragmentStep1, 1);
        sViewIds.put(R.id.fragmentStep2, 2);
    }

    public PublishArticleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private PublishArticleBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The step-one container (slot 1), then the step-two container (slot 2), then the root, in
        // the order FragmentHostBinding2 takes them.
        super(bindingComponent, root, 0, (FragmentContainerView) objects[1], (FragmentContainerView) objects[2], (ConstraintLayout) objects[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set; executeBindings() clears the flags without reading any bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.FragmentHostBinding2
    public void setViewModel(PublishArticleViewModel ViewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken; a wrong
        // object type under this id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PublishArticleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
