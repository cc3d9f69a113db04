/*
 * Attaches click listeners to five views of a button-group layout. The constructor maps six views
 * from the root, builds five listeners and calls invalidateAll. executeBindings then sets those
 * listeners on rowFirst through rowBottom and on iconView. The dirtyFlags mask is what
 * invalidateAll, executeBindings and hasPendingBindings share, and those three read and write it
 * under the binding's own lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.callback.ItemClickListener;
import com.taldavan.R;

public class ButtonGroupBinding extends BaseBinding implements ItemClickListener.ItemClickCallback {
  public final LinearLayout rowTop;

  public final LinearLayout rowFirst;

  public final LinearLayout rowSecond;

  public final LinearLayout rowThird;

  public final LinearLayout rowBottom;

  public final ImageView iconView;

  public final View.OnClickListener onIconClick;

  public final View.OnClickListener onThirdClick;

  public final View.OnClickListener onBottomClick;

  public final View.OnClickListener onFirstClick;

  public final View.OnClickListener onSecondClick;

  public long dirtyFlags = -1;

  public ButtonGroupBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Fills a six-slot array from the root's tagged views, so slot order decides which view each
    // field below receives; reordering binding tags in the layout changes what each cast gets.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null);
    this.rowTop = (LinearLayout) bindings[0];
    this.rowTop.setTag(null);
    this.rowFirst = (LinearLayout) bindings[1];
    this.rowFirst.setTag(null);
    this.rowSecond = (LinearLayout) bindings[2];
    this.rowSecond.setTag(null);
    this.rowThird = (LinearLayout) bindings[3];
    this.rowThird.setTag(null);
    this.rowBottom = (LinearLayout) bindings[4];
    this.rowBottom.setTag(null);
    this.iconView = (ImageView) bindings[5];
    this.iconView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    onIconClick = new ItemClickListener(this, 5);
    onThirdClick = new ItemClickListener(this, 3);
    onBottomClick = new ItemClickListener(this, 4);
    onFirstClick = new ItemClickListener(this, 1);
    onSecondClick = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copies and zeroes the mask inside the lock, so an invalidateAll that lands while views are
    // being updated leaves a fresh bit for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after the constructor's invalidateAll the mask is 0x2, 0x2 & 0x2 is nonzero, and
    // all five listeners are set; a second pass finds 0 and sets nothing.
    if ((dirtyFlags & 0x2) != 0) {
      this.rowFirst.setOnClickListener(onFirstClick);
      this.rowSecond.setOnClickListener(onSecondClick);
      this.rowThird.setOnClickListener(onThirdClick);
      this.rowBottom.setOnClickListener(onBottomClick);
      this.iconView.setOnClickListener(onIconClick);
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
  public final void onItemClick(int ix, View v) {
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
