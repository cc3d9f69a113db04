/*
 * Concrete data-binding for a layout whose only mapped view is a RecyclerView, which is passed up
 * to RecyclerViewBinding2. It has no variables, so its binding work comes down to tracking the
 * dirtyFlags mask under the binding's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavan.R;

public class ListBinding3 extends RecyclerViewBinding2 {
  public long dirtyFlags = -1;

  public ListBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings runs inside the super call because super must come first; slot 0 of its one-slot
    // array is cast to RecyclerView.
    super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on a variable, so a pass only clears the mask; hasPendingBindings then
      // stays false until invalidateAll sets 0x2 again.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
