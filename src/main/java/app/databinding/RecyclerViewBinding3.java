package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding keeping a divider and list; the progress text is accepted but dropped.
 */
public abstract class RecyclerViewBinding3 extends ViewDataBinding {
  public final View divider;

  public final RecyclerView recyclerView;

  public RecyclerViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
  }
}
