/*
 * Binds a list screen's two image views to click actions that go through a shared
 * ItemClickListener callback. Only the handler variable is accepted. Setting it marks bit 1 and
 * requests a rebind, but the listeners are attached only on a full invalidate and read the handler
 * when clicked. Listener id 1 finishes the handler's activity after its transition, and id 2 opens
 * UpPileActivity with no extras.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.ui.activity.chargingpile.GarteVexListActivity;
import com.taldavan.ui.activity.chargingpile.UpPileActivity;

import java.util.Arrays;

import app.util.callback.ItemClickListener;
import kotlin.Pair;
import com.taldavan.BR;
import androidx.databinding.DataBindingComponent;
import com.taldavan.ext.IntentExtKt;

public class GarteVexListBinding2 extends GarteVexListBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps ids to slots 3 to 6; slots 1 and 2 are the two tagged image views, and slot 0 is the
     * root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a handler change and bit 2 a full invalidate; only bit 2 drives view work in
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener retryClickListener;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public GarteVexListBinding2(DataBindingComponent bindingComponent, View root) {
        // The views are looked up once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GarteVexListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (MaterialTextView) bindings[4]);
        this.imageView.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.emptyImage.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are the values onItemClick switches on; both listeners call back into
        // this binding.
        this.backClickListener = new ItemClickListener(this, 1);
        this.retryClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((GarteVexListActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.databinding.GarteVexListBinding
    public void setHandler(GarteVexListActivity.ClickProxy handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override // app.util.callback.ItemClickListener.ItemClickCallback
    public final void onItemClick(int arg, View v) {
        boolean hasHandler = false;
        // Ids other than 1 and 2 do nothing, and either action is skipped when no handler is set.
        if (arg != 1) {
            if (arg == 2) {
                GarteVexListActivity.ClickProxy proxy = this.mHandler;
                if (proxy != null) {
                    hasHandler = true;
                }
                if (hasHandler) {
                    Activity activity = proxy.activity;
                    // An empty pair array puts no extras on the intent, so UpPileActivity is
                    // started from the handler's activity with only its class set.
                    Pair[] pairs = new Pair[0];
                    Intent intent = new Intent(activity, UpPileActivity.class);
                    IntentExtKt.putExtras(intent, Arrays.copyOf(pairs, 0));
                    activity.startActivity(intent);
                }
            }
        } else {
            GarteVexListActivity.ClickProxy page = this.mHandler;
            if (page != null) {
                hasHandler = true;
            }
            if (hasHandler) {
                // supportFinishAfterTransition runs any activity exit transition before finishing
                // and finishes directly when there is none.
                page.activity.supportFinishAfterTransition();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners are set only when bit 2 is present, so setting the handler alone changes
        // nothing on screen.
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.backClickListener);
            this.emptyImage.setOnClickListener(this.retryClickListener);
        }
    }
}
