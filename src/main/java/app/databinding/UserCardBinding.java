/*
 * Concrete binding for a user card that shows an avatar, a second image bound from the whole user,
 * and a nickname. setUserInfo stores the user, sets dirty bit 1 and schedules a rebind, while
 * invalidateAll sets bit 2. executeBindings reads and clears the bits under the lock. When either
 * bit is set, it pulls the nickname and avatar URL from the stored user and pushes them into the
 * three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import com.taldavan.pojo.UserInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class UserCardBinding extends UserInfoBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView mboundView1;

    static {
        // Layout ids take slots 4 to 15 of the sixteen-slot array. Slots 0 to 3 have no entry here
        // and are filled by mapBindings from the view tree; slot 0 becomes rootLayout and slot 2
        // becomes mboundView1.
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.btn_follow, 4);
        viewIds.put(R.id.btn_msg, 5);
        viewIds.put(R.id.action_bottom, 6);
        viewIds.put(R.id.avatar, 7);
        viewIds.put(R.id.ic_sex, 8);
        viewIds.put(R.id.ic_type, 9);
        viewIds.put(R.id.info, 10);
        viewIds.put(R.id.desc, 11);
        viewIds.put(R.id.tv_code_introduction, 12);
        viewIds.put(R.id.layout_tags, 13);
        viewIds.put(R.id.flow, 14);
        viewIds.put(R.id.recycler_cars, 15);
    }

    public UserCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, so a layout whose
        // views sit in other slots fails here with ClassCastException.
        super(bindingComponent, root, 0, (Barrier) bindings[6], (FrameLayout) bindings[7], (ShapeableImageView) bindings[1], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[11], (Flow) bindings[14], (AppCompatImageView) bindings[8], (MaterialButton) bindings[9], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[13], (RecyclerView) bindings[15], (MaterialButton) bindings[12], (AppCompatTextView) bindings[3]);

        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String avatarUrl;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String nickname = null;
        UserInfo userInfo = this.mUserInfo;
        // A null user, or no relevant dirty bit, leaves both strings null. Example: right after
        // construction dirtyFlags is 2 and mUserInfo is null. Because 2 & 3 is 2, the block below
        // still runs: the avatar shows the default drawable, the name text is set to null and
        // bindUser gets null.
        if ((dirtyFlags & 3L) == 0 || userInfo == null) {
            avatarUrl = null;
        } else {
            nickname = userInfo.getNickname();
            avatarUrl = userInfo.getAvatarUrl();
        }
        // Mask 3 covers bit 1 from setUserInfo and bit 2 from invalidateAll. With neither bit set,
        // nothing is written to the views.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.loadImage(this.avatarImage, avatarUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
            BindingAdapters.bindUser(this.mboundView1, userInfo);
            TextViewBindingAdapter.setText(this.nameText, nickname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone. Since it lies inside mask 3, the next pass
            // rewrites all three views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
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
    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            // The OR keeps bits already pending, so an earlier invalidateAll is not lost.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.userInfo);
        requestRebind();
    }
}
