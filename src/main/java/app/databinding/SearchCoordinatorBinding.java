/*
 * Keeps only the coordinator root of a search screen layout. The app bar, toolbar, both search
 * inputs, the search container and both buttons are passed to the constructor but not stored, so
 * any of them has to be looked up from the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class SearchCoordinatorBinding extends ViewDataBinding {

   public final CoordinatorLayout coordinator;

  public SearchCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatEditText search, MaterialButton cancel,
      AppCompatEditText searchInput, CoordinatorLayout coordinator, LinearLayout searchView,
      MaterialButton submitButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The coordinator is the single view this binding exposes as a field.
    this.coordinator = coordinator;
  }
}
