/*
 * Converts between Date, epoch milliseconds and formatted strings with SimpleDateFormat.
 * currentDate formats the current time with a pattern and parses it back through parseDate, and
 * currentTimeMillis builds on that. An empty input or a parse failure gives null, which toMillis
 * turns into 0.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
	 public static final DateUtils INSTANCE = new DateUtils();

	public long toMillis(Date date) {
		// A null date maps to 0 instead of throwing.
		return date == null ? 0 : date.getTime();
	}

	public Date currentDate(String formatter) {
		Intrinsics.checkNotNullParameter(formatter, "formatter");
		if (TextUtils.isEmpty(formatter)) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(formatter, Locale.getDefault());
		// The round trip through the pattern drops every field the pattern lacks. For example,
		// "yyyy/MM/dd" gives midnight of today in the default time zone.
		String dateString = sdf.format(new Date());
		return parseDate(dateString, formatter);
	}

	public long currentTimeMillis() {
		// This pattern goes down to milliseconds, so the round trip keeps the full current time. A
		// parse failure would give 0.
		return toMillis(currentDate("yyyy/MM/dd HH:mm:ss:SSS"));
	}

	public String formatTimestamp(Long timestamp, String type) {
		String str;
		Intrinsics.checkNotNullParameter(type, "type");
		// A null timestamp gives "" instead of a formatted date.
		if (timestamp == null) {
			str = "";
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat(type);
			str = sdf.format(new Date(timestamp.longValue()));
		}
		return str;
	}

	public Date parseDate(String dateStr, String formatter) {
		Date date;
		Intrinsics.checkNotNullParameter(formatter, "format");
		// An empty pattern, or a null or empty date string, returns null without trying to parse.
		if (TextUtils.isEmpty(formatter) || TextUtils.isEmpty(dateStr)) {
			return null;
		}
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(formatter, Locale.getDefault());
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			// Text that cannot be parsed is logged and returned as null instead of being thrown.
			e.printStackTrace();
			date = null;
		}
		return date;
	}
}
