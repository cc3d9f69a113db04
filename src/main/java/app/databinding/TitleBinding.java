package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding carrying a single title variable. Subclasses store it and apply it to the
 * views.
 */
public abstract class TitleBinding extends ViewDataBinding {
  public String title;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations assign the title and request a rebind. Null is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return title;
  }
}
