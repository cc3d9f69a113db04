/*
 * Abstract binding for a screen whose only exposed view is the RecyclerView, which comes from the
 * constructor's fifth view argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View view, int i2, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, i2);
        this.recyclerView = recyclerView;
    }
}
