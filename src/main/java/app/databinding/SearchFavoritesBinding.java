/*
 * Maps eleven id-bearing views of the search page, plus the CoordinatorLayout root, into the
 * SearchPageBinding base, with no variables or expressions. The root is passed up to the base as
 * one of its views rather than kept in a local field, and the base's rootLayout field is then
 * untagged. The constructor invalidates once and executeBindings only clears the flags, so the
 * binding settles after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavan.R;

/**
 * Binding for the map search page: the search field, the history list and the favorites line.
 */
public class SearchFavoritesBinding extends SearchPageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 11; slot 0 goes to the root, giving the 12 slots requested
        // from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelButton, 1);
        sViewsWithIds.put(R.id.clearIcon, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.historyLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.searchInput, 7);
        sViewsWithIds.put(R.id.searchInputLayout, 8);
        sViewsWithIds.put(R.id.searchSubmit, 9);
        sViewsWithIds.put(R.id.suggestionLayout, 10);
        sViewsWithIds.put(R.id.favoritesText, 11);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchFavoritesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SearchFavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot numbers: bindings[0], the root,
        // sits seventh, between the RecyclerView and the search input.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[4]
                , (MaterialCardView) bindings[5]
                , (RecyclerView) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[11]
        );
        this.rootLayout.setTag(null);
        // Stores this binding on the root under dataBinding so it can be found from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used. Any nonzero value makes hasPendingBindings true until
            // executeBindings resets it.
            mDirtyFlags = 0x1L;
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
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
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
