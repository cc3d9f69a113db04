/*
 * Exposes a search screen's result RecyclerView, root FrameLayout and search TextInputLayout as
 * final fields. The concrete subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextInputLayout searchInputLayout;

    /**
     * Arguments come in layout order; recyclerView, frameLayout and textInputLayout fill the three
     * fields by position.
     */
    public SearchListBinding(Object obj, View view, int i, AppBarLayout appBarLayout, RecyclerView recyclerView, FrameLayout frameLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialToolbar materialToolbar) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.rootLayout = frameLayout;
        this.searchInputLayout = textInputLayout;
    }
}
