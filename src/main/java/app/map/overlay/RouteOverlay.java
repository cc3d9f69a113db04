/*
 * Draws a driving-route response on an AMap: a primary plan and an alternate plan, each as one
 * polyline, plus station markers, per-step distance labels and start/end markers, and then moves
 * the camera to fit them. redraw is the entry point and runs in a fixed order: clear the map, set
 * both line colours with createLines, fill both lines with addPathLines, replace the markers for
 * the highlighted plan, add the polylines, then fit the camera. When the response reports
 * identical nodes, only the primary line is drawn and it is always highlighted. Station and step
 * markers go into their own lists, so clearMarkers can drop them without touching BaseOverlay's
 * lists.
 */
package app.map.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.taldavan.R;
import com.taldavan.map.model.DrivingRoutePlan;
import com.taldavan.map.model.DrivingRouteResponse;
import com.taldavan.map.model.RoutePlan;
import com.taldavan.pojo.StationBean;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay extends BaseOverlay {

  public DrivingRouteResponse routeResponse;
  public DrivingRoutePlan primaryPlan;
  public DrivingRoutePlan alternatePlan;

  public Context context;
  public List<Marker> stationMarkers = new ArrayList<>(); // 充电站点
  public List<Marker> stepMarkers = new ArrayList<>(); // 里程

  /**
   * Rebuilt by createLines on every redraw. addPathLines appends to these, so createLines must run
   * first or addAll hits null.
   */
  public PolylineOptions routeLineOptions, altLineOptions;

  /**
   * A width of 0 makes redraw stop right after clearing the map, so nothing is drawn.
   */
  public float lineWidth = 10; // 线宽
  /**
   * Applies only to station markers; step markers are always added visible.
   */
  public boolean visible = true; // 路线图标可见性
  public boolean enabled = true;

  public RouteOverlay(
      Context context,
      AMap map,
      DrivingRouteResponse routeResponse,
      LatLonPoint startPoint,
      LatLonPoint endPoint) {
    super(context);
    this.context = context;
    this.map = map;
    this.startPoint = toLatLng(startPoint);
    this.endPoint = toLatLng(endPoint);
    this.routeResponse = routeResponse;
    // routeResponse must be non-null here; it is dereferenced without a check.
    primaryPlan = routeResponse.getScPreferred();
    alternatePlan = routeResponse.getGb2015Preferred();
  }

  public LatLng toLatLng(LatLonPoint point) {
    return new LatLng(point.getLatitude(), point.getLongitude());
  }

  @Override
  public void clearOverlays() {
    // Any failure while removing is printed and swallowed, so callers never see an exception.
    try {
      super.clearOverlays();
      clearMarkers();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public void clearMarkers() {

    try {

      // Each marker is removed from the map and then the list is emptied, so a later clear does
      // not touch markers from an earlier draw.
      if (stationMarkers != null && stationMarkers.size() > 0) {
        for (int i = 0; i < stationMarkers.size(); i++) {
          stationMarkers.get(i).remove();
        }
        stationMarkers.clear();
      }

      if (stepMarkers != null && stepMarkers.size() > 0) {
        for (int i = 0; i < stepMarkers.size(); i++) {
          stepMarkers.get(i).remove();
        }
        stepMarkers.clear();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * scPreferred picks which plan gets the solid colour and the markers. For example, with
   * scPreferred false and differing nodes, the primary plan's line is translucent, the alternate's
   * is solid, and the alternate plan's markers are shown.
   */
  public void redraw(boolean scPreferred) {
    try {
      boolean isPrimary = scPreferred;

      if (routeResponse == null) {
        return;
      }

      if (map == null) {
        return;
      }
      // Clears the whole map, including overlays this object does not track, before anything is
      // redrawn.
      map.clear();

      if (lineWidth == 0) {
        return;
      }

      if (routeResponse != null) {
        // When the plans have the same nodes, the primary is forced as highlighted and the
        // alternate line is skipped below, so only one solid line appears.
        if (routeResponse.isNodesSame()) {
          isPrimary = true;
        }
        // 绘制方案数据
        createLines(isPrimary);
        if (startMarker != null) {
          startMarker.remove();
          startMarker = null;
        }
        if (endMarker != null) {
          endMarker.remove();
          endMarker = null;
        }
        // The primary plan always fills routeLineOptions and the alternate always fills
        // altLineOptions; only the colours set in createLines swap.
        addPathLines(primaryPlan, true);
        if (!routeResponse.isNodesSame()) {
          addPathLines(alternatePlan, false);
        }

        // 绘制路线 Markers
        clearMarkers();
        if (isPrimary) {
          addStationMarkers(primaryPlan); // 沿途点点
          addScStationMarkers(primaryPlan); // 推荐站点
          addStepMarkers(primaryPlan); // 路段点点
        } else {
          addStationMarkers(alternatePlan); // 沿途点点
          addScStationMarkers(alternatePlan); // 推荐站点
          addStepMarkers(alternatePlan); // 路段点点
        }

        addStartEndMarkers(); // 起终点 Marker

        // addPolyline records these lines in polylines, which computeBounds then reads for the
        // camera fit.
        addPolyline(routeLineOptions);
        if (routeResponse != null && !routeResponse.isNodesSame()) {
          addPolyline(altLineOptions);
        }

        if (startPoint == null) {
          return;
        }
        if (map != null) {
          try {
            LatLngBounds bounds = computeBounds();
            // The 50 is padding in pixels between the fitted route and the map edges.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
          } catch (Throwable e) {
            e.printStackTrace();
          }
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * Adds a red marker for each non-null station in every step's getAlongsideScStations list. Each
   * StationBean is attached to its marker with setObject. A null plan or step list logs and
   * returns, and null or empty per-step lists are skipped.
   */
  public final void addScStationMarkers(DrivingRoutePlan plan) {
    if (plan == null) {
      LogUtils.d("充电站mark 问题");
      return;
    }

    List<RoutePlan.DrivingStep> steps = plan.getSteps();
    if (steps == null) {
      LogUtils.d("充电站mark 问题");
      return;
    }
    for (int i = 0, size = steps.size(); i < size; i++) {
      RoutePlan.DrivingStep drivingStep = steps.get(i);
      List<StationBean> alongsideScStations = drivingStep.getAlongsideScStations();
      if (alongsideScStations == null || alongsideScStations.size() == 0) {
        continue;
      }
      for (int k = 0; k < alongsideScStations.size(); k++) {
        StationBean station = alongsideScStations.get(k);
        if (station != null) {

          // Marker visibility follows the visible field at the time the marker is created.
          Marker marker =
              this.map.addMarker(
                  new MarkerOptions()
                      .position(new LatLng(station.getLatitude(), station.getLongitude()))
                      .visible(visible)
                      .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_path_point_red))
                      .title("途经点"));

          marker.setObject(station);
          stationMarkers.add(marker);
        }
      }
    }
  }

  /**
   * Same walk as addScStationMarkers but over getAlongsideStation with the plain icon. Both kinds
   * of marker share stationMarkers, so clearMarkers removes them together.
   */
  public final void addStationMarkers(DrivingRoutePlan plan) {
    if (plan == null) {
      LogUtils.d("充电站mark 问题");
      return;
    }

    List<RoutePlan.DrivingStep> steps = plan.getSteps();
    if (steps == null) {
      LogUtils.d("充电站mark 问题");
      return;
    }
    for (int i = 0, size = steps.size(); i < size; i++) {
      RoutePlan.DrivingStep drivingStep = steps.get(i);
      List<StationBean> alongsideStation = drivingStep.getAlongsideStation();
      if (alongsideStation == null || alongsideStation.size() == 0) {
        continue;
      }
      for (int k = 0; k < alongsideStation.size(); k++) {
        StationBean station = alongsideStation.get(k);
        if (station != null) {

          Marker marker =
              this.map.addMarker(
                  new MarkerOptions()
                      .position(new LatLng(station.getLatitude(), station.getLongitude()))
                      .visible(visible)
                      .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_path_point))
                      .title("途经点"));

          marker.setObject(station);
          stationMarkers.add(marker);
        }
      }
    }
  }

  /**
   * Adds one label marker per step, placed at the step's end node and showing that step's route
   * distance. Nulls from getTo or getRoute are not checked here.
   */
  public final void addStepMarkers(DrivingRoutePlan drivingRouteResult) {

    if (drivingRouteResult == null) {
      LogUtils.e("路线数据问题-总数据问题");
      return;
    }
    List<RoutePlan.DrivingStep> drivingSteps = drivingRouteResult.getSteps();
    if (drivingSteps == null || drivingSteps.size() == 0) {
      LogUtils.e("路线数据问题-没有可用 steps");
      return;
    }
    // 每个路段终点加一个显示里程的 Marker
    for (int i = 0, size = drivingSteps.size(); i < size; i++) {
      RoutePlan.DrivingStep step = drivingSteps.get(i);
      RoutePlan.Node step2 = step.getTo();
      // The (int) cast drops any fraction, so a distance of 12.8 is shown as "12km".
      int distance = (int) step.getRoute().getDistance();

      // A fresh view is inflated for every step, because fromView turns it into that marker's icon
      // bitmap.
      View view = LayoutInflater.from(context).inflate(R.layout.marker_info_window, null, false);
      ((TextView) view.findViewById(R.id.text)).setText(distance + "km");

      Marker marker =
          map.addMarker(
              new MarkerOptions()
                  .position(new LatLng(step2.getLatitude(), step2.getLongitude()))
                  .icon(BitmapDescriptorFactory.fromView(view))
                  .visible(true));

      // The step's end node is attached to the marker, so click handling can read it.
      marker.setObject(step.getTo());
      stepMarkers.add(marker);
    }
  }

  /** 增加线段，包括主路线和备选 */
  public final void addPathLines(DrivingRoutePlan drivingRouteResult, boolean isMain) {

    if (drivingRouteResult == null) {
      LogUtils.e("路线数据问题-总数据问题");
      return;
    }

    // Path points from all steps are appended in step order to one options object, so each plan
    // becomes a single polyline. A step with an empty path is skipped, and the line then runs
    // straight from the previous step's last point to the next step's first point.
    List<RoutePlan.DrivingStep> drivingSteps = drivingRouteResult.getSteps();
    if (drivingSteps == null || drivingSteps.size() == 0) {
      LogUtils.e("路线数据问题-没有可用 steps");
      return;
    }
    int i = 0;
    for (int size = drivingSteps.size(); i < size; i++) {
      RoutePlan.DrivingStep step = drivingSteps.get(i);
      List<LatLng> path = step.getPath();
      if (path == null || path.size() == 0) {
        LogUtils.e("路线数据问题-没有可用 path point");
        continue;
      }
      if (isMain) {
        routeLineOptions.addAll(path);
      } else {
        altLineOptions.addAll(path);
      }
    }
  }

  /** 创建新线段 */
  public final void createLines(boolean isMain) {
    // New options are created each time, so points from an earlier redraw do not accumulate. With
    // isMain true, the route line is solid and the alternate is translucent; with false, the
    // colours are reversed.
    routeLineOptions = null;
    routeLineOptions = new PolylineOptions();
    routeLineOptions.color(getLineColor(isMain)).width(lineWidth);
    altLineOptions = null;
    altLineOptions = new PolylineOptions();
    altLineOptions.color(getLineColor(!isMain)).width(lineWidth);
  }
}
