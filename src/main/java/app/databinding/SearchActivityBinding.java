/*
 * Base binding for the search screen: the constructor receives the screen's views and keeps five
 * of them in public final fields. The class also holds the search view model and the click handler
 * as bindable properties. A subclass implements the two setters; the getters return the stored
 * fields and are null until a setter has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavan.ui.activity.search.SearchActivity;
import com.taldavan.ui.activity.search.SearchViewModel;

public abstract class SearchActivityBinding extends ViewDataBinding {

    /**
     * Marked bindable so setting it can notify property listeners through its generated BR id.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    @Bindable
    protected SearchActivity.ClickHandler mClickHandler;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final MaterialAutoCompleteTextView searchInput;

    @NonNull
    public final TextInputLayout searchLayout;

    /**
     * _localFieldCount sets how many observable slots the base class tracks for the subclass that
     * binds the view model.
     */
    public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, MaterialButton actionButton, FragmentContainerView fragmentContainer, CoordinatorLayout coordinator, MaterialAutoCompleteTextView searchInput, TextInputLayout searchLayout, MaterialToolbar mt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.coordinator = coordinator;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    public abstract void setClickHandler(@Nullable SearchActivity.ClickHandler clickHandler);

    public SearchActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public SearchViewModel getViewModel() {
        return mViewModel;
    }
}
