/*
 * Draws a pill-shaped toggle and sends every click through one toggle step. Without a listener a
 * click flips opened. With one, the click only reports the direction, and the listener must call
 * setOpened itself. setOpened redraws only on a real change, and onDraw paints the track green or
 * grey with a white knob at the right or left end.
 */
package com.taldavan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关. 设置了{@link OnStateChangedListener}时点击只通知监听者, 由它决定是否{@link #setOpened(boolean)};
 * 没有监听者时点击直接切换.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private static final int COLOR_ON = Color.parseColor("#4CD864");
    private static final int COLOR_OFF = Color.parseColor("#E3E3E3");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Calling super skips the override below, which would wrap toggle inside a second toggle.
        super.setOnClickListener(v -> toggle());
    }

    private void toggle() {
        if (listener == null) {
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        if (this.opened != opened) {
            this.opened = opened;
            invalidate();
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /** A click listener runs after the switch has been toggled or its listener told. */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The new listener wraps toggle, so a click never loses the built-in step.
        super.setOnClickListener(v -> {
            toggle();
            if (l != null) {
                l.onClick(v);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height, so the track's ends are semicircles and the knob's centre sits radius
        // in from either side.
        float radius = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float cx = opened ? w - radius : radius;
        // The knob is inset by 8% of the height: for h=100 the radius is 50 and the knob's radius
        // 42.
        canvas.drawCircle(cx, radius, radius - h * 0.08f, paint);
    }
}
