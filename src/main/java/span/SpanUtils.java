/*
 * Colors the first occurrence of part inside text and returns the result as a SpannableString.
 */
package span;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 文字中某一段标色
 */
public class SpanUtils {
    public static SpannableString highlight(String text, String part, int color) {
        SpannableString span = new SpannableString(text);
        // A null part or a part that is not found leaves the text unstyled. highlight("abcb", "b",
        // c) colors only index 1 to 2.
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
