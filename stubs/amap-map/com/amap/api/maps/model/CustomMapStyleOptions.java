// Stands in for AMap's custom map style (com.amap.api.maps.model.CustomMapStyleOptions): the style files a
// map is drawn with; nothing is drawn here, so they are only kept.
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    private boolean enable;
    private byte[] styleData;
    private byte[] styleExtraData;
    private String styleId;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] data) {
        styleData = data;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        styleExtraData = data;
        return this;
    }

    public CustomMapStyleOptions setStyleId(String id) {
        styleId = id;
        return this;
    }
}
