package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import he.Intrinsics;

public final class DateUtils {
	 public static final DateUtils INSTANCE = new DateUtils();

	public long toMillis(Date date) {
		return date == null ? 0 : date.getTime();
	}

	public Date currentDate(String formatter) {
		Intrinsics.f(formatter, "formatter");
		if (StringChecks.INSTANCE.isEmpty(formatter)) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(formatter, Locale.getDefault());
		String dateString = sdf.format(new Date());
		return parseDate(dateString, formatter);
	}

	public long currentTimeMillis() {
		return toMillis(currentDate("yyyy/MM/dd HH:mm:ss:SSS"));
	}

	public String formatTimestamp(Long timestamp, String type) {
		String str;
		Intrinsics.f(type, "type");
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
		Intrinsics.f(formatter, "format");
		if (StringChecks.INSTANCE.isEmpty(formatter) || StringChecks.INSTANCE.isEmpty(dateStr)) {
			return null;
		}
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(formatter, Locale.getDefault());
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
			date = null;
		}
		return date;
	}
}
