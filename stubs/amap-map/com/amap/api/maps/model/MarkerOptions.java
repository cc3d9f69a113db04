// Stands in for AMap's marker options (com.amap.api.maps.model.MarkerOptions).
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;
    BitmapDescriptor icon;
    /**
     * Like flat and the info window offset, this is never passed to the Marker here, while in AMap
     * a draggable marker moves under a long press and drag.
     */
    boolean draggable;
    boolean flat;
    boolean visible = true;
    float anchorU = 0.5f;
    float anchorV = 1f;
    int infoWindowOffsetX;
    int infoWindowOffsetY;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    /** Where the marker's info window sits relative to the marker, in pixels. */
    public MarkerOptions setInfoWindowOffset(int x, int y) {
        infoWindowOffsetX = x;
        infoWindowOffsetY = y;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
