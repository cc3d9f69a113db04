/*
 * Binds a tab screen's header to a search view model: the keyword and hint fields of mTabItem fill
 * titleView and subtitleView and toggle leftContainer and rightContainer, while an icon click
 * closes mPagerData. Setters and field-change callbacks OR bits into dirtyFlags and request a
 * rebind; executeBindings snapshots and clears them under the lock, then updates only the views
 * whose bits are set. The bits are 0x1 keyword changed, 0x2 hint changed, 0x4 pager data set, 0x8
 * tab item set and 0x10 full invalidation. Both text fields are observed as local fields 0 and 1,
 * so their changes return through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.discount.model.TitleBarModel;
import app.discount.list.DiscountSearchViewModel;
import app.util.callback.ItemClickListener;

import com.google.android.material.tabs.TabLayout;
import com.taldavan.R;
import com.taldavan.core.callback.databind.StringObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class HistoryTabBinding extends TabLayoutBinding implements ItemClickListener.ItemClickCallback {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;
    /**
     * Views without a layout id sit in low array slots read directly: root 0, title 2, subtitle 4,
     * icon 5.
     */
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    /**
     * One ItemClickListener with source id 1 that forwards icon clicks to onItemClick; it is
     * attached only when the 0x10 bit is processed.
     */
    public final View.OnClickListener clickListener;

    static {
        // Slots 6 to 8 belong to views with ids; slots 0 to 5 are filled without this map.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tabLayout, 6);
        viewIdToIndex.put(R.id.viewPager, 7);
        viewIdToIndex.put(R.id.btn_his, 8);
    }

    public HistoryTabBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdToIndex));
    }

    private HistoryTabBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 2,
                (AppCompatTextView) os[8],
                (LinearLayout) os[1],
                (LinearLayout) os[3],
                (TabLayout) os[6],
                (ViewPager2) os[7]);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) os[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) os[4];
        this.subtitleView.setTag(null);
        this.iconView = (ImageView) os[5];
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != dirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of all three update masks in executeBindings, so a full invalidation
            // rewrites both texts, both visibilities and the click listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only tabItem and pagerData are accepted; any other id returns false.
        if (BR.tabItem == variableId) {
            setTabItem((DiscountSearchViewModel) variable);
        } else if (BR.pagerData == variableId) {
            setPagerData((TitleBarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyword observable and 1 the hint, matching the indexes passed to
        // updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeTabItemKeyword((com.taldavan.core.callback.databind.StringObservableField) object, fieldId);
            case 1:
                return onChangeTabItemHint((com.taldavan.core.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }

    // fieldId 0 stands for every property of the observed field
    private boolean onChangeTabItemKeyword(com.taldavan.core.callback.databind.StringObservableField TabItemKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabItemHint(com.taldavan.core.callback.databind.StringObservableField TabItemHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes arriving during the update set
        // fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DiscountSearchViewModel item = HistoryTabBinding.this.mTabItem;
        String hint = null;
        boolean hintVisible = false;
        String keyword;
        boolean keywordVisible;
        // 0x1b is the union of the keyword mask 0x19 and the hint mask 0x1a; a pager-data change
        // alone (0x4) falls through and updates no text.
        if ((dirtyFlags & 0x1bL) != 0L) {
            // Example: a keyword change gives flags 0x1, which passes 0x19 but not 0x1a, so only
            // the keyword is re-read and the hint views stay untouched.
            if ((dirtyFlags & 0x19L) != 0L) {
                StringObservableField keywordField;
                if (item != null) {
                    keywordField = item.getKeyword();
                } else {
                    keywordField = null;
                }
                // Re-registers local field 0 against the current keyword field, or null when there
                // is no item, so change events come from the field now held.
                updateRegistration(0, keywordField);
                if (keywordField != null) {
                    keyword = keywordField.get();
                } else {
                    keyword = null;
                }
                // Visible unless the text equals the empty string, so a null keyword from a
                // missing item or field still counts as visible.
                keywordVisible = !"".equals(keyword);
            } else {
                keyword = null;
                keywordVisible = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                StringObservableField hintField;
                if (item != null) {
                    hintField = item.getHint();
                } else {
                    hintField = null;
                }
                updateRegistration(1, hintField);
                if (hintField != null) {
                    hint = hintField.get();
                }
                hintVisible = !"".equals(hint);
            }
        } else {
            keyword = null;
            keywordVisible = false;
        }
        // Results are written only when their bits were set; otherwise the defaults computed above
        // are never applied.
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setVisible(this.leftContainer, keywordVisible);
            TextViewBindingAdapter.setText(this.titleView, keyword);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.setVisible(this.rightContainer, hintVisible);
            TextViewBindingAdapter.setText(this.subtitleView, hint);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.iconView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setTabItem(DiscountSearchViewModel TabItem) {
        this.mTabItem = TabItem;
        synchronized (this) {
            // 0x8 feeds both the keyword and hint masks, so a new item re-reads and re-registers
            // both fields.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tabItem);
        requestRebind();
    }

    @Override
    public void setPagerData(TitleBarModel PagerData) {
        this.mPagerData = PagerData;
        synchronized (this) {
            // 0x4 is in none of the view masks; the stored pager data is read only when the icon
            // is clicked.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagerData);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored; with no pager data set the click does nothing.
        TitleBarModel pagerData = this.mPagerData;
        if (pagerData != null) {
            pagerData.close();
        }
    }
}
