/*
 * Binds the phone number entry screen, which has no variables and no observed data; the binding
 * only resolves the app bar, toolbar, label, input field, next button and a second text view from
 * the layout. executeBindings has nothing to write and just clears the pending bits, so
 * hasPendingBindings returns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.taldavan.R;

public class PhoneInputBinding extends EditToolbarBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      sViewsWithIds = sparseIntArray;
      // Six views known by id fill slots 1 to 6; slot 0 is the tagged coordinator layout root.
      sparseIntArray.put(R.id.appBarLayout, 1);
      sparseIntArray.put(R.id.toolbar, 2);
      sparseIntArray.put(R.id.phonenum, 3);
      sparseIntArray.put(R.id.input, 4);
      sparseIntArray.put(R.id.next, 5);
      sparseIntArray.put(R.id.second, 6);
   }

   public PhoneInputBinding(DataBindingComponent dataBindingComponent, View view) {
      this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
   }

   private PhoneInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
      super(dataBindingComponent, view, 0, (AppBarLayout) bindings[1], (TextInputEditText) bindings[4], (MaterialButton) bindings[5], (TextView) bindings[3], (CoordinatorLayout) bindings[0], (TextView) bindings[6], (MaterialToolbar) bindings[2]);
      // invalidateAll at the end of the constructor overwrites this with 1.
      this.dirtyFlags = -1L;
      this.coordinatorLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 1 only marks that a pass is due; no view work depends on it.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Zero local fields are declared, so no change can arrive here.
      return false;
   }
}
