/*
 * Binds the vehicle order layout to a container view model and a click handler, and turns clicks
 * on thirteen views into order actions. The constructor maps 40 views, creates thirteen
 * ItemClickListener instances and calls invalidateAll. Setters and LiveData changes set bits in
 * mDirtyFlags; executeBindings takes and clears those bits under the lock, re-reads only the
 * affected LiveData, re-registers their observers and copies their strings into TextViews.
 * onFieldChange maps each of the five LiveData registration slots to its own bit. onItemClick
 * reads mOrderHandler at click time and runs the action chosen by the listener id, from an order
 * dialog to sharing a cropped screenshot through the WeChat SDK.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.taldavan.pojo.tesla.MktOption;
import com.taldavan.pojo.tesla.VehicleOrder;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleOrderFragment;
import com.taldavan.ui.fragment.vehicle.VehicleOrderFragmentClickRealSendToWxClosure2;
import com.taldavan.ui.fragment.vehicle.VehicleOrderFragmentClickShowDetailInlinedApplyLambda1;
import com.taldavan.ui.fragment.vehicle.VehicleOrderFragmentClickShowDetailInlinedApplyLambda2;
import com.taldavan.ui.fragment.vehicle.dialog.VehicleOrderDialog;
import com.taldavan.utils.ShowToast;
import com.taldavan.utils.WxFactory;

import app.util.callback.ItemClickListener;
import app.vehicle.ui.VehicleDrivingViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import com.taldavan.BR;
import com.taldavan.ext.ViewExtKt;

public class FragmentVehicleOrderBinding extends VehicleOrderBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps each view id to its slot in the 40-element bindings array that mapBindings fills; slots
     * 17 to 39 are found by these ids, while slots 0 to 16 have no entry here and are found
     * through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.taldavan.R.id.refreshLL, 17);
        sViewsWithIds.put(com.taldavan.R.id.behavior, 18);
        sViewsWithIds.put(com.taldavan.R.id.guideTop, 19);
        sViewsWithIds.put(com.taldavan.R.id.bitmap, 20);
        sViewsWithIds.put(com.taldavan.R.id.vehicleStateText, 21);
        sViewsWithIds.put(com.taldavan.R.id.createTimeLab, 22);
        sViewsWithIds.put(com.taldavan.R.id.orderState, 23);
        sViewsWithIds.put(com.taldavan.R.id.vehicleImage, 24);
        sViewsWithIds.put(com.taldavan.R.id.rightCenterLL, 25);
        sViewsWithIds.put(com.taldavan.R.id.rightCenterTip, 26);
        sViewsWithIds.put(com.taldavan.R.id.tip3, 27);
        sViewsWithIds.put(com.taldavan.R.id.tip44, 28);
        sViewsWithIds.put(com.taldavan.R.id.option_list, 29);
        sViewsWithIds.put(com.taldavan.R.id.view3, 30);
        sViewsWithIds.put(com.taldavan.R.id.waitGroup, 31);
        sViewsWithIds.put(com.taldavan.R.id.img3, 32);
        sViewsWithIds.put(com.taldavan.R.id.tip4, 33);
        sViewsWithIds.put(com.taldavan.R.id.tip5, 34);
        sViewsWithIds.put(com.taldavan.R.id.listGroup, 35);
        sViewsWithIds.put(com.taldavan.R.id.img4, 36);
        sViewsWithIds.put(com.taldavan.R.id.tip6, 37);
        sViewsWithIds.put(com.taldavan.R.id.tip7, 38);
        sViewsWithIds.put(com.taldavan.R.id.serviceList, 39);
    }
    /**
     * Pending-change bits read by executeBindings: 0x1 title, 0x2 badge, 0x4 date, 0x8 footer and
     * 0x10 subtitle LiveData, 0x40 container view model, 0x80 order handler, 0x200 full rebind.
     * The -1 start value is replaced by invalidateAll in the constructor, and each later read and
     * write runs under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final MaterialButton shareButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView guideImage;
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Like mCallback1 above, each of these listeners is an ItemClickListener created in the
     * constructor with the number in its name as its id, the value onItemClick switches on.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;

    /**
     * mapBindings walks root and fills a 40-slot array, using sViewsWithIds for the id-mapped
     * views, before the private constructor casts each slot to its view type.
     */
    public FragmentVehicleOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private FragmentVehicleOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData registration slots, 0 to 4, that executeBindings
        // registers and onFieldChange dispatches on; the slots below are cast in the parent
        // constructor's parameter order, so a wrong slot fails with ClassCastException.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[20]
            , (RelativeLayout) bindings[15]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (Guideline) bindings[19]
            , (ImageView) bindings[32]
            , (ImageView) bindings[36]
            , (ConstraintLayout) bindings[35]
            , (RecyclerView) bindings[29]
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (SwipeRefreshLayout) bindings[17]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[39]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[27]
            , (TextView) bindings[33]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (ShapeableImageView) bindings[24]
            , (MaterialButton) bindings[1]
            , (MaterialTextView) bindings[21]
            , (View) bindings[30]
            , (ImageView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (ConstraintLayout) bindings[31]
            , (TextView) bindings[6]
            );
        // Clears the tags that marked these views for mapBindings, leaving their tag free once
        // mapping is done.
        this.emptyLayout.setTag(null);
        this.statusImage.setTag(null);
        this.img44.setTag(null);
        // closeImage, shareButton, dateText and guideImage are fields of this class only, so they
        // are taken from slots 12, 16, 7 and 9 here rather than passed to the parent.
        this.closeImage = (ImageView) bindings[12];
        this.closeImage.setTag(null);
        this.shareButton = (MaterialButton) bindings[16];
        this.shareButton.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.guideImage = (ImageView) bindings[9];
        this.guideImage.setTag(null);
        this.btnChangeCar.setTag(null);
        this.bitmap.setTag(null);
        this.img44.setTag(null);
        this.img.setTag(null);
        this.changeCarIcon.setTag(null);
        this.titleText.setTag(null);
        this.vehicleSetting.setTag(null);
        this.view44.setTag(null);
        this.btnChangeCar.setTag(null);
        this.changeCarIcon.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be retrieved
        // from the view later.
        root.setTag(com.taldavan.R.id.dataBinding, this);
        // listeners
        mCallback12 = new ItemClickListener(this, 12);
        mCallback8 = new ItemClickListener(this, 8);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback13 = new ItemClickListener(this, 13);
        mCallback9 = new ItemClickListener(this, 9);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback10 = new ItemClickListener(this, 10);
        mCallback6 = new ItemClickListener(this, 6);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback11 = new ItemClickListener(this, 11);
        mCallback7 = new ItemClickListener(this, 7);
        mCallback3 = new ItemClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings attaches every click listener and
        // fills every bound text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask executeBindings tests, so
                // this one bit forces the whole pass.
                mDirtyFlags = 0x200L;
        }
        // Schedules the binding pass through the base class instead of running executeBindings
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value; executeBindings resets
            // the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDataItem(@Nullable VehicleDrivingViewModel DataItem) {
        // Stores the value only: no dirty bit or notification follows, so setting it does not
        // schedule a rebind.
        this.mDataItem = DataItem;
    }
    @Override
    public void setOrderHandler(@Nullable VehicleOrderFragment.Click OrderHandler) {
        // Clicks read mOrderHandler when they fire, so a new handler takes effect on the next
        // click without any view being rebound.
        this.mOrderHandler = OrderHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.orderHandler);
        super.requestRebind();
    }
    @Override
    public void setContainerViewModel(@Nullable VehicleContainerViewModel viewModel) {
        // 0x40 is part of all five text masks, so a new view model makes executeBindings re-read
        // and re-register all five LiveData fields; with a null view model all five texts receive
        // null.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.containerViewModel);
        super.requestRebind();
    }
    /**
     * The delivery actions are read by the layout's clicks when they happen, so no dirty bit is set.
     */
    @Override
    public void setHandler(@Nullable VehicleOrderFragment.DeliveryActions handler) {
        this.mHandler = handler;
    }

    @Override
    public void setClimateViewModel(@Nullable VehicleClimateControlViewModel climateViewModel) {
        // Stored without a dirty bit, so no rebind is scheduled.
        this.mClimateViewModel = climateViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic setter: the handler, orderHandler, containerViewModel and climateViewModel ids
        // are cast and passed to their setters, any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((VehicleOrderFragment.DeliveryActions) variable);
        } else if (BR.orderHandler == variableId) {
            setOrderHandler((VehicleOrderFragment.Click) variable);
        } else if (BR.containerViewModel == variableId) {
            setContainerViewModel((VehicleContainerViewModel) variable);
        } else if (BR.climateViewModel == variableId) {
            setClimateViewModel((VehicleClimateControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // title, 1 badge, 2 date, 3 footer, 4 subtitle; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBadgeLiveData((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateLiveData((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFooterLiveData((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitleLiveData((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(LiveData<String> ViewModelTitleLiveData, int fieldId) {
        // Only fieldId 0 sets the title bit and returns true, which tells the base class the
        // change needs a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The four handlers below follow the title handler, each setting its own bit: badge 0x2, date
     * 0x4, footer 0x8, subtitle 0x10.
     */
    private boolean onChangeViewModelBadgeLiveData(LiveData<String> ViewModelBadgeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLiveData(LiveData<String> ViewModelDateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterLiveData(LiveData<String> ViewModelFooterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLiveData(LiveData<String> ViewModelSubtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside one lock, so a change that arrives while views
        // are being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSubtitleLiveDataGetValue = null;
        LiveData<String> viewModelDateLiveData = null;
        LiveData<String> viewModelTitleLiveData = null;
        LiveData<String> viewModelBadgeLiveData = null;
        String viewModelFooterLiveDataGetValue = null;
        String viewModelTitleLiveDataGetValue = null;
        LiveData<String> viewModelFooterLiveData = null;
        String viewModelBadgeLiveDataGetValue = null;
        LiveData<String> viewModelSubtitleLiveData = null;
        String viewModelDateLiveDataGetValue = null;
        // The view model is read once into a local, so every step of this pass uses the same
        // instance even if the setter runs meanwhile.
        VehicleContainerViewModel viewModel = this.viewModel;

        // 0x25f is the OR of the five LiveData bits, the view-model bit 0x40 and the full-rebind
        // bit 0x200; when none is set the read phase is skipped, e.g. a dirty value of 0x80 from
        // setOrderHandler alone skips it.
        if ((dirtyFlags & 0x25fL) != 0) {


            // 0x241 is 0x200 | 0x40 | 0x1, so the title is re-read after invalidateAll, a new view
            // model or a title LiveData change; a badge-only change gives 0x2 & 0x241 = 0 and
            // leaves the title alone. The other masks swap 0x1 for their own bit.
            if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.titleLiveData;
                    }
                }
            if ((dirtyFlags & 0x242L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.badgeLiveData
                        viewModelBadgeLiveData = viewModel.badgeLiveData;
                    }
                }
            if ((dirtyFlags & 0x244L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateLiveData
                        viewModelDateLiveData = viewModel.dateLiveData;
                    }
                }
            if ((dirtyFlags & 0x248L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.footerLiveData
                        viewModelFooterLiveData = viewModel.footerLiveData;
                    }
                }
            if ((dirtyFlags & 0x250L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitleLiveData
                        viewModelSubtitleLiveData = viewModel.subtitleLiveData;
                    }
                }


            // The LiveData is registered even when it is null, so slot 0 follows whatever this
            // pass read; the index must match case 0 in onFieldChange.
            if ((dirtyFlags & 0x241L) != 0) {
                    updateLiveDataRegistration(0, viewModelTitleLiveData);

                    // A null view model or LiveData leaves the string null, and that null is what
                    // setText receives below.
                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    updateLiveDataRegistration(1, viewModelBadgeLiveData);

                    if (viewModelBadgeLiveData != null) {
                        // read viewModel.badgeLiveData.getValue()
                        viewModelBadgeLiveDataGetValue = viewModelBadgeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                    updateLiveDataRegistration(2, viewModelDateLiveData);

                    if (viewModelDateLiveData != null) {
                        // read viewModel.dateLiveData.getValue()
                        viewModelDateLiveDataGetValue = viewModelDateLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                    updateLiveDataRegistration(3, viewModelFooterLiveData);

                    if (viewModelFooterLiveData != null) {
                        // read viewModel.footerLiveData.getValue()
                        viewModelFooterLiveDataGetValue = viewModelFooterLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                    updateLiveDataRegistration(4, viewModelSubtitleLiveData);

                    if (viewModelSubtitleLiveData != null) {
                        // read viewModel.subtitleLiveData.getValue()
                        viewModelSubtitleLiveDataGetValue = viewModelSubtitleLiveData.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind; the callback fields are final, so later
        // passes have nothing to change here.
        if ((dirtyFlags & 0x200L) != 0) {

            this.emptyLayout.setOnClickListener(mCallback12);
            this.statusImage.setOnClickListener(mCallback2);
            this.closeImage.setOnClickListener(mCallback9);
            this.shareButton.setOnClickListener(mCallback13);
            this.guideImage.setOnClickListener(mCallback6);
            this.btnChangeCar.setOnClickListener(mCallback7);
            this.img44.setOnClickListener(mCallback5);
            this.img.setOnClickListener(mCallback10);
            this.avatarSubtitleText.setOnClickListener(mCallback11);
            this.titleText.setOnClickListener(mCallback8);
            this.vehicleSetting.setOnClickListener(mCallback1);
            this.view44.setOnClickListener(mCallback3);
            this.changeCarIcon.setOnClickListener(mCallback4);
        }
        // Each text is written only when its own mask matched, using the value read above: title
        // to img44, date to dateText, subtitle to avatarSubtitleText, badge to btnChangeCar and
        // footer to changeCarIcon.
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.img44, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateLiveDataGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarSubtitleText, viewModelSubtitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangeCar, viewModelBadgeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeCarIcon, viewModelFooterLiveDataGetValue);
        }
    }
    /**
     * sourceId is the id of the listener that fired: 1 opens the order dialog, 2 posts a reselect
     * result, 3 flips the eye state, 4 to 6 call guide, 7 to 9 close, 10 to 12 detail and 13
     * shares to WeChat; each case first copies mOrderHandler and does nothing when it is null.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
        // Case 1 comes from vehicleSetting.
        case 1: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.showDetail()
                VehicleOrderFragment fragment = orderHandler.fragment;
                // Reads the parent view model's current order; when it holds no value the dialog
                // is not shown and a toast appears instead.
                VehicleOrder order = fragment.getParentVM().getVehicleOrder().getValue();
                if (order != null) {
                    // The dialog list starts with a copy of the order's MktOption entries, empty
                    // when getMktOptions returns null, and a date row and a city row are appended
                    // after them.
                    ArrayList<MktOption> list = new ArrayList<>();
                    Iterable<MktOption> mktOptions = order.getMktOptions();
                    if (mktOptions != null) {
                        for (MktOption option : mktOptions) {
                            list.add(option);
                        }
                    }
                    // The order is read from the LiveData again for the date and city rows, and
                    // each read is null-checked on its own.
                    VehicleOrder dateOrder = orderHandler.fragment.getParentVM().getVehicleOrder().getValue();
                    String cityText = "---";
                    String orderDate;
                    if (dateOrder != null && dateOrder.getCreateAt() != null) {
                        Long createAt = dateOrder.getCreateAt();
                        // Only a positive createAt yields a date; a null, zero or negative value
                        // gives "---".
                        if ((createAt != null ? createAt.longValue() : 0L) > 0L) {
                            Long createAtSeconds = dateOrder.getCreateAt();
                            // createAt is treated as seconds and multiplied by 1000 for TimeUtils,
                            // e.g. 90 becomes 90000 ms, which is then formatted as yyyy-MM-dd.
                            orderDate = TimeUtils.millis2String(
                                    (createAtSeconds != null ? createAtSeconds.longValue() : 0L) * 1000, "yyyy-MM-dd");
                        } else {
                            orderDate = "---";
                        }
                    } else {
                        orderDate = "---";
                    }
                    // the last argument is the Kotlin default-argument mask
                    list.add(new MktOption("", "", orderDate, "", "", "", "", "\u4e0b\u5b9a\u65e5\u671f",
                            Boolean.TRUE));
                    // City text needs both city and province to be non-empty: equal values show
                    // the province once, different ones show "province | city", e.g. province A
                    // and city B give "A | B"; otherwise the row keeps "---".
                    VehicleOrder cityOrder = orderHandler.fragment.getParentVM().getVehicleOrder().getValue();
                    if (cityOrder != null) {
                        String city = cityOrder.getCity();
                        if (city != null && city.length() != 0) {
                            String province = cityOrder.getProvince();
                            if (province != null && province.length() != 0) {
                                cityText = Objects.equals(cityOrder.getProvince(), cityOrder.getCity())
                                        ? String.valueOf(cityOrder.getProvince())
                                        : cityOrder.getProvince() + " | " + cityOrder.getCity();
                            }
                        }
                    }
                    list.add(new MktOption("", "", cityText, "", "", "", "", "\u4e0b\u5b9a\u57ce\u5e02",
                            Boolean.TRUE));
                    // Two callbacks built from the handler are passed to the dialog with the list,
                    // and the dialog is shown on the parent fragment manager under the
                    // vehicleorder-bottom-sheet tag.
                    VehicleOrderFragmentClickShowDetailInlinedApplyLambda1 onDate = new VehicleOrderFragmentClickShowDetailInlinedApplyLambda1(orderHandler);
                    VehicleOrderFragmentClickShowDetailInlinedApplyLambda2 onCity = new VehicleOrderFragmentClickShowDetailInlinedApplyLambda2(orderHandler);
                    new VehicleOrderDialog(list, onDate, onCity)
                            .show(orderHandler.fragment.getParentFragmentManager(), "vehicleorder-bottom-sheet");
                } else {
                    // the last argument is the Kotlin default-argument mask
                    ShowToast.Companion.show("\u672a\u77e5\u9519\u8bef", ShowToast.Type.Default, false, ShowToast.Gravity.Bottom);
                }
            }
            break;
        }
        // Case 2 comes from statusImage.
        case 2: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.reselect()
                VehicleOrderFragment fragment = orderHandler.fragment;
                // Sends a fragment result under the reselect-vehicle key, with the boolean
                // reselect set to true, to the listener registered for that key.
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<>("reselect", Boolean.TRUE);
                FragmentKt.setFragmentResult(fragment, "reselect-vehicle", BundleKt.bundleOf(pairs));
            }
            break;
        }
        // Case 3 comes from view44.
        case 3: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.switchState()
                VehicleOrderFragment fragment = orderHandler.fragment;
                // Toggles the parent view model's eye state by writing the negation of its current
                // value; requireNonNull throws NullPointerException when the LiveData holds no
                // value yet.
                MutableLiveData<Boolean> switchState = fragment.getParentVM().getEyeState();
                Boolean current = orderHandler.fragment.getParentVM().getEyeState().getValue();
                Objects.requireNonNull(current);
                switchState.setValue(!current);
            }
            break;
        }
        // Cases 4, 5 and 6 come from changeCarIcon, img44 and guideImage, which share the guide
        // action.
        case 4: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.guide()
                orderHandler.guide();
            }
            break;
        }
        case 5: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.guide()
                orderHandler.guide();
            }
            break;
        }
        case 6: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.guide()
                orderHandler.guide();
            }
            break;
        }
        // Cases 7, 8 and 9 come from btnChangeCar, titleText and closeImage, which share the close
        // action.
        case 7: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.close()
                orderHandler.close();
            }
            break;
        }
        case 8: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.close()
                orderHandler.close();
            }
            break;
        }
        case 9: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.close()
                orderHandler.close();
            }
            break;
        }
        // Cases 10, 11 and 12 come from img, avatarSubtitleText and emptyLayout, which share the
        // detail action.
        case 10: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.detail()
                orderHandler.detail();
            }
            break;
        }
        case 11: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.detail()
                orderHandler.detail();
            }
            break;
        }
        case 12: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.detail()
                orderHandler.detail();
            }
            break;
        }
        // Case 13 comes from shareButton.
        case 13: {
            // orderHandler
            VehicleOrderFragment.Click orderHandler = mOrderHandler;
            // orderHandler != null
            boolean orderHandlerJavaLangObjectNull = false;



            orderHandlerJavaLangObjectNull = (orderHandler) != (null);
            if (orderHandlerJavaLangObjectNull) {



                // orderHandler.realSendToWx()
                // hide the controls while the screenshot is taken
                ImageView statusImage = ((VehicleOrderBinding) orderHandler.fragment.getDataBinding()).statusImage;
                // Each control is fetched through the fragment's binding cast to
                // VehicleOrderBinding, which throws ClassCastException if that binding is of
                // another type.
                ViewExtKt.hide(statusImage);
                LinearLayout rightCenterLL = ((VehicleOrderBinding) orderHandler.fragment.getDataBinding()).rightCenterLL;
                ViewExtKt.hide(rightCenterLL);
                MaterialButton vehicleSetting = ((VehicleOrderBinding) orderHandler.fragment.getDataBinding()).vehicleSetting;
                ViewExtKt.hide(vehicleSetting);
                ImageView view44 = ((VehicleOrderBinding) orderHandler.fragment.getDataBinding()).view44;
                ViewExtKt.hide(view44);
                // Captures the bitmap container view; the four controls are passed to hide before
                // this call and to show only after sendReq below.
                Bitmap bitmap = ConvertUtils.view2Bitmap(((VehicleOrderBinding) orderHandler.fragment.getDataBinding()).bitmap);
                // crop the screenshot to a 5:4 aspect ratio
                int width = bitmap.getWidth();
                // Target size: an image wider than 5:4 keeps its height and gets width height*5/4,
                // otherwise the width stays and the height becomes width*4/5; e.g. 1000x600 has
                // ratio 1.67 > 1.25 and gives 750x600, while 800x800 gives 800x640.
                int height = bitmap.getHeight();
                if ((float) width / height > 1.25F) {
                    width = height * 5 / 4;
                } else {
                    height = width * 4 / 5;
                }
                int cropWidth = bitmap.getWidth();
                int cropHeight = bitmap.getHeight();
                float srcWidth = cropWidth;
                float srcHeight = cropHeight;
                float srcRatio = srcWidth / srcHeight;
                float targetRatio = (float) width / height;
                // The crop is recomputed from the source ratio, e.g. 1000x600: 1.67 > 1.25 so
                // cropWidth = (int)(600 * 1.25) = 750. The integer division above can make
                // targetRatio differ slightly from 1.25, as with 751/601 for a 1000x601 source.
                if (srcRatio != targetRatio) {
                    if (srcRatio > targetRatio) {
                        cropWidth = (int) (srcHeight * targetRatio);
                    } else {
                        cropHeight = (int) (srcWidth / targetRatio);
                    }
                    // createBitmap crops from the top-left corner (0, 0), so only the right or
                    // bottom edge is dropped; when the ratios already match, the captured bitmap
                    // is used unchanged.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, cropWidth, cropHeight);
                }
                // The share request targets a WeChat mini program page: transaction, type, user
                // name and path are set on the SDK objects before the object is wrapped in the
                // message.
                WxFactory factory = WxFactory.getInstance();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "miniProgram";
                WXMiniProgramObject object = new WXMiniProgramObject();
                object.webpageUrl = "sss";
                object.miniprogramType = 0;
                object.userName = "YOUR_MINI_PROGRAM_ID";
                object.path = "pages/delivery/index";
                WXMediaMessage message = new WXMediaMessage(object);
                VehicleOrderFragment fragment = orderHandler.fragment;
                // The title adds the parent view model's waiting percentage, or 0 when it has no
                // value, followed by a percent sign, e.g. a value of 37 puts "37%" before the
                // closing text.
                Object percent = fragment.getParentVM().getWaitingPercentage().getValue();
                message.title = "\u6211\u7684\u4e0b\u5355\u5929\u6570\u5df2\u6253\u8d25"
                        + (percent == null ? Integer.valueOf(0) : percent) + "%\u7684\u8f66\u53cb";
                // With no bitmap the launcher icon becomes the thumbnail; otherwise the crop is
                // JPEG-encoded at quality 10 of 100, which keeps the thumbnail bytes small.
                if (bitmap == null) {
                    Context context = orderHandler.fragment.requireContext();
                    message.thumbData = ConvertUtils.drawable2Bytes(context.getDrawable(com.taldavan.R.mipmap.ic_launcher_round));
                } else {
                    message.thumbData = ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 10);
                }
                req.message = message;
                req.scene = 0;
                // sendReq gets a closure over the handler as its callback, and whatever runs on
                // completion comes from that closure.
                factory.sendReq(req, new VehicleOrderFragmentClickRealSendToWxClosure2(orderHandler));
                // The controls are shown again as soon as sendReq returns, without waiting for its
                // callback.
                ImageView changeCarBtnShown = ((VehicleOrderBinding) orderHandler.fragment.getDataBinding()).statusImage;
                ViewExtKt.show(changeCarBtnShown);
                LinearLayout rightCenterLLShown = ((VehicleOrderBinding) orderHandler.fragment.getDataBinding()).rightCenterLL;
                ViewExtKt.show(rightCenterLLShown);
                MaterialButton vehicleSettingShown = ((VehicleOrderBinding) orderHandler.fragment.getDataBinding()).vehicleSetting;
                ViewExtKt.show(vehicleSettingShown);
                ImageView view44Shown = ((VehicleOrderBinding) orderHandler.fragment.getDataBinding()).view44;
                ViewExtKt.show(view44Shown);
            }
            break;
        }
        // Ids outside 1 to 13 are ignored.
        default:
            break;
        }
    }
}
