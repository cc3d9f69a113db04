/*
 * Binds the driving-route layout to a DrivingRouteModel and a
 * DrivingRouteActivity.StationTypeFilter handler. The constructor maps 27 view slots and keeps the
 * tagged views as fields. It also builds nine click listeners, and each one routes back into
 * onItemClick with its own id. Setting the model or the handler, or a change in the model's
 * selectedStationTypes LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits, attaches the listeners on a full invalidation and sets the
 * checked state of four station-type buttons from the selected list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;
import com.taldavan.pojo.StationBean;
import com.taldavan.ui.activity.route.DrivingRouteActivity;
import com.taldavan.ui.activity.route.DrivingRouteModel;
import com.taldavan.utils.ShowToast;

import app.util.callback.ItemClickListener;

import java.util.List;
import java.util.Objects;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class DrivingRouteBinding2 extends DrivingRouteBinding implements ItemClickListener.ItemClickCallback {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Pending-change bits: 1 means the selectedStationTypes LiveData fired, 2 means the handler was
    * set, 4 means the model was set and 8 means a full invalidation.
    */
   public long mDirtyFlags;
   @NonNull
   public final View.OnClickListener mCallback8;
   @NonNull
   public final View.OnClickListener mCallback4;
   @NonNull
   public final View.OnClickListener mCallback5;
   @NonNull
   public final View.OnClickListener mCallback1;
   @NonNull
   public final View.OnClickListener mCallback9;
   @NonNull
   public final View.OnClickListener mCallback6;
   @NonNull
   public final View.OnClickListener mCallback2;
   @NonNull
   public final View.OnClickListener mCallback7;
   @NonNull
   public final View.OnClickListener mCallback3;

   static {
      sViewsWithIds.put(R.id.route_top_layout, 10);
      sViewsWithIds.put(R.id.mapView, 11);
      sViewsWithIds.put(R.id.route_start_input_layout, 12);
      sViewsWithIds.put(R.id.route_end_input_layout, 13);
      sViewsWithIds.put(R.id.mapMarkerLayout, 14);
      sViewsWithIds.put(R.id.mapContentApprovalNumber, 15);
      sViewsWithIds.put(R.id.top_line, 16);
      sViewsWithIds.put(R.id.route_type_super_distance, 17);
      sViewsWithIds.put(R.id.route_type_super_charge_count, 18);
      sViewsWithIds.put(R.id.route_type_normal_distance, 19);
      sViewsWithIds.put(R.id.route_type_normal_charge_count, 20);
      sViewsWithIds.put(R.id.route_detail_title_text, 21);
      sViewsWithIds.put(R.id.route_detail_distance_text, 22);
      sViewsWithIds.put(R.id.route_detail_duration_text, 23);
      sViewsWithIds.put(R.id.route_detail_charge_count, 24);
      sViewsWithIds.put(R.id.route_detail_charge_time, 25);
      sViewsWithIds.put(R.id.route_detail_list, 26);
   }

   /**
    * 27 is the total slot count: the tagged views in 0 to 9 plus the id-only views in 10 to 26.
    */
   public DrivingRouteBinding2(DataBindingComponent bindingComponent, View root) {
      // The layout's views are mapped once and handed to the main constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
   }

   private DrivingRouteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 passed up is the number of observer slots this binding may register. Slot 0 is used
      // for the selectedStationTypes LiveData.
      super(bindingComponent, root, 1,
         (TextView)bindings[15],
         (ConstraintLayout)bindings[14],
         (MapView)bindings[11],
         (MaterialButton)bindings[4],
         (MaterialButton)bindings[5],
         (MaterialButton)bindings[6],
         (MaterialButton)bindings[3],
         (CoordinatorLayout)bindings[0],
         (MaterialButton)bindings[1],
         (TextView)bindings[24],
         (TextView)bindings[25],
         (TextView)bindings[22],
         (TextView)bindings[23],
         (ConstraintLayout)bindings[7],
         (RecyclerView)bindings[26],
         (TextView)bindings[21],
         (MaterialButton)bindings[13],
         (MaterialButton)bindings[12],
         (MaterialButton)bindings[2],
         (ConstraintLayout)bindings[10],
         (MaterialCardView)bindings[9],
         (TextView)bindings[20],
         (TextView)bindings[19],
         (MaterialCardView)bindings[8],
         (TextView)bindings[18],
         (TextView)bindings[17],
         (ImageView)bindings[16]);
      // -1 marks every bit dirty until invalidateAll below narrows it to bit 8.
      this.mDirtyFlags = -1L;
      // The binding tags the layout put on the bound views are cleared. The root instead stores
      // this binding under R.id.dataBinding so the binding can be found from the view.
      this.startButton.setTag(null);
      this.stopButton.setTag(null);
      this.naviButton.setTag(null);
      this.searchButton.setTag(null);
      this.coordinatorLayout.setTag(null);
      this.clearButton.setTag(null);
      this.routeDetailLayout.setTag(null);
      this.settingButton.setTag(null);
      this.routeCard.setTag(null);
      this.bottomLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // These ids must match the case labels in onItemClick. executeBindings decides which view
      // receives each callback.
      this.mCallback6 = new ItemClickListener(this, 6);
      this.mCallback8 = new ItemClickListener(this, 8);
      this.mCallback3 = new ItemClickListener(this, 3);
      this.mCallback7 = new ItemClickListener(this, 7);
      this.mCallback9 = new ItemClickListener(this, 9);
      this.mCallback4 = new ItemClickListener(this, 4);
      this.mCallback1 = new ItemClickListener(this, 1);
      this.mCallback5 = new ItemClickListener(this, 5);
      this.mCallback2 = new ItemClickListener(this, 2);
      // Schedules the first executeBindings, which attaches the listeners because bit 8 is set.
      this.invalidateAll();
   }

   @Override
   public void setModel(@Nullable DrivingRouteModel model) {
      this.mModel = model;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.model);
      this.requestRebind();
   }

   @Override
   public final void onItemClick(int v, View callbackArg_0) {
      boolean viewModelShowDetailJavaLangObjectNull;
      DrivingRouteActivity.StationTypeFilter handlerShowRouteDetailActivityJavaLangObjectNull;
      switch(v) {
      case 1:
         handlerShowRouteDetailActivityJavaLangObjectNull = this.mHandler;
         viewModelShowDetailJavaLangObjectNull = null != handlerShowRouteDetailActivityJavaLangObjectNull;
         if (viewModelShowDetailJavaLangObjectNull) {
            handlerShowRouteDetailActivityJavaLangObjectNull.activity.finish();
         }
         break;
      case 2:
         handlerShowRouteDetailActivityJavaLangObjectNull = this.mHandler;
         viewModelShowDetailJavaLangObjectNull = null != handlerShowRouteDetailActivityJavaLangObjectNull;
         if (viewModelShowDetailJavaLangObjectNull) {
            Objects.requireNonNull(handlerShowRouteDetailActivityJavaLangObjectNull);
            ShowToast.Companion.show("切换", ShowToast.Type.Default, false, ShowToast.Gravity.Bottom);
         }
         break;
      case 3:
         handlerShowRouteDetailActivityJavaLangObjectNull = this.mHandler;
         viewModelShowDetailJavaLangObjectNull = null != handlerShowRouteDetailActivityJavaLangObjectNull;
         if (viewModelShowDetailJavaLangObjectNull) {
            handlerShowRouteDetailActivityJavaLangObjectNull.toggleStationType(StationBean.StationType.sc);
         }
         break;
      case 4:
         handlerShowRouteDetailActivityJavaLangObjectNull = this.mHandler;
         viewModelShowDetailJavaLangObjectNull = null != handlerShowRouteDetailActivityJavaLangObjectNull;
         if (viewModelShowDetailJavaLangObjectNull) {
            handlerShowRouteDetailActivityJavaLangObjectNull.toggleStationType(StationBean.StationType.dc);
         }
         break;
      case 5:
         handlerShowRouteDetailActivityJavaLangObjectNull = this.mHandler;
         viewModelShowDetailJavaLangObjectNull = null != handlerShowRouteDetailActivityJavaLangObjectNull;
         if (viewModelShowDetailJavaLangObjectNull) {
            handlerShowRouteDetailActivityJavaLangObjectNull.toggleStationType(StationBean.StationType.gb2015);
         }
         break;
      case 6:
         handlerShowRouteDetailActivityJavaLangObjectNull = this.mHandler;
         viewModelShowDetailJavaLangObjectNull = null != handlerShowRouteDetailActivityJavaLangObjectNull;
         if (viewModelShowDetailJavaLangObjectNull) {
            handlerShowRouteDetailActivityJavaLangObjectNull.toggleStationType(StationBean.StationType.shared);
         }
         break;
      case 7:
         handlerShowRouteDetailActivityJavaLangObjectNull = this.mHandler;
         viewModelShowDetailJavaLangObjectNull = null != handlerShowRouteDetailActivityJavaLangObjectNull;
         if (viewModelShowDetailJavaLangObjectNull) {
            Objects.requireNonNull(handlerShowRouteDetailActivityJavaLangObjectNull);
         }
         break;
      case 8:
         handlerShowRouteDetailActivityJavaLangObjectNull = this.mHandler;
         viewModelShowDetailJavaLangObjectNull = null != handlerShowRouteDetailActivityJavaLangObjectNull;
         if (viewModelShowDetailJavaLangObjectNull) {
            // bottomLayout (callback 8) passes true here and routeCard (callback 9) passes false,
            // and the same flag goes to both showRouteDetails and mapVisible.
            DrivingRouteActivity.showRouteDetails(handlerShowRouteDetailActivityJavaLangObjectNull.activity, true);
            handlerShowRouteDetailActivityJavaLangObjectNull.activity.getViewModel().getMapVisible().setValue(true);
         }
         break;
      case 9:
         handlerShowRouteDetailActivityJavaLangObjectNull = this.mHandler;
         viewModelShowDetailJavaLangObjectNull = null != handlerShowRouteDetailActivityJavaLangObjectNull;
         if (viewModelShowDetailJavaLangObjectNull) {
            DrivingRouteActivity.showRouteDetails(handlerShowRouteDetailActivityJavaLangObjectNull.activity, false);
            handlerShowRouteDetailActivityJavaLangObjectNull.activity.getViewModel().getMapVisible().setValue(false);
         }
         break;
      default:
         break;
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DrivingRouteModel model = this.mModel;
      // 13 is 1 | 4 | 8: the station states are recomputed on a LiveData change, a model change or
      // a full invalidation, but not on a handler-only change (bit 2). Example: after setModel the
      // snapshot is 4. 4 & 13 = 4, so the list is re-read, while 4 & 8 = 0 leaves the listeners as
      // they are.
      long modelSelectedStationTypesGetJavaLangObjectNull = dirtyFlags & 13L;
      boolean modelSelectedStationTypesGetJavaUtilCollectionBoolean3 = false;
      boolean modelSelectedStationTypesGetJavaUtilCollectionBoolean = false;
      boolean modelSelectedStationTypesGetJavaUtilCollectionBoolean1 = false;
      boolean modelSelectedStationTypesGetJavaUtilCollectionBoolean2 = false;
      if (modelSelectedStationTypesGetJavaLangObjectNull != 0L) {
         LiveData selectedStationTypes;
         if (model != null) {
            selectedStationTypes = model.getSelectedStationTypes();
         } else {
            selectedStationTypes = null;
         }

         // Registering slot 0 again drops the observer on a previous model's LiveData and watches
         // the current one, and null simply unregisters it. A binding observes LiveData only while
         // a lifecycle owner is set on it.
         this.updateLiveDataRegistration(0, selectedStationTypes);
         List selectedStationTypesGet;
         if (selectedStationTypes != null) {
            selectedStationTypesGet = (List)selectedStationTypes.getValue();
         } else {
            selectedStationTypesGet = null;
         }

         // If the model, the LiveData or its value is null, all four flags stay false.
         if (selectedStationTypesGet != null) {
            modelSelectedStationTypesGetJavaUtilCollectionBoolean3 = selectedStationTypesGet.contains(StationBean.StationType.sc);
            modelSelectedStationTypesGetJavaUtilCollectionBoolean = selectedStationTypesGet.contains(StationBean.StationType.gb2015);
            modelSelectedStationTypesGetJavaUtilCollectionBoolean1 = selectedStationTypesGet.contains(StationBean.StationType.shared);
            modelSelectedStationTypesGetJavaUtilCollectionBoolean2 = selectedStationTypesGet.contains(StationBean.StationType.dc);
         }
      }

      if ((dirtyFlags & 8L) != 0L) {
         this.startButton.setOnClickListener(this.mCallback4);
         this.stopButton.setOnClickListener(this.mCallback5);
         this.naviButton.setOnClickListener(this.mCallback6);
         this.searchButton.setOnClickListener(this.mCallback3);
         this.clearButton.setOnClickListener(this.mCallback1);
         this.routeDetailLayout.setOnClickListener(this.mCallback7);
         this.settingButton.setOnClickListener(this.mCallback2);
         this.routeCard.setOnClickListener(this.mCallback9);
         this.bottomLayout.setOnClickListener(this.mCallback8);
      }

      if (modelSelectedStationTypesGetJavaLangObjectNull != 0L) {
         // Each button shows the state of the type its own click toggles: start is dc (callback
         // 4), stop is gb2015 (5), navi is shared (6) and search is sc (3).
         BindingAdapters.setChecked(this.startButton, modelSelectedStationTypesGetJavaUtilCollectionBoolean2);
         BindingAdapters.setChecked(this.stopButton, modelSelectedStationTypesGetJavaUtilCollectionBoolean);
         BindingAdapters.setChecked(this.naviButton, modelSelectedStationTypesGetJavaUtilCollectionBoolean1);
         BindingAdapters.setChecked(this.searchButton, modelSelectedStationTypesGetJavaUtilCollectionBoolean3);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (BR.model == variableId) {
         setModel((DrivingRouteModel) variable);
      } else if (BR.handler == variableId) {
         setHandler((DrivingRouteActivity.StationTypeFilter) variable);
      } else {
         variableSet = false;
   }
         return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      boolean valueChanged;
      switch(localFieldId) {
      case 0:
         valueChanged = this.onChangeModelSelectedStationTypes(observable, fieldId);
         return valueChanged;
      default:
         return false;
      }
   }

   /**
    * A LiveData change is reported with fieldId 0. Returning true makes the framework schedule a
    * rebind, which handles bit 1.
    */
   private boolean onChangeModelSelectedStationTypes(Object modelSelectedStationTypes, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public void setHandler(@Nullable DrivingRouteActivity.StationTypeFilter handler) {
      this.mHandler = handler;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.handler);
      this.requestRebind();
   }
}
