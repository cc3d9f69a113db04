/*
 * Binds the map screen layout to a MapFragment.MapPresenter and a MapViewModel, and routes clicks
 * from eleven views back to the presenter. Setters and LiveData changes raise bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes the bits, re-reads only the
 * LiveData whose bits are set, and updates visibility, enabled and selected state. Click listeners
 * are built once in the constructor, each with a source id that onItemClick switches on. The
 * included route layout shares the presenter, lifecycle owner, invalidation and pending state with
 * this binding.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.taldavan.R;
import com.taldavan.pojo.StationBean;
import com.taldavan.ui.activity.vehicle.SendToCarActivity;
import com.taldavan.ui.fragment.map.MapFilterView;
import com.taldavan.ui.fragment.map.MapFragment;
import com.taldavan.ui.fragment.map.MapFragmentMapPresenterJumpUpPileClosure;
import com.taldavan.ui.fragment.map.MapFragmentMapPresenterOpenDisuoClosure;
import com.taldavan.ui.fragment.map.MapSearchFragment;
import com.taldavan.ui.fragment.map.MapViewModel;
import com.taldavan.ui.view.NestMapView;
import app.util.callback.ItemClickListener;
import app.util.callback.ItemClickListener.ItemClickCallback;

import java.util.List;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import com.taldavan.ext.NavigationExtKt;

public class MapFragmentBinding extends MapBinding3 implements ItemClickCallback {
    /**
     * Declares one included layout, layout_map_route, placed in slot 15 of the 22-slot bindings
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that code refers to but that have no binding expressions, mapped to slots 16 to 21.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView iconView;
    /**
     * Each listener wraps this binding with a fixed source id that is one less than its field
     * suffix: mCallback2 reports id 1 and mCallback12 reports id 11.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    /**
     * Bits: 0x1 controlsVisible, 0x2 mapInit, 0x4 selected station types (LiveData slots 0 to 2),
     * 0x8 slot 3, 0x10 presenter, 0x20 view model, 0x40 full rebind.
     */
    public long mDirtyFlags;

    static {
        final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_map_route"}, new int[]{15}, new int[]{R.layout.layout_map_route});
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout2, 16);
        sViewsWithIds.put(R.id.guideTop, 17);
        sViewsWithIds.put(R.id.guideBottom, 18);
        sViewsWithIds.put(R.id.normal_group, 19);
        sViewsWithIds.put(R.id.mapFilterView, 20);
        sViewsWithIds.put(R.id.mapContentApprovalNumber, 21);
    }

    public MapFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root CoordinatorLayout, slots 1 to 14 are the tagged views, slot 15 is the
        // included route binding, and slots 16 to 21 are the id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private MapFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 passed up is the number of observable slots this binding can watch.
        // executeBindings registers LiveData in slots 0 to 2, and onFieldChange handles slots 0 to
        // 3.
        super(dataBindingComponent, view, 4, (MaterialButton) bindings[7], (MaterialButton) bindings[5], (ConstraintLayout) bindings[16], (MaterialButton) bindings[8], (Guideline) bindings[18], (Guideline) bindings[17], (TextView) bindings[21], (MapFilterView) bindings[20], (MaterialButton) bindings[4], (ConstraintLayout) bindings[9], (NestMapView) bindings[1], (MaterialButton) bindings[11], (MaterialButton) bindings[12], (MaterialButton) bindings[13], (MaterialButton) bindings[10], (Group) bindings[19], (CoordinatorLayout) bindings[0], (MapBinding4) bindings[15],
                (TextInputEditText) bindings[3], (MaterialCardView) bindings[2], (MaterialButton) bindings[6]);
        this.mDirtyFlags = -1L;
        this.firstTypeBtn.setTag((Object) null);
        this.secondTypeBtn.setTag((Object) null);
        this.thirdTypeBtn.setTag((Object) null);
        this.fourthTypeBtn.setTag((Object) null);
        this.topContainer.setTag((Object) null);
        this.mapView.setTag((Object) null);
        this.fifthButton.setTag((Object) null);
        this.sixthButton.setTag((Object) null);
        this.seventhButton.setTag((Object) null);
        this.eighthButton.setTag((Object) null);
        (this.iconView = (ImageView) bindings[14]).setTag((Object) null);
        this.homeView.setTag((Object) null);
        // Registers the included route binding as a child of this one so the two are tracked
        // together.
        setContainedBinding(this.routeLayout);
        this.bindToolbar.setTag((Object) null);
        this.mapView2.setTag((Object) null);
        this.ninthButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.mCallback5 = new ItemClickListener(this, 4);
        this.mCallback9 = new ItemClickListener(this, 8);
        this.mCallback6 = new ItemClickListener(this, 5);
        this.mCallback2 = new ItemClickListener(this, 1);
        this.mCallback10 = new ItemClickListener(this, 9);
        this.mCallback7 = new ItemClickListener(this, 6);
        this.mCallback3 = new ItemClickListener(this, 2);
        this.mCallback11 = new ItemClickListener(this, 10);
        this.mCallback4 = new ItemClickListener(this, 3);
        this.mCallback12 = new ItemClickListener(this, 11);
        this.mCallback8 = new ItemClickListener(this, 7);
        // Overwrites the -1 start value with the full-rebind bit, invalidates the route binding
        // and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(final MapViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-register and re-read all three LiveData of the new
            // model. Listeners and the route presenter are left unchanged because 0x20 is outside
            // masks 0x40 and 0x50.
            this.mDirtyFlags |= 0x20L;
        }
        super.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Every branch reads mPresenter at click time and does nothing when it is null, so clicks
        // made before setPresenter are dropped.
        switch (sourceId) {
            case 11: {
                MapFragment.MapPresenter presenter = this.mPresenter;
                boolean hasPresenter = true;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    // Launches MapFragmentMapPresenterOpenDisuoClosure in the fragment's lifecycle
                    // scope with an empty context and default start, so the work is cancelled with
                    // that scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(presenter.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapFragmentMapPresenterOpenDisuoClosure(presenter));
                    break;
                }
                break;
            }
            // Ids 7 to 10 select station types: 10 is shared, 9 is gb2015, 8 is dc and 7 is sc.
            // These match the buttons whose selected state shows the same types.
            case 10: {
                MapFragment.MapPresenter presenter = this.mPresenter;
                boolean hasPresenter = true;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onStationTypeClick(StationBean.StationType.shared);
                    break;
                }
                break;
            }
            case 9: {
                MapFragment.MapPresenter presenter = this.mPresenter;
                boolean hasPresenter = true;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onStationTypeClick(StationBean.StationType.gb2015);
                    break;
                }
                break;
            }
            case 8: {
                MapFragment.MapPresenter presenter = this.mPresenter;
                boolean hasPresenter = true;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onStationTypeClick(StationBean.StationType.dc);
                    break;
                }
                break;
            }
            case 7: {
                MapFragment.MapPresenter presenter = this.mPresenter;
                boolean hasPresenter = true;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onStationTypeClick(StationBean.StationType.sc);
                    break;
                }
                break;
            }
            case 6: {
                MapFragment.MapPresenter presenter = this.mPresenter;
                boolean hasPresenter = true;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    // Asks the navigation extension to show the route, passing only the fragment
                    // and a null second argument.
                    NavigationExtKt.showRoute(presenter.fragment, null);
                    break;
                }
                break;
            }
            case 5: {
                MapFragment.MapPresenter presenter2;
                boolean hasPresenter = true;
                if ((presenter2 = this.mPresenter) == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    // 0 is View.VISIBLE, so this shows the filter button held in the fragment's
                    // own data binding.
                    presenter2.fragment.getDataBinding().btnFilter.setVisibility(0);
                    break;
                }
                break;
            }
            case 4: {
                MapFragment.MapPresenter presenter = this.mPresenter;
                boolean hasPresenter = true;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    final Fragment fragment = presenter.fragment;
                    // Opens SendToCarActivity using the fragment's context; requireContext throws
                    // if the fragment is not attached.
                    fragment.startActivity(new Intent(fragment.requireContext(), SendToCarActivity.class));
                    break;
                }
                break;
            }
            case 3: {
                MapFragment.MapPresenter presenter = this.mPresenter;
                boolean hasPresenter = true;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    // Uses the same lifecycle-scoped launch as id 11, this time with the
                    // jump-up-pile closure.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(presenter.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapFragmentMapPresenterJumpUpPileClosure(presenter));
                    break;
                }
                break;
            }
            case 2: {
                MapFragment.MapPresenter presenter = this.mPresenter;
                boolean hasPresenter = true;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    // Sends false to the presenter's click handler for the fourth type button.
                    presenter.handleClick(false);
                    break;
                }
                break;
            }
            case 1: {
                MapFragment.MapPresenter presenter = this.mPresenter;
                boolean hasPresenter = true;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    MapSearchFragment.Companion companion = MapSearchFragment.Companion;
                    // The search fragment is shown through the map fragment's child fragment
                    // manager, so it is hosted by the map fragment rather than by the activity.
                    FragmentManager childFragmentManager = presenter.fragment.getChildFragmentManager();
                    // every argument after the fragment manager is left at its default
                    companion.show(childFragmentManager, MapSearchFragment.Type.Normal, null, false);
                    break;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared in one locked step; a LiveData change during the pass
            // sets new bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MapFragment.MapPresenter presenter1 = this.mPresenter;
        final MapViewModel viewModel = this.mViewModel;
        // Mask 0x50: the route layout receives the presenter only after setPresenter or a full
        // rebind.
        final long presenterFlags = dirtyFlags & 0x50L;
        boolean controlsVisible = false;
        boolean mapInitState = false;
        boolean scSelected = false;
        boolean gb2015Selected = false;
        boolean sharedSelected = false;
        boolean dcSelected = false;
        // Mask 0x67 groups the LiveData bits with the view model and full-rebind bits. Each inner
        // mask adds one LiveData bit to 0x60, so a new model re-reads all three LiveData while a
        // single LiveData change re-reads only its own. Example: slot 2 emits, onFieldChange sets
        // 0x4, and only the selection block runs.
        if ((dirtyFlags & 0x67L) != 0x0L) {
            if ((dirtyFlags & 0x61L) != 0x0L) {
                LiveData<Boolean> value;
                if (viewModel != null) {
                    value = viewModel.controlsVisible;
                } else {
                    value = null;
                }
                // Registering in slot 0 moves the observer to the current LiveData, or drops it
                // when the model is null; safeUnbox turns a missing or null value into false.
                this.updateLiveDataRegistration(0, value);
                controlsVisible = ViewDataBinding.safeUnbox(value != null ? value.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                LiveData<Boolean> value2;
                if (viewModel != null) {
                    value2 = viewModel.getMapInit();
                } else {
                    value2 = null;
                }
                // Slot 1 tracks mapInit the same way; a missing value passes false to setEnabled
                // for the map view.
                this.updateLiveDataRegistration(1, value2);
                mapInitState = ViewDataBinding.safeUnbox(value2 != null ? value2.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0x0L) {
                LiveData<List<StationBean.StationType>> value3;
                if (viewModel != null) {
                    value3 = viewModel.getSelectedStationTypes();
                } else {
                    value3 = null;
                }
                // Slot 2 tracks the selected station types; an absent list leaves all four
                // selection flags false.
                this.updateLiveDataRegistration(2, value3);
                List<StationBean.StationType> list = null;
                if (value3 != null) {
                    list = value3.getValue();
                }
                if (list != null) {
                    scSelected = list.contains(StationBean.StationType.sc);
                    gb2015Selected = list.contains(StationBean.StationType.gb2015);
                    sharedSelected = list.contains(StationBean.StationType.shared);
                    dcSelected = list.contains(StationBean.StationType.dc);
                }
            }
        }
        // Listeners never change after construction, so they are attached only on a full rebind
        // (bit 0x40) and not on model or presenter changes.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.firstTypeBtn.setOnClickListener(this.mCallback6);
            this.secondTypeBtn.setOnClickListener(this.mCallback4);
            this.thirdTypeBtn.setOnClickListener(this.mCallback7);
            this.fourthTypeBtn.setOnClickListener(this.mCallback3);
            this.fifthButton.setOnClickListener(this.mCallback9);
            this.sixthButton.setOnClickListener(this.mCallback10);
            this.seventhButton.setOnClickListener(this.mCallback11);
            this.eighthButton.setOnClickListener(this.mCallback8);
            this.iconView.setOnClickListener(this.mCallback12);
            this.bindToolbar.setOnClickListener(this.mCallback2);
            this.ninthButton.setOnClickListener(this.mCallback5);
        }
        // One controlsVisible value drives five views together.
        if ((dirtyFlags & 0x61L) != 0x0L) {
            BindingAdapters.setVisible(this.firstTypeBtn, controlsVisible);
            BindingAdapters.setVisible(this.thirdTypeBtn, controlsVisible);
            BindingAdapters.setVisible(this.topContainer, controlsVisible);
            BindingAdapters.setVisible(this.mapView2, controlsVisible);
            BindingAdapters.setVisible(this.ninthButton, controlsVisible);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            BindingAdapters.setEnabled(this.mapView, mapInitState);
        }
        // Each type button is marked selected when its type is in the list: the fifth is dc, the
        // sixth gb2015, the seventh shared and the eighth sc.
        if ((dirtyFlags & 0x64L) != 0x0L) {
            BindingAdapters.setSelected(this.fifthButton, dcSelected);
            BindingAdapters.setSelected(this.sixthButton, gb2015Selected);
            BindingAdapters.setSelected(this.seventhButton, sharedSelected);
            BindingAdapters.setSelected(this.eighthButton, scSelected);
        }
        if (presenterFlags != 0x0L) {
            this.routeLayout.setPresenter(presenter1);
        }
        // Runs on every pass, so pending changes in the route binding are flushed even when this
        // binding had no bits set.
        executeBindingsOn(this.routeLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding also counts as pending when only the included route binding has work left.
        if (this.routeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        // Invalidating the route binding as well means a full rebind rebuilds the whole screen,
        // including the included layout.
        this.routeLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel and BR.presenter are the only ids accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MapViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((MapFragment.MapPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // localFieldId is the observer slot. fieldId 0 means the whole LiveData value changed, and
        // only then is that slot's bit set and true returned so the base class schedules a rebind.
        switch (localFieldId) {
            default:
                return false;
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) this.routeLayout).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(final MapFragment.MapPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x10 only passes the presenter to the route layout on the next pass; click
            // handlers read mPresenter directly at click time.
            this.mDirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(BR.presenter);
        this.requestRebind();
    }
}
