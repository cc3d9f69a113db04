// Stands in for ycuwq's date picker (com.ycuwq.datepicker.date.DatePicker): year, month and day wheels,
// starting at today, and the date they select.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ycuwq.datepicker.WheelPicker;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends LinearLayout {
    private final WheelPicker<Integer> yearPicker;
    private final WheelPicker<Integer> monthPicker;
    private final WheelPicker<Integer> dayPicker;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        yearPicker = wheel(context, 1900, today.get(Calendar.YEAR), today.get(Calendar.YEAR));
        monthPicker = wheel(context, 1, 12, today.get(Calendar.MONTH) + 1);
        // The day wheel keeps 31 rows whatever the month. ycuwq's date picker resets the day wheel
        // to the month's length when the year or month wheel turns.
        dayPicker = wheel(context, 1, 31, today.get(Calendar.DAY_OF_MONTH));
    }

    private WheelPicker<Integer> wheel(Context context, int from, int to, int selected) {
        WheelPicker<Integer> picker = new WheelPicker<>(context);
        List<Integer> values = new ArrayList<>();
        for (int value = from; value <= to; value++) values.add(value);
        picker.setDataList(values);
        picker.setCurrentPosition(selected - from, false);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public WheelPicker<Integer> getYearPicker() {
        return yearPicker;
    }

    public WheelPicker<Integer> getMonthPicker() {
        return monthPicker;
    }

    public WheelPicker<Integer> getDayPicker() {
        return dayPicker;
    }

    /** The selected date in the given format; a day past the month's end falls on its last day. */
    public String getDate(DateFormat format) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, selected(yearPicker));
        calendar.set(Calendar.MONTH, selected(monthPicker) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(selected(dayPicker), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return format.format(calendar.getTime());
    }

    private static int selected(WheelPicker<Integer> picker) {
        return picker.getDataList().get(picker.getCurrentPosition());
    }
}
