/*
 * Binds a community list item's model to two views: the button's selected state follows the
 * model's collected flag, and the text view shows the read count, shortened to whole units of 万
 * once it reaches 10000. Setting the model or invalidating raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the instance lock and writes the
 * views. Flag 0x2 is the full-refresh bit used by invalidateAll and 0x1 marks a new model, so
 * either one causes the same full write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.pojo.CommunityDataBean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class CommunityItemBinding6 extends CommunityBinding3 {

    /**
     * Maps the tip view's id to slot 3 of the array that mapBindings fills; slots 0 to 2 are the
     * views found through their binding tags and handed to the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tip, 3);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public CommunityItemBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, text at 1, button at 2, tip at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CommunityItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Views captured from binding tags get their tag reset to null here; the tip view, found
        // by id, is left as it is.
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets later lookups from the root
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass so the views are written even if setModel is never called; with
        // no model, the button is unselected and the text reads 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setModel((com.taldavan.pojo.CommunityDataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CommunityDataBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit on the fresh zero and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCollected = false;
        com.taldavan.pojo.CommunityDataBean model = mModel;
        int modelReads = 0;
        String integerToWan = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read model.collected
            if (model != null) modelCollected = model.isCollected();
            // read model.reads
            if (model != null) modelReads = model.getReads();

            // reads in units of 万 (ten thousand), capped at 9999万
            long reads = modelReads;
            // Worked values: 123456 reads become 123456 / 10000 = 12 by integer division, shown as
            // 12 followed by the 万 sign. 9999 stays 9999, and 100000000 or more always shows
            // 9999万. Negative counts are below 10000 and print unchanged.
            if (reads >= 100000000) {
                integerToWan = "9999\u4e07";
            } else {
                long tenThousand = 10000;
                integerToWan = reads >= tenThousand ? reads / tenThousand + "\u4e07" : String.valueOf(reads);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both writes still happen, using false and the string 0.
            BindingAdapters.setSelected(this.actionButton, modelCollected);
            TextViewBindingAdapter.setText(this.titleText, integerToWan);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
