/*
 * Abstract base binding for a layout holding a RecyclerView, which it keeps in a public final
 * field that subclasses fill from their mapped views and callers read directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerViewBinding4 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding4(Object obj, View view, int i, RecyclerView recyclerView, MaterialButton materialButton) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
