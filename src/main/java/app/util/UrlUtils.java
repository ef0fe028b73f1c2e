/*
 * Turns a URL or a bare query string into a map of decoded parameter values through the shared
 * parser instance.
 */
package app.util;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class UrlUtils {
    public static final UrlParser parser = new UrlParser(null);

    public static final class UrlParser {
        public UrlParser() {
        }

        public UrlParser(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * url 参数转成 map，如果 url 内存在‘？’，则只解析其后的部分
         */
        public final HashMap<String, String> parse(String paramsStr) {
            Intrinsics.checkNotNullParameter(paramsStr, "paramsStr");
            // Empty input returns an empty map.
            HashMap it = new HashMap();
            boolean hasParams = false;
            if (paramsStr.length() > 0) {
                hasParams = true;
            }
            if (hasParams) {
                try {
                    // Without a "?", indexOf gives -1, so parsing starts at index 0 and the whole
                    // string is read as parameters. Both "a.html?x=1&y=a%20b" and "x=1&y=a%20b"
                    // give {x=1, y=a b}.
                    String substring = paramsStr.substring(StringsKt.indexOf(paramsStr, "?", 0, false) + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    List paramList = StringsKt.split(substring, new String[]{"&"}, false, 0);
                    int size = paramList.size();
                    for (int i = 0; i < size; i++) {
                        // The limit of 2 keeps any further "=" inside the value, so "t=a=b" maps t
                        // to "a=b". A later duplicate key overwrites an earlier one.
                        List kv = StringsKt.split((CharSequence) paramList.get(i), new String[]{"="}, false, 2);
                        // Values are trimmed but keys are not. A lone "%" such as in "50%off"
                        // becomes "50%25off" and decodes back to "50%off", and URLDecoder also
                        // turns "+" into a space.
                        String value = StringsKt.trim((CharSequence) kv.get(1)).toString();
                        // 未跟两位十六进制数的 % 先转义为 %25，避免解码失败
                        it.put(kv.get(0), URLDecoder.decode(new Regex("%(?![0-9a-fA-F]{2})").replace(value, "%25"), "UTF-8"));
                    }
                } catch (Exception e) {
                    // A pair without "=" throws when kv.get(1) is read. The catch ends the loop,
                    // so the pairs before it are kept and the later ones are dropped.
                    e.printStackTrace();
                }
            }
            return it;
        }
    }
}
