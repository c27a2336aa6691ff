/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: picks a date
 * and/or time with the platform's DatePickerDialog (when year, month or day is picked) and then
 * TimePickerDialog (when hour or minute is), and reports the confirmed Date. Fields that are not
 * picked keep their value from the current selection (at first: now); seconds are not picked by
 * the dialogs. The result is kept within the range given to the builder. Cancelling either dialog
 * reports nothing.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final String mCancelText;
    private final String mSubmitText;
    private final boolean mOutSideCancelable;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private Calendar mSelected;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String cancelText,
                          String submitText, boolean outSideCancelable, Calendar startDate, Calendar endDate) {
        mContext = context;
        mListener = listener;
        mType = type;
        mCancelText = cancelText;
        mSubmitText = submitText;
        mOutSideCancelable = outSideCancelable;
        mStartDate = startDate;
        mEndDate = endDate;
    }

    public void show() {
        if (mSelected == null) {
            mSelected = clamp(Calendar.getInstance());
        }
        Calendar picking = (Calendar) mSelected.clone();
        if (shows(YEAR) || shows(MONTH) || shows(DAY)) {
            showDateDialog(picking);
        } else if (shows(HOUR) || shows(MINUTE)) {
            showTimeDialog(picking);
        } else {
            confirm(picking);
        }
    }

    private void showDateDialog(final Calendar picking) {
        final DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Day 1 first, so that a day the old month lacks (e.g. the 31st) cannot roll over.
                picking.set(Calendar.DAY_OF_MONTH, 1);
                picking.set(Calendar.YEAR, year);
                picking.set(Calendar.MONTH, month);
                picking.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (shows(HOUR) || shows(MINUTE)) {
                    showTimeDialog(clamp(picking));
                } else {
                    confirm(picking);
                }
            }
        }, picking.get(Calendar.YEAR), picking.get(Calendar.MONTH), picking.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        if (mStartDate != null) {
            picker.setMinDate(startOfDay(mStartDate));
        }
        if (mEndDate != null) {
            picker.setMaxDate(mEndDate.getTimeInMillis());
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, mSubmitText, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mCancelText, dialog);
        dialog.setCanceledOnTouchOutside(mOutSideCancelable);
        dialog.show();
    }

    private void showTimeDialog(final Calendar picking) {
        TimePickerDialog dialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (shows(HOUR)) {
                    picking.set(Calendar.HOUR_OF_DAY, hourOfDay);
                }
                if (shows(MINUTE)) {
                    picking.set(Calendar.MINUTE, minute);
                }
                confirm(picking);
            }
        }, picking.get(Calendar.HOUR_OF_DAY), picking.get(Calendar.MINUTE), true);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, mSubmitText, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mCancelText, dialog);
        dialog.setCanceledOnTouchOutside(mOutSideCancelable);
        dialog.show();
    }

    private void confirm(Calendar picked) {
        mSelected = clamp(picked);
        if (mListener != null) {
            // The View argument is always null: this stub has only show(), while the library also
            // has show(View) and passes that view on here.
            mListener.onTimeSelect(mSelected.getTime(), null);
        }
    }

    private boolean shows(int field) {
        return field < mType.length && mType[field];
    }

    private Calendar clamp(Calendar calendar) {
        if (mStartDate != null && calendar.before(mStartDate)) {
            return (Calendar) mStartDate.clone();
        }
        if (mEndDate != null && calendar.after(mEndDate)) {
            return (Calendar) mEndDate.clone();
        }
        return calendar;
    }

    private static long startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
