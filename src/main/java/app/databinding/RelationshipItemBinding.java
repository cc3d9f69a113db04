/*
 * Binds a UserInfo into a ConstraintLayout row whose twelve id-mapped views belong to the
 * UserProfileBinding2 base. setVariable routes BR.user to setUser, which stores the user, marks
 * bit 0x1 and schedules a rebind. executeBindings then pushes the avatar URL, nickname and
 * signature into the views and shows exactly one of three buttons, chosen from the user's blacked
 * and following flags. A null user binds null text and a null image URL and counts as neither
 * blacked nor following.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.binding.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.BR;
import com.taldavan.R;
import com.taldavan.pojo.UserInfo;

/**
 * Binding for a row of a follow, follower or blocking list: avatar, nickname and signature of the
 * user and the follow, message and more buttons.
 */
public class RelationshipItemBinding extends UserProfileBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.buttonBarrier, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.followBtn, 4);
        sViewsWithIds.put(R.id.followedBtn, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.bioText, 11);
        sViewsWithIds.put(R.id.unblockBtn, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the user changed and 0x2 a full invalidation; executeBindings tests their
     * union, so either one triggers the same full update.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RelationshipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots: the root at 0 and the twelve mapped views, including the barrier and
        // five guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RelationshipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (Barrier) bindings[2]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (TextView) bindings[11]
                , (MaterialButton) bindings[12]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        // Only BR.user is accepted, and its value must be a UserInfo or null or the cast throws.
        // Any other id returns false.
        if (BR.user == variableId) {
            setUser((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            // The flags are read and cleared in one locked step. A setUser that lands after this
            // point sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            UserInfo user = this.mUser;
            String avatarUrl = user != null ? user.getAvatarUrl() : null;
            String nickname = user != null ? user.getNickname() : null;
            String signature = user != null ? user.getSignature() : null;
            // The default avatar drawable is passed every time, including when avatarUrl is null
            // because no user is set.
            BindingAdapters.loadImage(this.avatarView, avatarUrl,
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_default_avatar),
                    false, false, false, false);
            TextViewBindingAdapter.setText(this.nameText, nickname);
            TextViewBindingAdapter.setText(this.bioText, signature);
            // One button shows: unblock for a blocked user, else follow or followed.
            boolean blacked = user != null && user.isBlacked();
            boolean following = user != null && user.isFollowing();
            // Worked cases: blacked true shows only moreButton; not blacked and following shows
            // only messageButton; neither shows only followButton, which is also the null-user
            // result. Blacked wins over following.
            BindingAdapters.setVisible(this.followButton, !blacked && !following);
            BindingAdapters.setVisible(this.messageButton, !blacked && following);
            BindingAdapters.setVisible(this.moreButton, blacked);
        }
    }
}
