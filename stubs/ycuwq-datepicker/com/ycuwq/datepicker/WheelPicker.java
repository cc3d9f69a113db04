// Stands in for ycuwq's wheel picker (com.ycuwq.datepicker.WheelPicker), not served here. The wheel is a
// renderer: a plain view that keeps its items, the selected position and its unit label; nothing is
// drawn or scrolled, so the listener hears of no selection made by touch.
package com.ycuwq.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class WheelPicker<T> extends View {
    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item, int position);
    }

    private List<T> dataList;
    private int currentPosition;
    private String company;
    private OnItemSelectedListener<T> listener;
    private int curtainColor;
    private int curtainBorderColor;
    private int selectedItemTextColor;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        currentPosition = 0;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position, boolean smoothScroll) {
        currentPosition = position;
    }

    /** The unit shown beside the selected item ("年", "月", ...). */
    public void setCompany(String company) {
        this.company = company;
    }

    public void setOnWheelChangeListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** Colour of the band behind the selected item (0: none); kept for the drawing a real wheel does. */
    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
    }

    public void setCurtainBorderColor(int curtainBorderColor) {
        this.curtainBorderColor = curtainBorderColor;
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        this.selectedItemTextColor = selectedItemTextColor;
    }
}
