/*
 * Base binding for the select dialog layout, keeping its recycler view and a SelectDialog
 * variable. inflate builds the binding through DataBindingUtil from the dialog_select_common
 * layout. setV is left to a subclass, and getV returns what it stored, which is null until then.
 */
package app.databinding;

import app.widget.dialog.SelectDialog;
import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding5 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerViewBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with a null root it is not
        // attached anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_select_common, root, attachToRoot);
    }

    protected SelectDialog mV;

    @Nullable
    public SelectDialog getV() {
        return mV;
    }

    public abstract void setV(@Nullable SelectDialog v);
}
