package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.R;
import com.taldavan.ui.activity.community.PublishArticleViewModel;
import u.l.e_2;

/**
 * Binding with two fragment containers and no bound expressions.
 */
public class PublishArticleBinding extends FragmentHostBinding2 {
    public long dirtyFlags;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slot 0 holds the tagged root, so the containers take slots 1 and 2, which gives a
        // mapBindings size of 3.
        sViewIds.put(R.id.fragmentStep1, 1);
        sViewIds.put(R.id.fragmentStep2, 2);
    }

    public PublishArticleBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private PublishArticleBinding(e_2 bindingComponent, View root, Object[] objects) {
        // Slot indexes must match sViewIds: 1 and 2 are the containers and 0 is the root.
        super(bindingComponent, root, 0, (FragmentContainerView) objects[1], (FragmentContainerView) objects[2], (ConstraintLayout) objects[0]);
        this.dirtyFlags = -1L;
        this.articleRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void l() {
        synchronized (this) {
            // Only bit 2 is set; e() clears the flags without reading any bit.
            this.dirtyFlags = 2;
        }
        super.s();
    }

    @Override // app.databinding.FragmentHostBinding2
    public void setViewModel(PublishArticleViewModel ViewModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void e() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }
}
