/*
 * Splits a count of seconds into days, hours, minutes and seconds, returned as two-digit strings
 * in a TimeBean.
 */
package app.util;

import com.velvoria.android.ibase.bean.TimeBean;

public class TimeUtils {

	public static TimeBean formatDuration(long second) {
        // Example: 90061 seconds gives 1 day with a remainder of 3661, then 1 hour, 1 minute and 1
        // second, returned as "01", "01", "01", "01".
        long jj = second / (60 * 60 * 24); // 天
        long kk = second % (60 * 60 * 24);
        long xx = (kk) / (60 * 60);//小时
        long ff = (kk) % (60 * 60) / (60);//分钟
        long mm = ((kk) % (60 * 60)) % (60);//秒

        String day = "" + jj;
        // Values of 10 and above are used as they are, so 123 days stays "123".
        if (jj < 10) {
            day = "0" + jj;
        }

        String ss = "" + mm;
        if (mm < 10) {
            ss = "0" + mm;
        }

        String ff_str = "" + ff;
        if (ff < 10) {
            ff_str = "0" + ff;
        }

        String xx_str = "" + xx;
        if (xx < 10) {
            xx_str = "0" + xx;
        }
        return new TimeBean(day, xx_str, ff_str, ss);
    }

}
