/*
 * Binds a vehicle container layout to a VehicleContainerViewModel and a ReselectHandler. Ten
 * LiveData values from the view model are observed in slots 0–9, and each change sets one bit in
 * pendingFlags through onFieldChange. executeBindings then reads and applies only the values whose
 * bits are set. The setters and invalidateAll set higher bits that force wider rebinds. Order mode
 * chooses between showing the subtitle and showing the time, status and battery views, and clicks
 * on four views reach onItemClick through ItemClickListener.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tencent.mmkv.MMKV;
import com.taldavan.R;
import com.taldavan.ui.activity.MainViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleContainerFragment.ReselectHandler;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleSettingActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import androidx.core.app.ActivityOptionsCompat;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.ext.IntentExtKt;
import app.util.callback.ItemClickListener;

public class VehicleContainerFragmentBinding extends VehicleContainerBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps ids of views that carry no bound expression to slots 11–27 of the view array that
     * mapBindings fills; slots 0–10 hold the tagged, bound views.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.refresh, 11);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.rootLayout, 12);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.outMotionLayout, 13);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.vehicleTop, 14);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.bg, 15);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.card, 16);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.guideTop, 17);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.guideBottom, 18);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.guideStart, 19);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.guideEnd, 20);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.guideV, 21);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.layer, 22);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.guide2Start, 23);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.guideCenterV, 24);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.vehicleImage, 25);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.viewPager, 26);
        VehicleContainerFragmentBinding.viewIndexes.put(R.id.loadingText, 27);
    }

    /**
     * Each callback is an ItemClickListener whose number identifies the clicked view to
     * onItemClick.
     */
    public final View.OnClickListener clickCallback4;
    public final View.OnClickListener clickCallback3;
    public final View.OnClickListener clickCallback2;
    public final View.OnClickListener clickCallback1;
    public final FrameLayout rootFrame;
    /**
     * Bits 0x1–0x200 mark changed LiveData slots 0–9, 0x800 a new listener, 0x1000 a new view
     * model, and 0x2000 a full invalidate. 0x4000 and 0x8000 are set only locally inside
     * executeBindings. The constructor's invalidateAll replaces the initial -1 with 0x2000.
     */
    public long pendingFlags = -1L;


    public VehicleContainerFragmentBinding(DataBindingComponent arg0, View arg1) {
        // mapBindings walks the root's view tree into a 28-entry array, using the layout tags and
        // viewIndexes; null means the layout has no included bindings.
        this(arg0, arg1, ViewDataBinding.mapBindings(arg0, arg1, 28, null, viewIndexes));
    }

    private VehicleContainerFragmentBinding(DataBindingComponent arg0, View arg1, Object[] views) {
        // The 10 is the number of local observable slots, matching the ids 0–9 passed to
        // updateLiveDataRegistration in executeBindings.
        super(arg0, arg1, 10

                , (TextView) views[7], (ImageView) views[6], (ImageView) views[15], (ImageView) views[16],
                (MaterialButton) views[5], (FragmentContainerView) views[10], (Guideline) views[23], (Guideline) views[18],
                (Guideline) views[24], (Guideline) views[20], (Guideline) views[19], (Guideline) views[17], (Guideline) views[21],
                (ImageView) views[22], (TextView) views[27], (View) views[9], (MotionLayout) views[13], (SwipeRefreshLayout) views[11],
                (ConstraintLayout) views[12], (ShapeableImageView) views[8], (MaterialTextView) views[1],
                (ShapeableImageView) views[25], (MaterialTextView) views[3], (MaterialTextView) views[4],
                (MaterialTextView) views[2], (MotionLayout) views[14], (FragmentContainerView) views[26]);

        // mapBindings located these views through layout tags, so the tags are cleared once each
        // view sits in its field.
        titleView.setTag(null);
        this.imageView.setTag(null);
        actionButton.setTag(null);
        fragmentContainer.setTag(null);

        rootFrame = ((FrameLayout) views[0]);
        rootFrame.setTag(null);

        divider.setTag(null);
        avatarImage.setTag(null);
        VehicleContainerFragmentBinding.this.titleText.setTag(null);
        subtitleText.setTag(null);
        timeText.setTag(null);
        statusText.setTag(null);

        // Storing the binding on the root view lets DataBindingUtil.getBinding find it from that
        // view later.
        arg1.setTag(R.id.dataBinding, this);

        // The numbers 1–4 are the cases of onItemClick; executeBindings attaches these callbacks
        // to titleText, subtitleText, actionButton and avatarImage.
        clickCallback2 = new ItemClickListener(VehicleContainerFragmentBinding.this, 2);
        clickCallback3 = new ItemClickListener(VehicleContainerFragmentBinding.this, 3);
        clickCallback4 = new ItemClickListener(VehicleContainerFragmentBinding.this, 4);
        clickCallback1 = new ItemClickListener(VehicleContainerFragmentBinding.this, 1);

        // Sets the full-invalidate bit so the first executeBindings pass reads every value and
        // installs the click listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long bits;
        // Taking and clearing the flags under the lock means a change reported during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            bits = pendingFlags;
            pendingFlags = 0L;
        }

        int batteryLevel = 0;
        boolean opened = false;
        String date = null;
        String title = null;
        String action = null;
        boolean infoVisible = false;
        boolean actionVisible = false;
        boolean fragmentVisible = false;
        boolean notInfo = false;
        boolean subtitleVisible = false;
        boolean isClickable = false;
        String subtitle = null;

        // With a null view model every LiveData below is null, so each slot is unregistered and
        // the views get 0, false or null.
        VehicleContainerViewModel theViewModel = mVehicleViewModel;

        // 0x33ff joins all ten LiveData bits with 0x1000 and 0x2000, so a new view model or a full
        // invalidate re-reads every value.
        if ((bits & 0x33ffL) != 0) {
            if ((bits & 0x3001L) != 0) {
                LiveData<Integer> temp1 = null;
                if (theViewModel != null) {
                    temp1 = theViewModel.getBatteryPercent();
                }
                // Registering slot 0 routes later battery changes to case 0 of onFieldChange,
                // which sets bit 0x1 for the next pass.
                updateLiveDataRegistration(0, temp1);
                // safeUnbox maps a missing value to 0, which selects the empty battery drawable
                // below.
                batteryLevel = ViewDataBinding.safeUnbox((temp1 != null) ? temp1.getValue(): null);
            }
            if ((bits & 0x3002L) != 0) {
                LiveData<Boolean> temp2 = null;
                if (theViewModel != null) {
                    temp2 = theViewModel.getContainerVisible();
                }
                updateLiveDataRegistration(1, temp2);
                fragmentVisible = ViewDataBinding.safeUnbox((temp2 != null) ? temp2.getValue(): null);
            }
            if ((bits & 0x3008L) != 0) {
                LiveData<String> temp3 = null;
                if (theViewModel != null) {
                    temp3 = theViewModel.getVehicleSubtitle();
                }
                updateLiveDataRegistration(3, temp3);
                date = (temp3 != null) ? temp3.getValue() : null;
            }
            if ((bits & 0x3010L) != 0) {
                LiveData<String> temp4 = null;
                if (theViewModel != null) {
                    temp4 = theViewModel.getVehicleTitle();
                }
                updateLiveDataRegistration(4, temp4);
                title = (temp4 != null) ? temp4.getValue() : null;
            }
            if ((bits & 0x3020L) != 0) {
                LiveData<Boolean> temp5 = null;
                if (theViewModel != null) {
                    temp5 = theViewModel.getNewSettingVisible();
                }
                updateLiveDataRegistration(5, temp5);
                infoVisible = ViewDataBinding.safeUnbox((temp5 != null) ? temp5.getValue(): null);
            }
            if ((bits & 0x3040L) != 0) {
                LiveData<String> temp6 = null;
                if (theViewModel != null) {
                    temp6 = theViewModel.getChargeRateText();
                }
                updateLiveDataRegistration(6, temp6);
                action = (temp6 != null) ? temp6.getValue() : null;
            }
            if ((bits & 0x3080L) != 0) {
                LiveData<Boolean> temp7 = null;
                if (theViewModel != null) {
                    temp7 = theViewModel.getDisplayChangeCar();
                }
                updateLiveDataRegistration(7, temp7);
                actionVisible = ViewDataBinding.safeUnbox((temp7 != null) ? temp7.getValue(): null);
            }
            // Order mode is re-read on bit 0x4 as well, because the online value read later
            // depends on the order-mode result.
            if ((bits & 0x3104L) != 0) {
                LiveData<Boolean> temp8 = null;
                if (theViewModel != null) {
                    temp8 = theViewModel.isOrderMode();
                }
                updateLiveDataRegistration(8, temp8);
                subtitleVisible = ViewDataBinding.safeUnbox((temp8 != null) ? temp8.getValue(): null);
                notInfo = !subtitleVisible;
                if((bits & 0x3104L) != 0){
                    // Outside order mode, bit 0x8000 asks the step after this block to read the
                    // online state; in order mode, 0x4000 is set instead.
                    if(notInfo){
                        bits |= 0x8000L;
                    }
                    else{
                        bits |= 0x4000L;
                    }
                }
                // The time and status views take the opposite of order mode, so order mode true
                // shows only subtitleText, and false shows only timeText and statusText.
                if((bits & 0x3100L) !=0){
                    isClickable = ViewDataBinding.safeUnbox(notInfo);
                }
            }
            if ((bits & 0x3200L) != 0) {
                LiveData<String> temp9 = null;
                if (theViewModel != null) {
                    temp9 = theViewModel.getVehicleStateText();
                }
                updateLiveDataRegistration(9, temp9);
                subtitle = (temp9 != null) ? temp9.getValue() : null;
            }
        }
        // The online LiveData is read and registered in slot 2 only in a pass where order mode was
        // found false.
        if ((bits & 0x8000L) != 0) {
            LiveData<Boolean> temp10 = null;
            if (theViewModel != null) {
                temp10 = theViewModel.getVehicleOnline();
            }
            updateLiveDataRegistration(2, temp10);
            opened = ViewDataBinding.safeUnbox((temp10 != null) ? temp10.getValue(): null);
        }

        // The battery views are shown only while the subtitle is hidden
        if ((bits & 0x3104L) == 0 || !notInfo) {
            // Example: order mode true gives notInfo false, so opened becomes false and the
            // battery text and image hide. Order mode false with online true keeps opened true.
            opened = false;
        }

        if ((bits & 0x3104L) != 0) {
            // titleView and imageView share one visibility flag, so the charge-rate text and
            // battery icon always show or hide together.
            BindingAdapters.setVisible(titleView, opened);
            BindingAdapters.setVisible(imageView, opened);
        }

        if ((bits & 0x3040L) != 0) {
            // titleView holds the charge-rate text, not the vehicle title, which goes to
            // titleText.
            TextViewBindingAdapter.setText(titleView, action);
        }

        // Picks a battery drawable by percentage range, stopping at the first match. For example,
        // 5 selects progress_10, 57 selects progress_50, 93 selects progress_90 and 100 selects
        // progress_100. A value outside 0–100, such as -1 or 120, selects progress_0.
        if ((bits & 0x3001L) != 0) {
            ImageView imageView = this.imageView;
            Integer num = batteryLevel;
            IntRange range = new IntRange(0, 2);
            int i;
            boolean isInclude = false;

            if((num !=null) && range.contains(num.intValue())){
                isInclude = true;
            }

            // 0–2 is the only range that maps to the empty drawable; each range after it is tested
            // only when every earlier one failed.
            if(isInclude){
                i = R.drawable.ic_dash_batter_progress_0;
            }
            else{
                IntRange range2 = new IntRange(3, 9);
                if((num != null) && range2.contains(num.intValue())){
                    isInclude = true;
                }
                if(isInclude){
                    i = R.drawable.ic_dash_batter_progress_10;
                }
                else{
                    IntRange range3 = new IntRange(10, 19);
                    if((num != null) && range3.contains(num.intValue())){
                        isInclude = true;
                    }
                    if(isInclude){
                        i = R.drawable.ic_dash_batter_progress_20;
                    }
                    else{
                        IntRange range4 = new IntRange(20, 29);
                        if((num != null) && range4.contains(num.intValue())){
                            isInclude = true;
                        }
                        if(isInclude){
                            i = R.drawable.ic_dash_batter_progress_30;
                        }
                        else{
                            IntRange range5 = new IntRange(30, 39);
                            if((num != null) && range5.contains(num.intValue())){
                                isInclude = true;
                            }
                            if (isInclude) {
                                i = R.drawable.ic_dash_batter_progress_40;
                            }
                            else{
                                // This range and 30–39 both select progress_40.
                                IntRange range6 = new IntRange(40, 49);
                                if((num != null) && range6.contains(num.intValue())){
                                    isInclude = true;
                                }
                                if(isInclude){
                                    i = R.drawable.ic_dash_batter_progress_40;
                                }
                                else{
                                    IntRange range7 = new IntRange(50, 59);
                                    if((num != null) && range7.contains(num.intValue())){
                                        isInclude = true;
                                    }
                                    if(isInclude){
                                        i = R.drawable.ic_dash_batter_progress_50;
                                    }
                                    else{
                                        IntRange range8 = new IntRange(60, 69);
                                        if((num != null) && range8.contains(num.intValue())){
                                            isInclude = true;
                                        }
                                        if(isInclude){
                                            i = R.drawable.ic_dash_batter_progress_60;
                                        }
                                        else{
                                            IntRange range9 = new IntRange(70, 79);
                                            if((num != null) && range9.contains(num.intValue())){
                                                isInclude = true;
                                            }
                                            if(isInclude){
                                                i = R.drawable.ic_dash_batter_progress_70;
                                            }
                                            else{
                                                IntRange range10 = new IntRange(80, 89);
                                                if((num != null) && range10.contains(num.intValue())){
                                                    isInclude = true;
                                                }
                                                if(isInclude){
                                                    i = R.drawable.ic_dash_batter_progress_80;
                                                }
                                                else{
                                                    IntRange range11 = new IntRange(90, 94);
                                                    if((num != null) && range11.contains(num.intValue())){
                                                        isInclude = true;
                                                    }
                                                    if(isInclude){
                                                        i = R.drawable.ic_dash_batter_progress_90;
                                                    }
                                                    else{
                                                        // The last range is inclusive at 100, so a full
                                                        // battery still selects progress_100.
                                                        IntRange range12 = new IntRange(95, 100);
                                                        if((num != null) && range12.contains(num.intValue())){
                                                            isInclude = true;
                                                        }
                                                        if(isInclude){
                                                            i = R.drawable.ic_dash_batter_progress_100;
                                                        }
                                                        else{
                                                            i = R.drawable.ic_dash_batter_progress_0;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The drawable is set as the view's background rather than its image content.
            imageView.setBackgroundResource(i);
        }

        // Listeners are attached only on a full invalidate, which the constructor triggers. The
        // callbacks are final, so they never need rebinding when the view model or listener
        // changes.
        if (((bits & 0x2000L) != 0)) {
            this.actionButton.setOnClickListener(clickCallback3);
            this.avatarImage.setOnClickListener(clickCallback4);
            this.titleText.setOnClickListener(clickCallback1);
            this.subtitleText.setOnClickListener(clickCallback2);
        }
        // actionButton follows getDisplayChangeCar; clicking it runs case 3 of onItemClick.
        if ((bits & 0x3080L) != 0) {
            BindingAdapters.setVisible(this.actionButton, actionVisible);
        }
        if ((bits & 0x3002L) != 0) {
            // Shows or hides the embedded fragment container according to getContainerVisible.
            BindingAdapters.setVisible(this.fragmentContainer, fragmentVisible);
        }
        if ((bits & 0x3020L) != 0) {
            // divider follows getNewSettingVisible, which case 4 of onItemClick sets to false
            // after opening settings.
            BindingAdapters.setVisible(this.divider, infoVisible);
        }
        if ((bits & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(VehicleContainerFragmentBinding.this.titleText, title);
        }
        if ((bits & 0x3100L) != 0) {
            BindingAdapters.setVisible(this.subtitleText, subtitleVisible);
            BindingAdapters.setVisible(this.timeText, isClickable);
            BindingAdapters.setVisible(this.statusText, isClickable);
        }
        if ((bits & 0x3008L) != 0) {
            // timeText shows the view model's getVehicleSubtitle text.
            TextViewBindingAdapter.setText(this.timeText, date);
        }
        if ((bits & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, subtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x2000, which appears in every mask in
            // executeBindings, so the next pass rebinds everything.
            pendingFlags = 8192L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id, telling the caller the variable does not belong
        // to this layout.
        if (BR.vehicleViewModel == variableId) {
            setVehicleViewModel((VehicleContainerViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((ReselectHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. fieldId 0 is the
        // whole-value change that a LiveData observer reports. A true return makes ViewDataBinding
        // schedule a rebind, while other field ids and unknown slots return false and cause no
        // rebind.
        boolean retOpenStateChanged  = true;
        switch (localFieldId) {
            case 0 :
            {
                LiveData data = (LiveData) object;
                if(fieldId == 0){
                    synchronized(this) {
                        // Each slot n sets bit 1<<n, so the battery change in slot 0 triggers only
                        // the masks that contain 0x1.
                        pendingFlags |= 0x1L;
                    }
                }
                else{
                    retOpenStateChanged = false;
                }
                return retOpenStateChanged ;
            }
            case 1 :{
                MutableLiveData data = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x2L;
                    }
                }
                else{
                    retOpenStateChanged =  false;
                }
                return retOpenStateChanged ;
            }
            case 2 :{
                MutableLiveData data = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        // Slot 2 is the online state; its bit 0x4 also enters mask 0x3104, so
                        // order mode is re-read with it.
                        pendingFlags |= 0x4L;
                    }
                }
                else{
                    retOpenStateChanged =false;
                }
                return retOpenStateChanged ;
            }
            case 3 :{
                LiveData data = (LiveData) object;
                if(fieldId ==  0) {
                    synchronized(this) {
                        pendingFlags |= 0x8L;
                    }
                }
                else{
                    retOpenStateChanged = false;
                }
                return retOpenStateChanged ;
            }
            case 4 :{
                MediatorLiveData data = (MediatorLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x10L;
                    }
                }
                else{
                    retOpenStateChanged = false;
                }
                return retOpenStateChanged ;
            }
            case 5 :{
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x20L ;
                    }
                }
                else{
                    retOpenStateChanged = false;
                }
                return retOpenStateChanged ;
            }
            case 6 :{
                LiveData data = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x40L ;
                    }
                }
                else{
                    retOpenStateChanged = false;
                }
                return retOpenStateChanged ;
            }
            case 7 :{
                LiveData data = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x80L ;
                    }
                }
                else {
                    retOpenStateChanged = false;
                }
                return retOpenStateChanged ;
            }
            case 8 :{
                MediatorLiveData data = (MediatorLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x100L ;
                    }
                }
                else{
                    retOpenStateChanged = false;
                }
                return retOpenStateChanged ;
            }
            case 9 :
            {
                MediatorLiveData data = (MediatorLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x200L;
                    }
                }
                else{
                    retOpenStateChanged = false;
                }
                return retOpenStateChanged ;
            }
        }
        return false;
    }

    @Override
    public void setVehicleViewModel(VehicleContainerViewModel arg1) {
        mVehicleViewModel = arg1;
        synchronized(this) {
            // Bit 0x1000 is in every LiveData mask, so the next pass re-reads every value and
            // moves every registration to the new model's LiveData.
            pendingFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vehicleViewModel);
        requestRebind();
    }

    @Override
    public void setListener(ReselectHandler arg1) {
        this.mListener = arg1;
        synchronized(this) {
            // No mask in executeBindings tests 0x800, because onItemClick reads mListener when
            // each click happens; the new handler takes effect with no view update.
            pendingFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public void setMainViewModel(MainViewModel arg1) {
        // This layout does not bind the main view model.
        this.mMainViewModel = arg1;
    }

    @Override
    public final void onItemClick(int arg1, View arg2) {
        // The case number is the one given to each ItemClickListener in the constructor: 1
        // titleText, 2 subtitleText, 3 actionButton, 4 avatarImage.
        switch (arg1) {
            case 1: {
                ReselectHandler listener = this.mListener;
                // With no listener set, the click is ignored.
                if((listener == null ? false : true) != false){
                    listener.reselectVehicle();
                }
                break;
            }
            case 2: {
                // The handler takes no action for this view.
                break;
            }
            case 3: {
                // actionButton triggers the same reselectVehicle call as titleText.
                ReselectHandler listener = this.mListener;
                if((listener == null ? false : true) != false){
                    listener.reselectVehicle();
                }
                break;
            }
            case 4: {
                ReselectHandler listener = this.mListener;
                if((listener == null ? false : true) != false){
                    Fragment fragment = listener.fragment;
                    Pair<String, Object>[] params = new Pair[0];
                    // requireContext throws IllegalStateException if the listener's fragment is
                    // not attached to a context when the avatar is clicked.
                    Intent intent = new Intent(fragment.requireContext(), VehicleSettingActivity.class);
                    // The pair array is empty, so the intent carries no extras; the settings
                    // screen starts with basic activity options.
                    IntentExtKt.putExtras(intent, Arrays.copyOf(params, 0));
                    fragment.startActivity(intent, ActivityOptionsCompat.makeBasic().toBundle());

                    MMKV mmkv = MMKV.defaultMMKV();
                    // If no default MMKV instance is available, the cleared flag is not written to
                    // storage but the LiveData is still updated below.
                    if(mmkv != null){
                        mmkv.putBoolean(listener.fragment.getViewModel().getNewSettingKey(), false);
                    }

                    // Clearing the new-setting LiveData drives the divider hidden on a later bind
                    // through the getNewSettingVisible mask.
                    listener.fragment.getViewModel().getNewSettingVisible().setValue(false);
                }
                break;
            }
        }
    }
}
