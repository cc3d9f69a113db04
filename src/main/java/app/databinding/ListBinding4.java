/*
 * Exposes a divider, a confirm button and a RecyclerView for a list layout with a confirm action.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final android.view.View divider;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * infoText and the LinearLayout are accepted but not stored, so callers can reach only three
     * of the five views.
     */
    public ListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , com.google.android.material.button.MaterialButton confirmButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView infoText
        , android.widget.LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }

}
