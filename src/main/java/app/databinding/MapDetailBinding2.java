/*
 * Binds a detail screen built around a map SDK MapView and a panel of text rows, images and
 * guidelines under an app bar. Most views are only looked up and handed to the base class. The one
 * binding it performs is attaching mCallback1 as the content layout's click listener on a full
 * refresh, and the binding itself is the ItemClickCallback that mCallback1 reports to. The
 * JourneyViewModel variable is stored but no expression reads it, so setting it never schedules a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.R;

import app.util.callback.ItemClickListener;
import app.vehicle.battery.JourneyViewModel;
import com.taldavan.BR;

public class MapDetailBinding2 extends MapDetailBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Ids fill slots 2 to 36. Slots 0 and 1 have no id entry; they hold the coordinator root and a
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.mapContentApprovalNumber, 6);
        sViewsWithIds.put(R.id.tag, 7);
        sViewsWithIds.put(R.id.bg2, 8);
        sViewsWithIds.put(R.id.guideTop, 9);
        sViewsWithIds.put(R.id.guideBottom, 10);
        sViewsWithIds.put(R.id.guideStart, 11);
        sViewsWithIds.put(R.id.guideEnd, 12);
        sViewsWithIds.put(R.id.item1, 13);
        sViewsWithIds.put(R.id.text1, 14);
        sViewsWithIds.put(R.id.text2, 15);
        sViewsWithIds.put(R.id.item11, 16);
        sViewsWithIds.put(R.id.item12, 17);
        sViewsWithIds.put(R.id.text5, 18);
        sViewsWithIds.put(R.id.item2, 19);
        sViewsWithIds.put(R.id.text12, 20);
        sViewsWithIds.put(R.id.text22, 21);
        sViewsWithIds.put(R.id.item21, 22);
        sViewsWithIds.put(R.id.item22, 23);
        sViewsWithIds.put(R.id.text52, 24);
        sViewsWithIds.put(R.id.item3, 25);
        sViewsWithIds.put(R.id.text13, 26);
        sViewsWithIds.put(R.id.text23, 27);
        sViewsWithIds.put(R.id.item31, 28);
        sViewsWithIds.put(R.id.item32, 29);
        sViewsWithIds.put(R.id.text53, 30);
        sViewsWithIds.put(R.id.km, 31);
        sViewsWithIds.put(R.id.text6, 32);
        sViewsWithIds.put(R.id.weatherImg, 33);
        sViewsWithIds.put(R.id.carImg, 34);
        sViewsWithIds.put(R.id.weather, 35);
        sViewsWithIds.put(R.id.car, 36);
    }
    /**
     * Only bit 4 is ever set, by invalidateAll; it means the click listener must be attached.
     */
    public long mDirtyFlags;

    /**
     * Created once per binding and reused by every bind, so attaching it again sets the same
     * listener object.
     */
    public final View.OnClickListener mCallback1;

    public MapDetailBinding2(DataBindingComponent component, View root) {
        // 37 slots, indexed 0 to 36, matching the highest index in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 37, null, sViewsWithIds));
    }

    private MapDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The views reach the base constructor in its parameter order, so the slot indices here
        // jump around. Changing the layout means updating sViewsWithIds, the slot count and these
        // casts together.
        super(component, root, 0, (AppBarLayout) bindings[2], (ImageView) bindings[8], (TextView) bindings[36], (ImageView) bindings[34], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (Guideline) bindings[10], (Guideline) bindings[12], (Guideline) bindings[11], (Guideline) bindings[9], (ConstraintLayout) bindings[13], (TextView) bindings[16], (TextView) bindings[17], (ConstraintLayout) bindings[19], (TextView) bindings[22], (TextView) bindings[23], (ConstraintLayout) bindings[25], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[31], (TextView) bindings[6], (MapView) bindings[5], (CoordinatorLayout) bindings[0], (CardView) bindings[7], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[26], (TextView) bindings[15], (TextView) bindings[21], (TextView) bindings[27], (TextView) bindings[18], (TextView) bindings[24], (TextView) bindings[30], (TextView) bindings[32], (MaterialToolbar) bindings[3], (TextView) bindings[35], (ImageView) bindings[33]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these two views.
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so the listener is ready when the first bind reads bit 4; it
        // reports back to this binding as its ItemClickCallback.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a concurrent invalidateAll sets the bit
        // again and triggers a fresh pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full refresh attaches the listener; when the flags are 0, nothing is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 4, the bit that executeBindings tests.
            this.mDirtyFlags = 0x4L;
        }

        requestRebind();
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts BR.model only; other ids return false. The cast fails for anything other than a
        // JourneyViewModel or null.
        if (BR.model == variableId) {
            setModel((JourneyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(JourneyViewModel Model) {
        // Stores the model without setting a flag or requesting a rebind, because no binding
        // expression reads it.
        this.mModel = Model;
    }
    @Override
    public final void onItemClick(int position, View v) {
    }
}
