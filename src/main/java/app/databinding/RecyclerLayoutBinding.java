/*
 * Abstract binding for a list layout in a constraint root. Of its five view arguments, the
 * constructor keeps only the recycler and the root, dropping the next button and both guidelines.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton nextButton, Guideline bottomGuide, Guideline topGuide, RecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
}
