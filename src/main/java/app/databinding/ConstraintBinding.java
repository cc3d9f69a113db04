/*
 * Wraps a layout rooted at a ConstraintLayout that takes a TitleBarModel, reachable under both the
 * item and the handler variable names.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.discount.model.TitleBarModel;

public abstract class ConstraintBinding extends ViewDataBinding {
    protected TitleBarModel mItem;
    public final ConstraintLayout rootLayout;

    public abstract void setItem(TitleBarModel titleBarModel);

    /**
     * Returns null if no model has been assigned. Because setHandler goes through setItem, both
     * names share one model.
     */
    public TitleBarModel getItem() {
        return mItem;
    }

    /**
     * Layouts that name the title bar's variable "handler" pass it through to the item.
     */
    public void setHandler(TitleBarModel handler) {
        setItem(handler);
    }

    public ConstraintBinding(Object obj, View view, int i, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
