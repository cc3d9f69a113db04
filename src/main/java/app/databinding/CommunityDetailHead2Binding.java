/*
 * Fills the author header from a UserInfo record: its avatar URL goes to an image loader together
 * with a default avatar drawable, and its nickname goes to nameText. Two variables, a name string
 * and the user, each set a dirty bit and request a rebind, and invalidateAll sets a third.
 * executeBindings redoes the header only when the user bit or the full invalidation bit is set.
 * The follow buttons, barrier and info line are exposed through the superclass and are not changed
 * here.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.binding.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.BR;
import com.taldavan.R;
import com.taldavan.pojo.UserInfo;

/**
 * Binding for the author header of a flea market post: avatar and nickname of the user, the follow
 * buttons and the date and location line.
 */
public class CommunityDetailHead2Binding extends UserProfileBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.followBtn, 3);
        sViewsWithIds.put(R.id.followedBtn, 4);
        sViewsWithIds.put(R.id.nameText, 5);
        sViewsWithIds.put(R.id.info, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 name, 0x2 user, 0x4 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommunityDetailHead2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CommunityDetailHead2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (Barrier) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (TextView) bindings[5]
                , (MaterialTextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Sends the two known ids to their setters; any other id returns false.
        if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.user == variableId) {
            setUser((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String str) {
        this.mName = str;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        requestRebind();
    }

    @Override
    public void setUser(@Nullable UserInfo userInfo) {
        this.mUser = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 covers the user and invalidation bits; a call to setName alone gives 0x1 & 0x6
        // = 0, so no view changes.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null user, both the URL and the nickname stay null and are passed on as null.
            UserInfo user = this.mUser;
            String avatarUrl = user != null ? user.getAvatarUrl() : null;
            String nickname = user != null ? user.getNickname() : null;
            // The placeholder drawable is resolved from the avatar view's own context on each bind
            // that reaches this step.
            BindingAdapters.loadImage(this.avatarImage, avatarUrl,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_default_avatar),
                    false, false, false, false);
            TextViewBindingAdapter.setText(this.nameText, nickname);
        }
    }
}
