/*
 * Puts route graphics on an AMap and keeps a handle to each marker and polyline it adds, so they
 * can be fitted by the camera and removed later. The constructor sets nothing, so map, startPoint
 * and endPoint must be assigned first, as RouteOverlay's constructor does. addPolyline records
 * each line it adds in polylines, and computeBounds and clearOverlays both read that list.
 */
package app.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.taldavan.R;

import java.util.List;

/** 基本Overlay类，抽象和封装了用到的一些图标 */
public class BaseOverlay {
  public AMap map;
  public List<Marker> markers = new java.util.ArrayList<Marker>();
  public List<Polyline> polylines = new java.util.ArrayList<Polyline>();
  public LatLng startPoint, endPoint;
  public Marker startMarker, endMarker;

  public BaseOverlay(Context context) {}

  /** 在Map上增加一条线段 */
  public void addPolyline(PolylineOptions opt) {
    if (opt == null) {
      return;
    }
    // map must already be set; a null map throws here.
    Polyline line = map.addPolyline(opt);
    if (line != null) {
      polylines.add(line);
    }
  }

  /**
   * Reads startPoint and endPoint, which must be non-null. It overwrites startMarker and endMarker
   * without removing the old ones, so RouteOverlay.redraw removes them before calling this.
   */
  public void addStartEndMarkers() {
    startMarker =
        map.addMarker(
            new MarkerOptions()
                .position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_start_point))
                .title("起点"));

    endMarker =
        map.addMarker(
            new MarkerOptions()
                .position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_end_point))
                .title("终点"));
  }

  /** 主路线用实色，备选路线用半透明色 */
  public int getLineColor(boolean primary) {
    if (primary) {
      return Color.parseColor("#537edc");
    } else {
      // In the #AARRGGBB form the leading 50 is the alpha byte: 0x50 = 80 of 255, about 31%
      // opaque, over the same blue as the solid line.
      return Color.parseColor("#50537edc");
    }
  }

  /** 计算并获取边界 */
  public LatLngBounds computeBounds() {
    LatLngBounds.Builder builder = LatLngBounds.builder();
    // Both endpoints must be non-null. With no polylines, the bounds are just the box spanned by
    // these two points.
    LatLng p = startPoint;
    builder.include(new LatLng(p.latitude, p.longitude));
    p = endPoint;
    builder.include(new LatLng(p.latitude, p.longitude));

    // 包括所有线段的点
    for (Polyline line : polylines) {
      // Every vertex of every recorded line widens the box, so the camera fit covers the whole
      // drawn route.
      for (LatLng point : line.getPoints()) {
        builder.include(point);
      }
    }
    LatLngBounds bounds = builder.build();
    return bounds;
  }

  /** 清除所有 Overlays */
  public void clearOverlays() {
    // Removes the markers and lines from the map. The lists and fields keep their references
    // afterwards.
    if (startMarker != null) {
      startMarker.remove();
    }
    if (endMarker != null) {
      endMarker.remove();
    }
    for (Marker mark : markers) {
      mark.remove();
    }
    for (Polyline line : polylines) {
      line.remove();
    }
  }
}
