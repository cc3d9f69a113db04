/*
 * Abstract data-binding base for a CoordinatorLayout holding a RecyclerView and a cancel button.
 * It carries a CommunityDataViewModel that a subclass sets through setData() and getData() reads
 * back.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.share.sheet.CommunityDataViewModel;

public abstract class CoordinatorRecyclerBinding extends ViewDataBinding {

    public final MaterialButton cancelBtn;

    public final CoordinatorLayout rootLayout;

    public final RecyclerView recyclerView;

    /**
     * Public and not assigned in this class; getData() returns it as is.
     */
    public CommunityDataViewModel mData;

    /**
     * Both Guideline arguments are accepted and not stored. The coordinator argument is kept as
     * rootLayout.
     */
    public CoordinatorRecyclerBinding(Object element, View root, int id, MaterialButton button, Guideline guide1,
            Guideline guide2, RecyclerView recyclerView, CoordinatorLayout coordinator) {
        super(element, root, id);
        this.cancelBtn = button;
        this.recyclerView = recyclerView;
        this.rootLayout = coordinator;
    }

    public abstract void setData(CommunityDataViewModel data);

    public CommunityDataViewModel getData() {
        return mData;
    }
}
