package shop.randian.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between time stamps (ms) and the picker's text forms "yyyy-MM-dd HH:mm" and
 * "yyyy-MM-dd".
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * @param withTime true gives "yyyy-MM-dd HH:mm", false gives "yyyy-MM-dd"
     */
    public static String long2Str(long timestamp, boolean withTime) {
        return new SimpleDateFormat(withTime ? DATE_TIME_FORMAT_PATTERN : DATE_FORMAT_PATTERN, Locale.CHINA)
                .format(new Date(timestamp));
    }

    /**
     * The reverse of long2Str; returns 0 when dateStr does not match the pattern.
     */
    public static long str2Long(String dateStr, boolean withTime) {
        SimpleDateFormat format = new SimpleDateFormat(withTime ? DATE_TIME_FORMAT_PATTERN : DATE_FORMAT_PATTERN, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
