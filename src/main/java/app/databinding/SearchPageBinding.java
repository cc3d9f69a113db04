/*
 * Abstract binding for a search page whose constructor stores six of its twelve views under new
 * names. It declares no variables or setters, so callers drive the page directly through these
 * view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Search page binding. Most views are dropped after construction. Only the empty view, history
 * list, root, input views and the favorites line are kept.
 */
public abstract class SearchPageBinding extends ViewDataBinding {
    /**
     * Watch the renames: historyList is kept as recyclerView, coordinator as rootLayout,
     * searchLayout as searchInputLayout, and suggestionList, a text view, as favoritesText.
     */
    public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelButton, AppCompatImageView clearIcon, ConstraintLayout contentLayout, TextView emptyView, MaterialCardView historyLayout, RecyclerView historyList, CoordinatorLayout coordinator, TextInputEditText searchInput, TextInputLayout searchLayout, AppCompatImageView searchSubmit, ConstraintLayout suggestionLayout, TextView suggestionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = historyList;
        this.rootLayout = coordinator;
        this.searchInput = searchInput;
        this.searchInputLayout = searchLayout;
        this.favoritesText = suggestionList;
    }

    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout rootLayout;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchInputLayout;
    public final TextView favoritesText;
}
