/*
 * Binds a shop screen built around a scrolling web view inside a refresh layout. The screen also
 * has a logo, search and car entries, a sliding tab bar, an error stack view and a progress bar.
 * It accepts one variable, a shop view model set as tabData. The public constructor maps the view
 * tree once into fourteen slots; the private one casts them into the superclass's fields and keeps
 * the root RelativeLayout as mboundView0. One dirty-flag word under the instance lock tracks
 * pending work between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavan.R;
import com.taldavan.ui.fragment.shop.MyScrollWebView;
import com.taldavan.ui.widget.StackView;

import app.shop.web.ShopViewModel;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;


public class WebShopBinding extends ShopFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        // Each id gets its slot in the array from mapBindings; slot 0 is the root, so thirteen ids
        // need fourteen slots.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.agentWebView, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.car, 9);
        sViewsWithIds.put(R.id.ivCar, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }

    public WebShopBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private WebShopBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots go to the superclass in its parameter order, not slot order. The web view
        // (slot 3) comes first, then car (9), the content layout (1) and the error view (4), and
        // the list ends with the tab layout (11).
        super(bindingComponent, view, 0, (MyScrollWebView) bindings[3], (RelativeLayout) bindings[9], (FrameLayout) bindings[1], (StackView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[8], (ImageView) bindings[6], (ProgressBar) bindings[13], (ImageView) bindings[12], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (RelativeLayout) bindings[7], (SlidingTabLayout) bindings[11]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // The root is kept as mboundView0, since none of the superclass's fields holds it.
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the tabData id is recognized, and any other id returns false. A value that is not a
        // ShopViewModel throws ClassCastException at the cast.
        if (BR.tabData == variableId) {
            setTabData((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public void setTabData(ShopViewModel shopViewModel) {
        // Only stores the model; mDirtyFlags is not changed and no rebind is requested.
        this.mTabData = shopViewModel;
    }
}
