/*
 * Binds a discount check result screen to two inputs: a DiscountCheckResultActivity.DiscountInfo,
 * set through setClickHandler(), and a TitleBarModel presenter. executeBindings() copies the
 * info's fields into the avatar image and the text views, and on a full rebind attaches mcallback
 * to the logo. Clicking the logo reaches onItemClick(), which reads the presenter at that moment
 * and calls close() on it. Dirty bits are 1 presenter set, 2 info set and 4 full rebind; no
 * LiveData or observable field is watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import com.taldavan.ui.activity.profile.discount.DiscountCheckResultActivity;

import app.discount.model.TitleBarModel;
import app.util.callback.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class DiscountResultBinding extends DiscountCheckResultBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Created once in the constructor with callback id 1. It is attached to the logo and forwards
     * clicks to onItemClick().
     */
    public final View.OnClickListener mcallback;

    /**
     * Slots 10 to 13 are found by id, while slots 0 to 9 hold the root and the views found by tag.
     * The 14-slot array from mapBindings covers the highest index, 13.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 10);
        sViewsWithIds.put(R.id.coupon_card, 11);
        sViewsWithIds.put(R.id.tip, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }

    public final ConstraintLayout root;
    public final ImageView logo;
    public final AppCompatTextView titleText;
    public final AppCompatTextView desc;
    public long dirtyFlags = -1L;

    public DiscountResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DiscountResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable slots, so onFieldChange() has nothing to handle.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[2], (CardView) bindings[10], (MaterialButton) bindings[13], (ConstraintLayout) bindings[11], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[12]);
        this.avatarImage.setTag(null);
        this.priceText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.logo = (ImageView) bindings[1];
        this.logo.setTag(null);
        this.titleText = (AppCompatTextView) bindings[7];
        this.titleText.setTag(null);
        this.desc = (AppCompatTextView) bindings[8];
        this.desc.setTag(null);
        this.discountText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText2.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Must exist before invalidateAll() schedules the first pass, since the full-rebind branch
        // attaches it to the logo.
        this.mcallback = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone covers both branches of executeBindings(): mask 6 includes it, and the
            // click listener is attached only under it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((TitleBarModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((DiscountCheckResultActivity.DiscountInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(TitleBarModel presenter) {
        // No mask in executeBindings() tests bit 1. The presenter is read only when the logo is
        // clicked, so setting it needs no view update.
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }

    @Override
    public void setClickHandler(DiscountCheckResultActivity.DiscountInfo clickHandler) {
        // Bit 2 triggers the text and image updates under mask 6.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String avatarImageTitle = null;
        String remark = null;
        String subtitle = null;
        String imageUrl = null;
        String validUntil = null;
        String details = null;
        boolean verified = false;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null info leaves every string null and verified false. The pass then clears the texts
        // and calls loadImage with a null URL.
        DiscountCheckResultActivity.DiscountInfo titleVar = this.mClickHandler;

        // 6 = 2 | 4: info replaced or full rebind.
        if ((flags & 6L) != 0) {
            if (titleVar != null) {
                // read clickHandler.validUntil
                validUntil = titleVar.validUntil;
                // read clickHandler.imageUrl
                imageUrl = titleVar.imageUrl;
                // read clickHandler.verified
                verified = titleVar.verified;
                // read clickHandler.subtitle
                subtitle = titleVar.subtitle;
                // read clickHandler.title
                avatarImageTitle = titleVar.title;
                // read clickHandler.remark
                remark = titleVar.remark;
                // read clickHandler.details
                details = titleVar.shopName;
            }
        }

        if ((flags & 6L) != 0) {
            // Loads imageUrl into avatarImage, passing R.drawable.default_placeholder along with
            // it.
            BindingAdapters.loadImage(this.avatarImage,
                    imageUrl,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_placeholder),
                    false, false, false, false);

            // The mapping as the code has it: shopName goes to priceText, remark to titleText,
            // title to desc, validUntil to discountText and subtitle to titleText2.
            TextViewBindingAdapter.setText(this.priceText, details);

            TextViewBindingAdapter.setText(this.titleText, remark);

            TextViewBindingAdapter.setText(this.desc, avatarImageTitle);

            TextViewBindingAdapter.setText(this.discountText, validUntil);

            // statusText and subtitleText both follow verified, one through setVisible and the
            // other through setGone.
            BindingAdapters.setVisible(this.statusText, verified);

            BindingAdapters.setGone(this.subtitleText, verified);

            TextViewBindingAdapter.setText(this.titleText2, subtitle);
        }

        if ((flags & 4L) != 0) {
            // Attached only on a full rebind. mcallback is final, so the listener never needs
            // replacing.
            this.logo.setOnClickListener(this.mcallback);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // The presenter is read at click time, so one set after binding is still used. With none
        // set, the click does nothing.
        TitleBarModel presenter = this.mPresenter;

        if (presenter != null ? true : false) {
            presenter.close();
        }
    }

}
