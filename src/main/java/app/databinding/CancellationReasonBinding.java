/*
 * Abstract data-binding base for a cancellation-reason screen that exposes six views as public
 * final fields and holds one bindable view model. setReason is left to a subclass, while getReason
 * only reads the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.setting.CancellationReasonActivity;

public abstract class CancellationReasonBinding extends ViewDataBinding {
  public final EditText input;

  public final TextView inputlength;

  public final MaterialButton cancelButton;

  public final RecyclerView recycler;

  public final CoordinatorLayout coordinatorLayout;

  public final MaterialToolbar toolbar;

  public CancellationReasonActivity.CancellationReasonViewModel mReason;

  public CancellationReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView card, EditText searchInput, TextView submitText,
      MaterialButton cancelButton, RecyclerView reasonList, CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take views under other names: input is the view passed as searchInput, inputlength is
    // submitText and recycler is reasonList, so look them up by parameter position, not by name.
    this.input = searchInput;
    this.inputlength = submitText;
    this.cancelButton = cancelButton;
    this.recycler = reasonList;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  public abstract void setReason(
      CancellationReasonActivity.CancellationReasonViewModel reason);

  /**
   * Returns mReason as it stands; nothing in this class assigns it, so it is null until a subclass
   * or other code sets it.
   */
  public CancellationReasonActivity.CancellationReasonViewModel getReason() {
    return mReason;
  }
}
