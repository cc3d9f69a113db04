/*
 * Passes the community detail screen's views to its superclass and connects the like and reply
 * buttons to a presenter. The id table fills slots 1 to 11 and the root coordinator takes slot 0;
 * the constructor passes them in superclass order with the root in ninth place. Setting the view
 * model or the presenter marks a dirty bit, but executeBindings acts only on the presenter's bit
 * and attaches listeners that call the presenter when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.taldavan.BR;
import com.taldavan.R;
import com.taldavan.ui.activity.community.CommunityDetail2Activity;
import com.taldavan.ui.activity.community.CommunityDetailViewModel;
import com.taldavan.ui.widget.StackView;
import com.taldavan.widget.XTLikeButton;

/**
 * Binding for the community detail screen.
 */
public class CommunityDetailBinding2 extends CommunityDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.bottomBar, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.followButton, 5);
        sViewsWithIds.put(R.id.likeButton, 6);
        sViewsWithIds.put(R.id.actionLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.replyButton, 9);
        sViewsWithIds.put(R.id.imageStack, 10);
        sViewsWithIds.put(R.id.sendButton, 11);
    }

    /**
     * Bits: 0x1 view model, 0x2 click proxy, 0x4 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommunityDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CommunityDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve slots, the root plus eleven views; slot 0 goes into the superclass's coordinator
        // field, which the constructor reads right after.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (BottomAppBar) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (MaterialButton) bindings[5]
                , (XTLikeButton) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (CoordinatorLayout) bindings[0]
                , (MaterialButton) bindings[9]
                , (StackView) bindings[10]
                , (MaterialButton) bindings[11]
        );
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings does not test 0x4, so listeners come only from a setClickProxy call,
            // not from this.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommunityDetailViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((CommunityDetail2Activity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommunityDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable CommunityDetail2Activity.Presenter clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the lambdas keep the presenter that was current at bind time.
        // Listeners are set only when bit 0x2 is dirty and the proxy is non-null; e.g. after
        // setClickProxy(null), 0x2 is dirty but nothing is attached.
        CommunityDetail2Activity.Presenter clickProxy = mClickProxy;
        // The like button calls clickProxy.clickLike().
        if ((dirtyFlags & 0x2L) != 0 && clickProxy != null) {
            // Both lambdas call through the captured presenter at tap time, so the reply button
            // asks it for its activity on each tap rather than once here.
            this.likeButton.setOnClickListener(v -> clickProxy.clickLike());
            // The reply button opens the comment sheet for the post itself.
            this.replyButton.setOnClickListener(v -> clickProxy.getActivity().showCommentSheet(null));
        }
    }
}
