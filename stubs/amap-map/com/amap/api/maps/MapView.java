// Stands in for AMap's map view (com.amap.api.maps.MapView): a plain view holding the map model, with the
// lifecycle calls the activity passes on. It draws the map as a plain sheet with its polylines and its
// markers' icons where the projection puts them, takes all the room it is offered (as the real map's
// surface does), and hands a tap to the marker under it or else to the map.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {
    private static final int LAND = Color.rgb(0xEE, 0xF1, 0xE6);
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /** The map is ready once created: its loaded listener hears of it. */
    public void onCreate(Bundle savedInstanceState) {
        map.loaded();
    }

    /**
     * Empty here, as are onPause and onSaveInstanceState; the real view pauses, resumes and saves
     * its rendering through them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only stops location updates here; the real view also releases its renderer.
     */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getMeasuredWidth(), widthMeasureSpec), getDefaultSize(getMeasuredHeight(), heightMeasureSpec));
    }

    /** Where a marker's icon lies in the view's pixels, its anchor on its position. */
    static RectF iconBounds(Projection projection, Marker marker) {
        Point at = projection.toScreenLocation(marker.getPosition());
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        float w = icon == null ? 0 : icon.getWidth();
        float h = icon == null ? 0 : icon.getHeight();
        float left = at.x - w * marker.getAnchorU();
        float top = at.y - h * marker.getAnchorV();
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(LAND);
        Projection projection = map.getProjection();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.polylines()) {
            List<LatLng> points = line.getPoints();
            if (!line.isVisible() || points.size() < 2) continue;
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            for (int i = 1; i < points.size(); i++) {
                Point a = projection.toScreenLocation(points.get(i - 1));
                Point b = projection.toScreenLocation(points.get(i));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        for (Marker marker : map.getMapScreenMarkers()) {
            if (!marker.isVisible() || marker.getIcon() == null) continue;
            RectF bounds = iconBounds(projection, marker);
            canvas.drawBitmap(marker.getIcon().getBitmap(), bounds.left, bounds.top, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.touched(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                map.tapped(event.getX(), event.getY());
            }
        }
        return true;
    }
}
