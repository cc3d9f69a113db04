/*
 * Binds a settings layout that has no binding expressions. The constructor maps nine view slots
 * for the base class, and the model variable is only stored. executeBindings clears the dirty bits
 * and touches no view, and no observable is ever registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.R;
import com.taldavan.widget.SwitchView;

import app.auth.dialog.AdminViewModel;
import com.taldavan.BR;

public class SettingsBinding extends SwitchListBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.appBarLayout, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.automatic, 3);
      sViewsWithIds.put(R.id.text3, 4);
      sViewsWithIds.put(R.id.text33, 5);
      sViewsWithIds.put(R.id.notification, 6);
      sViewsWithIds.put(R.id.recyclerView, 7);
      sViewsWithIds.put(R.id.update, 8);
   }

   public SettingsBinding(DataBindingComponent bindingComponent, View root) {
      // The layout's views are mapped once and handed to the main constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 observer slots: nothing is ever registered, which is why onFieldChange always returns
      // false.
      super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (ConstraintLayout)bindings[3], (SwitchView)bindings[6], (RecyclerView)bindings[7], (RelativeLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[5], (MaterialToolbar)bindings[2], (FragmentContainerView)bindings[8]);
      this.mDirtyFlags = -1L;
      this.emptyLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void setModel(@Nullable AdminViewModel model) {
      this.mModel = model;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (BR.model == variableId) {
         setModel((AdminViewModel) variable);
      } else {
         variableSet = false;
   }
         return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }
}
