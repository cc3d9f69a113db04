/*
 * Binds the channel selector layout. The constructor pulls two guidelines, the recycler view and
 * the cancel button out of the root ConstraintLayout and passes them to RecyclerLayoutBinding. The
 * layout has no variables, so invalidateAll marks one dirty bit and executeBindings just clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class ChannelSelectorBinding extends RecyclerLayoutBinding {

   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;


   static {
      sViewsWithIds.put(R.id.guideLineLeft, 1);
      sViewsWithIds.put(R.id.guideLineRight, 2);
      sViewsWithIds.put(R.id.recyclerView, 3);
      // The private constructor casts slot 4 to MaterialButton and slots 1 and 2 to Guideline, so
      // these numbers must stay in step with those casts.
      sViewsWithIds.put(R.id.cancelBtn, 4);
   }


   public ChannelSelectorBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private ChannelSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (MaterialButton)bindings[4], (Guideline)bindings[1], (Guideline)bindings[2], (RecyclerView)bindings[3], (ConstraintLayout)bindings[0]);
      ((RecyclerLayoutBinding)this).rootLayout.setTag(null);
      // Tags the root with this binding so that a later lookup on the same view returns this
      // instance instead of binding again.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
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
      return false;
   }
}
