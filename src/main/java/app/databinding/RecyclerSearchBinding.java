/*
 * Holds the views of a searchable list screen: a recycler view, a text input layout, a toolbar, an
 * action button and a coordinator root. All of them are assigned once in the constructor, and no
 * bindable variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RecyclerSearchBinding extends ViewDataBinding {

   public final RecyclerView recyclerView;

   public final TextInputLayout textInputLayout;

   public final MaterialToolbar toolbar;

   public final CoordinatorLayout coordinator;

   public final MaterialButton actionButton;

  /**
   * Parameter names do not match the fields. The RecyclerView arrives as divider, the coordinator
   * as searchEditText, the toolbar as searchLayout and the action button as cancelButton, and the
   * app bar is not stored.
   */
  public RecyclerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton cancelButton, RecyclerView divider, CoordinatorLayout searchEditText,
      TextInputLayout searchInputLayout, MaterialToolbar searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = cancelButton;
    this.recyclerView = divider;
    this.coordinator = searchEditText;
    this.textInputLayout = searchInputLayout;
    this.toolbar = searchLayout;
  }
}
