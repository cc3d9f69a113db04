/*
 * Abstract data-binding base that keeps a cancel button, recycler view, content layout and toolbar
 * as public final fields, so subclasses and callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseToolbarBinding extends ViewDataBinding {

   public final Button cancelButton;
   public final RecyclerView recyclerView;
   public final LinearLayout contentLayout;
   public final MaterialToolbar toolbar;


   /**
    * Passes localFieldCount, the number of observable slots a subclass will register, to
    * ViewDataBinding before storing the views.
    */
   public BaseToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, Button cancelButton, RecyclerView recyclerView, LinearLayout contentLayout, MaterialToolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.cancelButton = cancelButton;
      this.recyclerView = recyclerView;
      this.contentLayout = contentLayout;
      this.toolbar = toolbar;
   }
}
