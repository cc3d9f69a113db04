// Stands in for ycuwq's wheel picker (com.ycuwq.datepicker.WheelPicker), not served here. The wheel keeps
// its items, the selected position and its unit label, and draws the items around the selected one (the
// selected one in the middle, in its colour, with the unit). A drag moves it by whole rows, a tap on a row
// above or below the middle moves that row there; the item that comes to the middle is selected and the
// listener hears of it (setCurrentPosition, called by the code, tells no listener).
package com.ycuwq.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public class WheelPicker<T> extends View {
    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item, int position);
    }

    /** Rows a wheel shows when its height is left to it. */
    private static final int VISIBLE_ROWS = 5;

    private List<T> dataList;
    private int currentPosition;
    private String company;
    private OnItemSelectedListener<T> listener;
    private int curtainColor;
    private int curtainBorderColor;
    private int selectedItemTextColor = Color.BLACK;
    private final int itemTextColor = Color.parseColor("#9A9EA6");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;
    private float downY;
    private float dragOffset;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        currentPosition = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * smoothScroll is ignored and the position is kept even when it lies outside the list. ycuwq's
     * wheel clamps the position into the list and, when smoothScroll is true, scrolls there.
     */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        currentPosition = position;
        invalidate();
    }

    /** The unit shown beside the selected item ("年", "月", ...). */
    public void setCompany(String company) {
        this.company = company;
        invalidate();
    }

    public void setOnWheelChangeListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** Colour of the band behind the selected item (0: none). */
    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        invalidate();
    }

    /** Colour of the lines above and below the selected item (0: none). */
    public void setCurtainBorderColor(int curtainBorderColor) {
        this.curtainBorderColor = curtainBorderColor;
        invalidate();
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        this.selectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width takes no account of the items' text, so under wrap_content the wheel asks for
        // little more than its padding. ycuwq's wheel measures its widest item.
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getHeight() / 2f;
        float top = middle - itemHeight / 2f;
        float bottom = middle + itemHeight / 2f;
        if (curtainColor != 0) {
            paint.setColor(curtainColor);
            canvas.drawRect(0, top, getWidth(), bottom, paint);
        }
        if (curtainBorderColor != 0) {
            paint.setColor(curtainBorderColor);
            canvas.drawLine(0, top, getWidth(), top, paint);
            canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        }
        if (dataList == null) return;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float toBaseline = -(metrics.ascent + metrics.descent) / 2f;
        int middleRow = rowAt(currentPosition - Math.round(dragOffset / itemHeight));
        for (int i = 0; i < dataList.size(); i++) {
            float y = middle + (i - currentPosition) * itemHeight + dragOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            boolean selected = i == middleRow;
            String text = String.valueOf(dataList.get(i));
            if (selected && company != null) text += company;
            paint.setColor(selected ? selectedItemTextColor : itemTextColor);
            paint.setFakeBoldText(selected);
            canvas.drawText(text, getWidth() / 2f, y + toBaseline, paint);
        }
        paint.setFakeBoldText(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || dataList == null || dataList.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The wheel takes the drag, not the scrolling view or sheet it sits in.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            // Lifting the finger snaps to the nearest row, with no fling. ycuwq's wheel keeps
            // scrolling with the speed of the drag before it settles.
            case MotionEvent.ACTION_UP:
                int target;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    target = currentPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    performClick();
                } else {
                    target = currentPosition - Math.round((event.getY() - downY) / itemHeight);
                }
                dragOffset = 0;
                select(rowAt(target));
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int rowAt(int position) {
        return Math.max(0, Math.min(position, dataList.size() - 1));
    }

    /** Brings [position] to the middle and tells the listener, when it is another item than the one there. */
    private void select(int position) {
        invalidate();
        if (position == currentPosition) return;
        currentPosition = position;
        if (listener != null) listener.onItemSelected(dataList.get(position), position);
    }
}
