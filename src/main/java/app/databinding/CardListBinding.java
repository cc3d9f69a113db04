/*
 * Abstract binding base for a card layout holding a list. Subclasses pass the views from their
 * inflated layout to this constructor, which exposes the RecyclerView as a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {
    public static final int ID_DEFAULT = 0;
    public final RecyclerView recyclerView;

    public CardListBinding(Object component, View root, int some, MaterialCardView cardView, RecyclerView recyclerView) {
        super(component, root, some);
        this.recyclerView = recyclerView;
    }
}
