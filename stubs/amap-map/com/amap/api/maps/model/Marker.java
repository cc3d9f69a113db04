// Stands in for AMap's marker (com.amap.api.maps.model.Marker): a point on the map with its options and
// the object the app attaches to it.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private boolean visible;
    private boolean infoWindowShown;
    private Object object;
    private final float anchorU;
    private final float anchorV;

    /** A marker of the map whose marker list is given. */
    public Marker(MarkerOptions options, List<Marker> map) {
        this.map = map;
        position = options.position;
        title = options.title;
        icon = options.icon;
        visible = options.visible;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    /** Which point of the icon sits on the position: 0..1 across and down (bottom centre by default). */
    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void remove() {
        map.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        // Only raises the flag here, while AMap's marker also opens its info window on the map.
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
