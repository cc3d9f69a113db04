/*
 * Binds a user row. setName marks bit 0x1, setUser marks 0x2 and invalidateAll marks 0x4, and each
 * then requests a rebind. executeBindings reads mName and mUser and derives the nickname, the
 * avatar URL and a line combining the region's city with the car type, then pushes these onto the
 * row's views. The name only feeds the highlight on the nickname text. Bits are copied and cleared
 * under the instance lock, so a setter that races a pass schedules another.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tools.outline.support.StringOutlines;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class UserInfoItemBinding extends app.databinding.UserInfoHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of unbound views to slots 5 and 6 of the seven-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldavan.R.id.guide1, 5);
        sViewsWithIds.put(com.taldavan.R.id.rightArrow, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView avatarView2;

    public UserInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UserInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root and slot 2 the extra ImageView; both are kept in
        // this class.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.shapeableImageView.setTag(null);
        this.textView2.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.avatarView2 = (android.widget.ImageView) bindings[2];
        this.avatarView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass run both the user block and the name block.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userAvatarUrl = null;
        java.lang.String name = mName;

        java.lang.String userCarTypeUserRegionUserCity = null;
        com.taldavan.pojo.UserInfo user = mUser;

        // Mask 0x6 fires for a new user or a full invalidate. A null user leaves every string
        // null, and a user without a region gives a null city before the city and car type are
        // combined.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String userCarType = null;
                java.lang.String userCity = null;
                com.taldavan.pojo.RegionBean userRegion = null;

                if (user != null) {
                    userAvatarUrl = user.getAvatarUrl();
                    userCarType = user.getCarType();
                    userRegion = user.getRegion();
                    userNickname = user.getNickname();
                }

                if (userRegion != null) {
                    userCity = userRegion.getCity();
                }

                // The city is passed first and the car type second.
                userCarTypeUserRegionUserCity = StringOutlines.combine(userCity, userCarType);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Avatar loading is given the default avatar drawable, resolved from the image view's
            // own context.
            BindingAdapters.loadImage(this.shapeableImageView, userAvatarUrl, AppCompatResources.getDrawable(this.shapeableImageView.getContext(), com.taldavan.R.drawable.ic_default_avatar), false, false, false, false);
            TextViewBindingAdapter.setText(this.textView2, userCarTypeUserRegionUserCity);
            BindingAdapters.bindUser(this.avatarView2, user);
            TextViewBindingAdapter.setText(this.textView, userNickname);
        }
        // Mask 0x5 fires for a new name or a full invalidate; because it runs after setText, a
        // full pass applies the highlight to the freshly set nickname.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindHighlight(this.textView, name);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles BR.name and BR.user; any other id returns false.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        } else if (BR.user == variableId) {
            setUser((com.taldavan.pojo.UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so no field change is ever handled.
            return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x4, the one bit included in both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Marks 0x1, so the next pass redoes only the highlight and leaves the nickname text as
        // bound.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.taldavan.pojo.UserInfo User) {
        // Marks 0x2, so the next pass reloads the avatar, the location line, avatarView2 through
        // bindUser and the nickname text.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
}
