package app.util;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import he.DefaultConstructorMarker;
import he.Intrinsics;
import ne.e_2;
import ne.o_2;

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
            Intrinsics.f(paramsStr, "paramsStr");
            HashMap it = new HashMap();
            boolean hasParams = false;
            if (paramsStr.length() > 0) {
                hasParams = true;
            }
            if (hasParams) {
                try {
                    String substring = paramsStr.substring(o_2.G(paramsStr, "?", 0, false, 6, null) + 1);
                    Intrinsics.e(substring, "this as java.lang.String).substring(startIndex)");
                    List paramList = o_2.W(substring, new String[]{"&"}, false, 0, 6, null);
                    int size = paramList.size();
                    for (int i = 0; i < size; i++) {
                        List kv = o_2.W((CharSequence) paramList.get(i), new String[]{"="}, false, 0, 6, null);
                        String value = o_2.i0((String) kv.get(1)).toString();
                        // 未跟两位十六进制数的 % 先转义为 %25，避免解码失败
                        it.put(kv.get(0), URLDecoder.decode(new e_2("%(?![0-9a-fA-F]{2})").a(value, "%25"), "UTF-8"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return it;
        }
    }
}
