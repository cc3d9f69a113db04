/*
 * Base binding for the user profile screen: it keeps two included bindings, the header card and
 * the user info block, plus the recycler and the coordinator, and holds a bindable UserViewModel
 * set by a subclass. getViewModel returns null until setViewModel stores one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavan.ui.activity.profile.UserViewModel;

public abstract class UserProfileBinding3 extends ViewDataBinding {

    @Bindable
    protected UserViewModel mViewModel;

    @NonNull
    public final MotionCardBinding headerInclude;

    @NonNull
    public final UserInfoBinding2 userInfoInclude;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final CoordinatorLayout coordinator;

    /** The included coupon card (item_discount); the header include slot holds the same binding. */
    @NonNull
    public final MotionCardBinding discount;

    public UserProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            MotionCardBinding headerInclude, UserInfoBinding2 userInfoInclude, RecyclerView recyclerView, CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.userInfoInclude = userInfoInclude;
        // The recyclerView parameter is kept under the field name recycler.
        this.recycler = recyclerView;
        this.coordinator = coordinator;
        this.discount = headerInclude;
    }

    public abstract void setViewModel(@Nullable UserViewModel viewModel);

    public UserViewModel getViewModel() {
        return mViewModel;
    }
}
