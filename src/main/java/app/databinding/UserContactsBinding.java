/*
 * Binds a contacts screen with a search input, a list and a button under an app bar. It carries
 * three variables, a ClickPresenter handler and the UserContacts and CreateMoment view models.
 * Their setters are abstract while their getters read the fields declared here, so a getter
 * returns null until the concrete setter has stored a value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.taldavan.ui.activity.community.CreateMomentViewModel;
import com.taldavan.ui.fragment.community.UserContactsFragment;
import com.taldavan.ui.fragment.community.UserContactsViewModel;

public abstract class UserContactsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialButton materialButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputEditText searchInput;

    /**
     * Protected and read through getHandler; null until the concrete setHandler stores a
     * presenter.
     */
    protected UserContactsFragment.ClickPresenter mHandler;

    /**
     * Public, so code may read it directly or through getUserContactsViewModel; both return the
     * same reference.
     */
    public UserContactsViewModel mUserContactsViewModel;

    public CreateMomentViewModel mCreateMomentViewModel;

    /**
     * Four of the views become fields, taken by position in layout order, so arguments of the same
     * type must not be swapped.
     */
    public UserContactsBinding(Object obj, View view, int i, AppBarLayout appBarLayout, MaterialButton materialButton, RecyclerView recyclerView, TextInputEditText textInputEditText, MaterialToolbar materialToolbar) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout;
        this.materialButton = materialButton;
        this.recyclerView = recyclerView;
        this.searchInput = textInputEditText;
    }

    /**
     * All three setters are implemented by the concrete binding, which decides how each value
     * reaches its field and the views.
     */
    public abstract void setCreateMomentViewModel(@Nullable CreateMomentViewModel createMomentViewModel);

    public abstract void setHandler(@Nullable UserContactsFragment.ClickPresenter clickPresenter);

    public abstract void setUserContactsViewModel(@Nullable UserContactsViewModel userContactsViewModel);

    public CreateMomentViewModel getCreateMomentViewModel() {
        return mCreateMomentViewModel;
    }

    public UserContactsViewModel getUserContactsViewModel() {
        return mUserContactsViewModel;
    }

    public UserContactsFragment.ClickPresenter getHandler() {
        return mHandler;
    }
}
