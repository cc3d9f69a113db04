/*
 * Declares an abstract binding whose only view field is a RecyclerView handed in by subclass
 * constructors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object component, View root, int flag,
                               RecyclerView recyclerView) {
        super(component, root, flag);
        this.recyclerView = recyclerView;

    }


}
