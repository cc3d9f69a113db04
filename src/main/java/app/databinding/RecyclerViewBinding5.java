package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding that holds just one RecyclerView.
 */
public abstract class RecyclerViewBinding5 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        // Assigned in the static block, so the constant is 0 once the class has loaded.
        DEFAULT_VALUE = 0;
    }

    public RecyclerViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
