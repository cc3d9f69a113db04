/*
 * Binds a search screen's search field hint and close action. The hint comes from
 * SearchViewModel.hotKeywords: executeBindings() takes the list's first keyword and formats it
 * into R.string.hot_search_hint for the TextInputLayout. The action button gets mcallback on a
 * full rebind. A click runs onItemClick(), which finishes the activity held by the current
 * SearchActivity.ClickHandler after its transition. Dirty bits are 1 hotKeywords value changed, 2
 * clickHandler set, 4 viewModel set and 8 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavan.R;
import com.taldavan.ui.activity.search.SearchActivity;
import com.taldavan.ui.activity.search.SearchViewModel;

import java.util.List;

import app.util.callback.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;

public class SearchBinding extends SearchActivityBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 6 are found by id. Slot 0 is the coordinator root, and slots 1 and 2 are the
        // action button and search layout found by tag, all in the 7-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.searchInput, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public long dirtyFlags = -1L;
    /**
     * Click listener with callback id 1, attached to actionButton and forwarding to onItemClick().
     */
    public final View.OnClickListener mcallback;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, for hotKeywords.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (MaterialButton) bindings[1], (FragmentContainerView) bindings[6], (CoordinatorLayout) bindings[0], (MaterialAutoCompleteTextView) bindings[5], (TextInputLayout) bindings[2], (MaterialToolbar) bindings[4]);
        this.actionButton.setTag(null);
        this.coordinator.setTag(null);
        this.searchLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Created before invalidateAll() so the full-rebind branch has a listener to attach.
        this.mcallback = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone makes both branches run, since masks 13 and 8 each include it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((SearchActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHotKeywords((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass read hotKeywords from the new viewModel and move
            // registration 0 to it.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setClickHandler(SearchActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // No mask in executeBindings() tests bit 2. The handler is read only when the button
            // is clicked.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String viewModelHotKeywordsGetIndex0JavaLangObjectContainer = null;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel viewModelVar = this.mViewModel;

        LiveData<List<String>> viewModelHotKeywords = null;
        String R0searchInputResourcesGetStringR2StringHotSearchHintSearchIsFolderInViewModelHotKeywordsGetViewModelHotKeywordsGetIndex0NullViewModelHotKeywordsGetString = null;

        // 13 = 1 | 4 | 8: keyword list changed, viewModel replaced, or full rebind.
        if ((flags & 13L) != 0) {
            if (viewModelVar != null) {
                // read viewModel.hotKeywords
                viewModelHotKeywords = viewModelVar.hotKeywords;
            }
            // Registers even a null LiveData, so id 0 follows the current viewModel. Later value
            // changes return through onFieldChange case 0 as bit 1.
            updateLiveDataRegistration(0, viewModelHotKeywords);

            List<String> viewModelHotKeywordsGetInt = null;
            if (viewModelHotKeywords != null) {
                // read viewModel.hotKeywords.getValue()
                viewModelHotKeywordsGetInt = viewModelHotKeywords.getValue();
            }

            // A null list skips this block and an empty list yields null; either way the keyword
            // stays null. Otherwise the first entry is used, so ["tea", "milk"] gives "tea".
            if (viewModelHotKeywordsGetInt != null) {
                viewModelHotKeywordsGetIndex0JavaLangObjectContainer = null;
                boolean viewModelHotKeywordsGetInt_Integer_size_0 = viewModelHotKeywordsGetInt.size() > 0;
                if (viewModelHotKeywordsGetInt_Integer_size_0) {
                    viewModelHotKeywordsGetIndex0JavaLangObjectContainer = viewModelHotKeywordsGetInt.get(0);
                } else {
                    viewModelHotKeywordsGetIndex0JavaLangObjectContainer = null;
                }
                viewModelHotKeywordsGetIndex0JavaLangObjectContainer = viewModelHotKeywordsGetIndex0JavaLangObjectContainer;
            }

            // The keyword, possibly null, is the format argument of hot_search_hint, resolved with
            // searchLayout's resources.
            R0searchInputResourcesGetStringR2StringHotSearchHintSearchIsFolderInViewModelHotKeywordsGetViewModelHotKeywordsGetIndex0NullViewModelHotKeywordsGetString = this.searchLayout.getResources().getString(R.string.hot_search_hint, viewModelHotKeywordsGetIndex0JavaLangObjectContainer);
            // From here on the variable holds the finished hint text rather than the keyword, and
            // the hint branch below sets that text.
            viewModelHotKeywordsGetIndex0JavaLangObjectContainer= R0searchInputResourcesGetStringR2StringHotSearchHintSearchIsFolderInViewModelHotKeywordsGetViewModelHotKeywordsGetIndex0NullViewModelHotKeywordsGetString;
        }

        if ((flags & 8L) != 0) {
            // Attached only on a full rebind. mcallback is final, so it never needs refreshing.
            this.actionButton.setOnClickListener(this.mcallback);
        }

        if ((flags & 13L) != 0) {
            // Uses the same mask 13 as the block that built the text, so the hint set here was
            // computed in this pass.
            this.searchLayout.setHint(viewModelHotKeywordsGetIndex0JavaLangObjectContainer);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Read at click time. With no handler set the click does nothing; otherwise the handler's
        // activity finishes after its exit transition.
        SearchActivity.ClickHandler clickHandler = this.mClickHandler;

        if (clickHandler != null ? true : false) {
            clickHandler.activity.supportFinishAfterTransition();
        }
    }

    private boolean onChangeViewModelHotKeywords(LiveData<List<String>> hotKeywords, int fieldId) {
        // Marks bit 1 so the next pass re-reads the list and rebuilds the hint. Returning true
        // asks for that pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

}
