// Stands in for the AMap (Gaode) 3D map SDK's map (com.amap.api.maps, com.amap.api:3dmap), whose renderer
// is native code that can't load on the JVM. The map is a renderer: a plain model that keeps its markers,
// polylines, camera and settings, tells its listeners when the camera has moved, and projects between
// coordinates and the view's pixels with the Web Mercator projection. Nothing is drawn.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private float maxZoomLevel = 20f;
    private final LocationListener locationListener = location -> {
        if (this.myLocationChangeListener != null) this.myLocationChangeListener.onMyLocationChange(location);
    };
    private OnCameraChangeListener cameraChangeListener;
    private final List<OnMapLoadedListener> mapLoadedListeners = new ArrayList<>();
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /** As clear(): the stand-in draws no location layer, so there is none to keep. */
    public void clear(boolean isKeepMyLocationOverlay) {
        clear();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, view.getWidth(), view.getHeight());
        // Only the upper zoom limit is applied here; the real map also holds the zoom at or above
        // its minimum level.
        if (cameraPosition.zoom > maxZoomLevel) {
            cameraPosition = new CameraPosition(cameraPosition.target, maxZoomLevel, cameraPosition.tilt, cameraPosition.bearing);
        }
        final CameraPosition position = cameraPosition;
        if (cameraChangeListener != null) {
            final OnCameraChangeListener listener = cameraChangeListener;
            // The listener hears of each move once, posted to the main thread, with change and
            // finish together; the real map calls onCameraChange again and again while the camera
            // moves.
            main.post(() -> {
                listener.onCameraChange(position);
                listener.onCameraChangeFinish(position);
            });
        }
    }

    /** Moves at once: nothing is drawn, so there is nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, view.getWidth(), view.getHeight());
    }

    public float getMaxZoomLevel() {
        return maxZoomLevel;
    }

    public void setMaxZoomLevel(float level) {
        maxZoomLevel = level;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return MAP_TYPE_NORMAL;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Showing the device's location follows the platform's location providers. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        LocationManager manager = locationManager();
        try {
            manager.removeUpdates(locationListener);
            if (enabled) {
                for (String provider : manager.getProviders(true)) {
                    manager.requestLocationUpdates(provider, myLocationStyle.getInterval(), 0f, locationListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // no location permission: the location is not shown
        }
    }

    /** The device's last known location while showing it is on. */
    public Location getMyLocation() {
        if (!myLocationEnabled) return null;
        LocationManager manager = locationManager();
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) return location;
            }
        } catch (SecurityException e) {
            // no location permission: no location
        }
        return null;
    }

    private LocationManager locationManager() {
        return (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public String getMapContentApprovalNumber() {
        return "";
    }

    /**
     * Does nothing here: the options are dropped, where the real map redraws itself in the given
     * style.
     */
    public void setCustomMapStyle(CustomMapStyleOptions options) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListeners.clear();
        addOnMapLoadedListener(listener);
    }

    public void addOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener != null) mapLoadedListeners.add(listener);
    }

    void loaded() {
        for (OnMapLoadedListener listener : mapLoadedListeners) main.post(listener::onMapLoaded);
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /** The map view hands its taps to these (see MapView): a marker's, else the map's. */
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    private OnMapClickListener mapClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnMarkerClickListener markerClickListener;

    /** The markers on the map, in the order they were added (the last one drawn on top). */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    List<Polyline> polylines() {
        return new ArrayList<>(polylines);
    }

    void touched(MotionEvent event) {
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
    }

    /** A tap at the view's pixel: the topmost visible marker whose icon is there hears of it, else the map. */
    void tapped(float x, float y) {
        List<Marker> shown = getMapScreenMarkers();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Marker marker = shown.get(i);
            if (marker.isVisible() && MapView.iconBounds(getProjection(), marker).contains(x, y)) {
                if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
                break;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(getProjection().fromScreenLocation(new android.graphics.Point((int) x, (int) y)));
    }

    /**
     * The listener is dropped, so no tap on a point of interest ever reaches it, unlike the real
     * map, which calls it when a labelled place is tapped.
     */
    public void setOnPOIClickListener(OnPOIClickListener listener) {
    }

    /**
     * The adapter is dropped and no info window is ever shown, where the real map builds a
     * marker's info window from it.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }
}
