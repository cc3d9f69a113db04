/*
 * Binds the article list screen's layout. The constructor finds the app bar, toolbar, title and
 * recycler view by resource id, hands them to AppBarBaseBinding, tags the root with this binding
 * and schedules a first pass. The layout declares no variables or expressions, so a binding pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;

public class ArticleListBinding extends AppBarBaseBinding {

   /**
    * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
    * CoordinatorLayout and slots 1 to 4 hold the id-mapped views, matching the casts in the
    * private constructor.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;


   static {
      sViewsWithIds.put(R.id.appBarLayout, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.title, 3);
      sViewsWithIds.put(R.id.recyclerView, 4);
   }


   public ArticleListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private ArticleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (RecyclerView)bindings[4], (CoordinatorLayout)bindings[0], (MaterialTextView)bindings[3], (MaterialToolbar)bindings[2]);
      ((AppBarBaseBinding)this).coordinatorLayout.setTag(null);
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
      // Returns true for any id and stores nothing, because no variable feeds a binding in this
      // layout.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
