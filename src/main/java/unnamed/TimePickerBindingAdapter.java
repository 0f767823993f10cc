/*
 * Two-way data binding adapters for a TimePicker's hour and minute. The setters write only changed
 * values and the getters read back the current ones, using getHour and getMinute from API 23 and
 * the older getCurrentHour and getCurrentMinute below it. setOnTimeChanged routes the picker's
 * single change listener to a user listener and to the binding's hour and minute change callbacks.
 */
package unnamed;

import android.os.Build;
import android.widget.TimePicker;

@LibraryGroup(LibraryGroup.Scope.LIBRARY)
public class TimePickerBindingAdapter {
    @BindingAdapter("android:hour")
    public static void setHour(TimePicker picker, int hour) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Writing only a different value breaks a loop in which setting the time fires the
            // change listener, which makes the binding read the time and write it again.
            if (picker.getHour() != hour)
                picker.setHour(hour);
        }
        else if (picker.getCurrentHour().intValue() != hour)
            picker.setCurrentHour(hour);
    }

    @InverseBindingAdapter(attribute="android:hour")
    public static int getHour(TimePicker picker) {
        if (Build.VERSION.SDK_INT >= 23) {
            return picker.getHour();
        }
        Integer hour = picker.getCurrentHour();

        // A null from the older API is reported as hour 0.
        if (hour == null)
            return 0;
        return hour;
    }

    @BindingAdapter(value={"android:minute"})
    public static void setMinute(TimePicker picker, int minute) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (picker.getMinute() != minute)
                picker.setMinute(minute);
        }
        else if (picker.getCurrentMinute().intValue() != minute)
            picker.setCurrentMinute(minute);
    }

    @InverseBindingAdapter(attribute="android:minute")
    public static int getMinute(TimePicker picker) {
        if (Build.VERSION.SDK_INT >= 23) {
            return picker.getMinute();
        }
        Integer minute = picker.getCurrentMinute();

        if (minute == null)
            return 0;
        return minute;
    }

    @BindingAdapter(value={"android:onTimeChanged", "android:hourAttrChanged", "android:minuteAttrChanged"}, requireAll=false)
    public static void setOnTimeChanged(TimePicker picker, final TimePicker.OnTimeChangedListener listener,
                                        final ChangeListener2 hourAttrChanged, final ChangeListener2 minuteAttrChanged) {
        // With no binding callbacks, the user listener is set directly, even when null;
        // requireAll=false means any of the three may be missing.
        if (hourAttrChanged == null && minuteAttrChanged == null) {
            picker.setOnTimeChangedListener(listener);
        } else {
            picker.setOnTimeChangedListener(
            new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hour, int minute) {
                    if (listener != null) {
                        listener.onTimeChanged(view, hour, minute);
                    }
                    if (hourAttrChanged != null) {
                        hourAttrChanged.onChange();
                    }
                    if (minuteAttrChanged != null) {
                        minuteAttrChanged.onChange();
                    }
                }
            }
            );
        }
    }
}
