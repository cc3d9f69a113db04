/*
 * Abstract binding base that keeps only the RecyclerView passed in by a subclass and forwards the
 * other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ListBinding2(Object localView, View rootView, int callback, RecyclerView aList) {
    super(localView, rootView, callback);
    this.recyclerView = aList;
  }
}
