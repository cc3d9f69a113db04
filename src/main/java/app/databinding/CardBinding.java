/*
 * Binds a card layout to a TaldaVanToolsQuery.Conf presenter. The presenter's title goes into
 * descriptionView, and its icon URL is loaded into iconView. setPresenter and invalidateAll raise
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, reads the presenter once and pushes both values, using null for each when no
 * presenter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

import app.graphql.TaldaVanToolsQuery;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class CardBinding extends ShareItemBinding3 {
    /**
     * Maps view ids that have no binding expressions to their slots in the mapBindings array:
     * subTitle goes to slot 3 and rightButton to slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    /**
     * Bit 0x1 marks a new presenter and bit 0x2 a full rebind; executeBindings does its work when
     * either bit is set.
     */
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.subTitle, 3);
        sViewsWithIds.put(R.id.rightButton, 4);
    }

    public CardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Five slots: the root card in 0, the icon in 1, the description in 2, and the two
        // id-mapped views in 3 and 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5,
                 null, CardBinding.sViewsWithIds));
    }

    private CardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (ImageView) mapBindings[1], (MaterialButton) mapBindings[4], (TextView) mapBindings[3], (TextView) mapBindings[2]);
        mDirtyFlags = -1L;
        // Bound views drop their layout tags after mapping, then the root view stores this binding
        // under R.id.dataBinding so it can be found from the view.
        iconView.setTag((Object) null);
        ((CardView) (cardView = (CardView) mapBindings[0])).setTag((Object) null);
        descriptionView.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        // Replaces the starting -1 with the full-rebind bit and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during a
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TaldaVanToolsQuery.Conf presenter = this.mPresenter;
        long changedFlags = 0;
        String title = null;
        String imageUrl = null;
        resolve:
        {
            // With a set bit and a presenter, the block is left early with the presenter's values.
            // On a null presenter, control falls through and both values become null, which blanks
            // the text and passes null to loadImage.
            if ((changedFlags = (dirtyFlags & 0x3L)) != 0x0L) {
                if (presenter != null) {
                    title = presenter.getTitle();
                    imageUrl = presenter.getIconUrl();
                    break resolve;
                }
            }
            imageUrl = null;
            title = null;
        }
        if ((changedFlags & 0x3L) != 0x0L) {
            BindingAdapters.loadImage(iconView, imageUrl);
            TextViewBindingAdapter.setText(descriptionView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(final TaldaVanToolsQuery.Conf presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Only bit 0x1 is set here. notifyPropertyChanged(BR.presenter) and the rebind request happen
            // outside the lock.
            this.mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(BR.presenter);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.presenter is the only id accepted; any other id returns false so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((TaldaVanToolsQuery.Conf) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }
}
