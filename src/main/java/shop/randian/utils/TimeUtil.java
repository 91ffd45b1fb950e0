package shop.randian.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * The current time formatted with pattern and read as a number, e.g. getTimeInt("yyyy") = 2024.
     */
    public static int getTimeInt(String pattern) {
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date()));
    }

    /**
     * @param time server time stamp in seconds (e.g. group_addtime)
     */
    public static String getTimeString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time * 1000L));
    }
}
