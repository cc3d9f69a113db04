/*
 * Abstract data-binding base for the location selector screen, holding the back button, list,
 * coordinator layout, search field and app bar, plus three variables. The getters return mHandler,
 * mLocationViewModel and mCreateMomentViewModel as they stand, which is null until something
 * assigns them. The abstract setters are the entry points a concrete binding implements for those
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.taldavan.ui.activity.community.CreateMomentViewModel;
import com.taldavan.ui.fragment.community.LocationSelectorFragment;
import com.taldavan.ui.fragment.community.LocationSelectorViewModel;

public abstract class LocationSelectorBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText searchInput;
    public final AppBarLayout titleBar;
    protected LocationSelectorFragment.ClickProxy mHandler;

    public LocationSelectorViewModel mLocationViewModel;

    public CreateMomentViewModel mCreateMomentViewModel;

    /**
     * The toolbar argument is not kept in any field.
     */
    public LocationSelectorBinding(Object obj, View view, int i2, MaterialButton materialButton, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, TextInputEditText textInputEditText, AppBarLayout appBarLayout, MaterialToolbar materialToolbar) {
        super(obj, view, i2);
        this.backButton = materialButton;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.searchInput = textInputEditText;
        this.titleBar = appBarLayout;
    }

    /**
     * Abstract: the concrete binding decides how the value is stored and rebound.
     */
    public abstract void setCreateMomentViewModel(CreateMomentViewModel createMomentViewModel);

    public abstract void setHandler(LocationSelectorFragment.ClickProxy clickProxy);

    public abstract void setLocationViewModel(LocationSelectorViewModel locationSelectorViewModel);

    public CreateMomentViewModel getCreateMomentViewModel() {
        return mCreateMomentViewModel;
    }

    public LocationSelectorViewModel getLocationViewModel() {
        return mLocationViewModel;
    }

    public LocationSelectorFragment.ClickProxy getHandler() {
        return mHandler;
    }
}
