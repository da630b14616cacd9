/*
 * Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework.picker), which no registry serves.
 * show() opens a dialog of number pickers (year, month, and day in YEAR_MONTH_DAY mode) within the range;
 * "确定" hands the picked date to the listener as strings, month and day zero-padded ("05").
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Fields hold the range, the selection and the listener; show() reads them once to build the
 * pickers, so set them before it, though setRangeMonth still acts after. A change of year or month
 * reruns updateRange, which caps the month at endMonth in endYear and the day at that month's
 * length. On 确定 a three-part listener gets year, month and day only in YEAR_MONTH_DAY mode;
 * otherwise a year-month listener gets two strings.
 */
public class DatePicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private final int mode;
    private int startYear;
    private int endYear;
    private int endMonth = 12;
    private int year;
    private int month;
    private int day;
    private OnDatePickListener listener;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        startYear = year - 50;
        endYear = year + 50;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /** 末年可选到的月份；已显示时立即生效 */
    public void setRangeMonth(int endMonth) {
        this.endMonth = endMonth;
        if (yearPicker != null) {
            updateRange();
        }
    }

    public void setSelectedItem(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedItem(year, month);
        this.day = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        yearPicker = addPicker(layout, startYear, endYear, year, "年");
        monthPicker = addPicker(layout, 1, 12, month, "月");
        if (mode == YEAR_MONTH_DAY) {
            dayPicker = addPicker(layout, 1, 31, day, "日");
        }
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRange();
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        updateRange();
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        picked();
                    }
                })
                .show();
    }

    private NumberPicker addPicker(LinearLayout layout, int min, int max, int value, String unit) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        layout.addView(picker);
        TextView label = new TextView(activity);
        label.setText(unit);
        layout.addView(label);
        return picker;
    }

    // 末年的月份只到 endMonth；日数随所选年月
    private void updateRange() {
        monthPicker.setMaxValue(yearPicker.getValue() == endYear ? endMonth : 12);
        if (dayPicker != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
            dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private void picked() {
        String y = String.valueOf(yearPicker.getValue());
        String m = pad(monthPicker.getValue());
        if (dayPicker != null && listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(y, m, pad(dayPicker.getValue()));
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(y, m);
        }
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
