/*
 * Holds the views of one vote option layout and tracks whether a rebind is due. The public
 * constructor maps six view slots from the root and passes them to the superclass: slot 0 is the
 * container and slots 1 to 5 are the ids in sViewsWithIds. Setting the vote listener, directly or
 * through setVariable, sets bit 0x1 of mDirtyFlags and asks for a rebind, and invalidateAll sets
 * 0x2. executeBindings later clears every bit, so hasPendingBindings reports false until the next
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.BR;
import com.taldavan.R;
import com.taldavan.ui.view.VoteView;

/**
 * Binding for one option of a vote: its card, the vote count bar, the check icon and the title.
 */
public class VoteSelectorButtonBinding extends VoteViewBinding3 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array mapBindings returns. The private constructor
        // casts slot n to the matching view type, so a changed number here needs a changed cast
        // there.
        sViewsWithIds.put(R.id.bgView, 1);
        sViewsWithIds.put(R.id.bgProgress, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.radioButton, 4);
        sViewsWithIds.put(R.id.textProgress, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VoteSelectorButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VoteSelectorButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (MaterialCardView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.voteListener. A value of another type fails the
        // cast below.
        boolean variableSet = true;
        if (BR.voteListener == variableId) {
            setVoteListener((VoteView.VoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoteListener(@Nullable VoteView.VoteViewModel voteViewModel) {
        this.mVoteListener = voteViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voteListener);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
