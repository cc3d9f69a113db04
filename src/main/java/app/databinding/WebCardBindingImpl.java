/*
 * Concrete binding for a card layout. Its MaterialCardView root holds a WebView, an action bar
 * with a title and close area, and a bottom area with a shadow, a background and an OK button. It
 * locates all nine views once and binds no variables, so its update cycle only sets and clears one
 * pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;

public class WebCardBindingImpl extends WebContentBinding {
    /**
     * Maps the eight ids to slots 1 to 8; slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * The root card is held here because the superclass has no parameter for it.
     */
    public final MaterialCardView mboundView0;

    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.actionBar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.closeLL, 4);
        sViewsWithIds.put(R.id.bottomlayout, 5);
        sViewsWithIds.put(R.id.shadow, 6);
        sViewsWithIds.put(R.id.bg1, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
    }

    public WebCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private WebCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are read in the superclass's argument order: action bar (2), bg1 (7), bottom
        // layout (5), OK button (8), close area (4), shadow (6), title (3), and web view (1).
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[2], (View) objArr[7], (ConstraintLayout) objArr[5], (MaterialButton) objArr[8], (LinearLayout) objArr[4], (View) objArr[6], (TextView) objArr[3], (WebView) objArr[1]);
        this.mDirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return false;
    }
}
