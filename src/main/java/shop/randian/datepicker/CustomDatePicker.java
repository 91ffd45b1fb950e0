package shop.randian.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import shop.randian.R;
import shop.randian.databinding.DialogDatePickerBinding;

/**
 * Bottom dialog with year / month / day (and optionally hour / minute) wheels. Only times between
 * begin and end ("yyyy-MM-dd HH:mm") can be picked: each wheel offers just the values that keep
 * the time inside that range, and confirm reports the chosen time in ms.
 */
public class CustomDatePicker implements View.OnClickListener, PickerView.OnSelectListener {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Callback mCallback;
    private final Calendar mBeginTime = Calendar.getInstance();
    private final Calendar mEndTime = Calendar.getInstance();
    private final Calendar mSelectedTime = Calendar.getInstance();
    /**
     * False when begin or end cannot be parsed or begin is after end; show() then does nothing.
     */
    private boolean mCanDialogShow;
    private Dialog mPickerDialog;
    private DialogDatePickerBinding mBinding;

    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        mCallback = callback;
        long begin = DateFormatUtils.str2Long(beginDateStr, true);
        long end = DateFormatUtils.str2Long(endDateStr, true);
        if (context == null || begin == 0 || end == 0 || begin > end) {
            return;
        }
        mBeginTime.setTimeInMillis(begin);
        mEndTime.setTimeInMillis(end);
        initView(context);
        mCanDialogShow = true;
    }

    private void initView(Context context) {
        mBinding = DialogDatePickerBinding.inflate(LayoutInflater.from(context));
        mPickerDialog = new Dialog(context, R.style.dialog);
        mPickerDialog.setContentView(mBinding.getRoot());
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        for (PickerView picker : pickers()) {
            picker.setOnSelectListener(this);
        }
    }

    private PickerView[] pickers() {
        return new PickerView[]{mBinding.dpvYear, mBinding.dpvMonth, mBinding.dpvDay, mBinding.dpvHour, mBinding.dpvMinute};
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvConfirm && mCallback != null) {
            mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
        }
        mPickerDialog.dismiss();
    }

    @Override
    public void onSelect(View view, String selected) {
        int value = Integer.parseInt(selected);
        if (view == mBinding.dpvYear) {
            setField(Calendar.YEAR, value);
        } else if (view == mBinding.dpvMonth) {
            setField(Calendar.MONTH, value - 1);
        } else if (view == mBinding.dpvDay) {
            setField(Calendar.DAY_OF_MONTH, value);
        } else if (view == mBinding.dpvHour) {
            setField(Calendar.HOUR_OF_DAY, value);
        } else {
            setField(Calendar.MINUTE, value);
        }
    }

    /**
     * Opens the dialog at dateStr ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"); a time outside the range
     * is moved to its nearer end, and text that is not a date (e.g. an empty field) opens at end.
     */
    public void show(String dateStr) {
        if (!mCanDialogShow) {
            return;
        }
        long time = DateFormatUtils.str2Long(dateStr, true);
        if (time == 0) {
            time = DateFormatUtils.str2Long(dateStr, false);
        }
        mSelectedTime.setTimeInMillis(time == 0 ? mEndTime.getTimeInMillis() : time);
        clampAndRefresh();
        mPickerDialog.show();
    }

    public void setCancelable(boolean cancelable) {
        if (mCanDialogShow) {
            mPickerDialog.setCancelable(cancelable);
        }
    }

    /**
     * true shows the hour and minute wheels, false picks the date only.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        if (!mCanDialogShow) {
            return;
        }
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        mBinding.dpvHour.setVisibility(visibility);
        mBinding.tvHourUnit.setVisibility(visibility);
        mBinding.dpvMinute.setVisibility(visibility);
        mBinding.tvMinuteUnit.setVisibility(visibility);
    }

    public void setScrollLoop(boolean canLoop) {
        if (mCanDialogShow) {
            for (PickerView picker : pickers()) {
                picker.setCanScrollLoop(canLoop);
            }
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        if (mCanDialogShow) {
            for (PickerView picker : pickers()) {
                picker.setCanShowAnim(canShowAnim);
            }
        }
    }

    /**
     * Sets one field of the selected time. A day past the end of the new month becomes its last
     * day (31 March -> April gives 30 April).
     */
    private void setField(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : mSelectedTime.get(Calendar.DAY_OF_MONTH);
        mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
        if (field != Calendar.DAY_OF_MONTH) {
            mSelectedTime.set(field, value);
        }
        mSelectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampAndRefresh();
    }

    /**
     * Keeps the selected time inside [begin, end] and rebuilds every wheel so that it only lists
     * values allowed with the fields above it.
     */
    private void clampAndRefresh() {
        mSelectedTime.set(Calendar.SECOND, 0);
        mSelectedTime.set(Calendar.MILLISECOND, 0);
        if (mSelectedTime.before(mBeginTime)) {
            mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        } else if (mSelectedTime.after(mEndTime)) {
            mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        }
        int year = mSelectedTime.get(Calendar.YEAR);
        int month = mSelectedTime.get(Calendar.MONTH) + 1;
        int day = mSelectedTime.get(Calendar.DAY_OF_MONTH);
        int hour = mSelectedTime.get(Calendar.HOUR_OF_DAY);
        int minute = mSelectedTime.get(Calendar.MINUTE);

        boolean atBegin = year == mBeginTime.get(Calendar.YEAR);
        boolean atEnd = year == mEndTime.get(Calendar.YEAR);
        fill(mBinding.dpvYear, mBeginTime.get(Calendar.YEAR), mEndTime.get(Calendar.YEAR), year, "%d");
        fill(mBinding.dpvMonth, atBegin ? mBeginTime.get(Calendar.MONTH) + 1 : 1,
                atEnd ? mEndTime.get(Calendar.MONTH) + 1 : 12, month, "%02d");
        atBegin = atBegin && month == mBeginTime.get(Calendar.MONTH) + 1;
        atEnd = atEnd && month == mEndTime.get(Calendar.MONTH) + 1;
        fill(mBinding.dpvDay, atBegin ? mBeginTime.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? mEndTime.get(Calendar.DAY_OF_MONTH) : mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH), day, "%02d");
        atBegin = atBegin && day == mBeginTime.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == mEndTime.get(Calendar.DAY_OF_MONTH);
        fill(mBinding.dpvHour, atBegin ? mBeginTime.get(Calendar.HOUR_OF_DAY) : 0,
                atEnd ? mEndTime.get(Calendar.HOUR_OF_DAY) : 23, hour, "%02d");
        atBegin = atBegin && hour == mBeginTime.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == mEndTime.get(Calendar.HOUR_OF_DAY);
        fill(mBinding.dpvMinute, atBegin ? mBeginTime.get(Calendar.MINUTE) : 0,
                atEnd ? mEndTime.get(Calendar.MINUTE) : 59, minute, "%02d");
    }

    private void fill(PickerView picker, int from, int to, int value, String format) {
        List<String> data = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            data.add(String.format(Locale.CHINA, format, i));
        }
        picker.setData(data);
        picker.setSelected(value - from);
        picker.setCanScroll(data.size() > 1);
    }
}
