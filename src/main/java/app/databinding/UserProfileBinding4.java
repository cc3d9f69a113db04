/*
 * Concrete binding for a user profile screen: a coordinator layout with an app bar holding two
 * included layouts, plus a RecyclerView. The view-model's current-user LiveData is observed as
 * local field 2. A change to it, a new view-model or a full invalidation makes executeBindings
 * push the user into the included user binding. Invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to both included bindings, so they rebind along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.taldavan.R;
import com.taldavan.pojo.UserInfo;
import com.taldavan.ui.activity.profile.UserViewModel;
import com.taldavan.BR;

public class UserProfileBinding4 extends UserProfileBinding3 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final AppBarLayout appBarLayout;

    static {
        // There are five slots in all. The two included layouts sit inside the view in slot 1 and
        // take slots 2 and 3, and the recycler takes slot 4 through viewIds.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includes = layouts;
        layouts.setIncludes(1, new String[]{"include_user_profile_header", "item_discount"}, new int[]{2, 3}, new int[]{R.layout.include_user_profile_header, R.layout.item_discount});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler, 4);
    }

    public UserProfileBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private UserProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three ids onFieldChange handles. Slot 2 is cast
        // to UserInfoBinding2 and slot 3 to MotionCardBinding, so the include order in setIncludes
        // must stay in step with these casts.
        super(bindingComponent, root, 3, (MotionCardBinding) bindings[3], (UserInfoBinding2) bindings[2], (RecyclerView) bindings[4], (CoordinatorLayout) bindings[0]);

        this.dirtyFlags = -1L;
        // link the included binding back to this one
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        if (this.userInfoInclude != null) {
            setContainedBinding(this.userInfoInclude);
        }
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Dirty bits: 1 and 2 mark local fields 0 and 1, 4 the LiveData in local field 2, 8 a new
        // view-model, and 16 a full invalidation. Mask 28 is 4, 8 and 16 together. Example:
        // setViewModel leaves 8, and 8 & 28 is 8, so the LiveData is fetched, registered and its
        // value pushed.
        LiveData<UserInfo> currentUserInfo = null;
        UserInfo userInfo = null;
        UserViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 28L) != 0L) {
            if (viewModel != null) {
                currentUserInfo = viewModel.getCurrentUserInfo();
            }
            // Registering in slot 2 makes later LiveData changes reach onFieldChange with
            // localFieldId 2. That sets bit 4 and brings execution back here. This call runs even
            // when the view-model is null.
            updateLiveDataRegistration(2, currentUserInfo);
            if (currentUserInfo != null) {
                userInfo = currentUserInfo.getValue();
            }
        }
        if ((dirtyFlags & 28L) != 0L) {
            this.userInfoInclude.setUserInfo(userInfo);
        }
        // Both included bindings are executed on every pass, whatever the dirty bits.
        executeBindingsOn(this.userInfoInclude);
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The lock is released before the includes are asked, so pending work in either include
        // also counts.
        if (this.userInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, leaving only bit 16 set.
            this.dirtyFlags = 16L;
        }
        this.userInfoInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a fieldId of 0 marks a bit: local field 0 sets bit 1, field 1 sets bit 2 and field
        // 2 sets bit 4. Each returns true to report the change. Other ids return false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.userInfoInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(UserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
