/*
 * Builds one plain string from the bracketed tabs followed by the title and sets it on the
 * TextView.
 */
package tabs;

import android.widget.TextView;

import java.util.List;

/**
 * 标题前加标签（如 "[天猫] 商品名"）的绑定适配器
 */
public class TabsBindingAdapter {
    public static void setTitleWithTabs(TextView view, String title, List<String> tabs, int tabTextSize,
                                        int tabTextColor, int tabBgColor, int tabPadding, int tabMargin) {
        StringBuilder text = new StringBuilder();
        // Each tab becomes "[tab] ". Tabs ["A","B"] and title "T" give "[A] [B] T", and a null
        // list or null title leaves just the other part.
        if (tabs != null) {
            for (String tab : tabs) {
                text.append('[').append(tab).append("] ");
            }
        }
        view.setText(text.append(title == null ? "" : title));
    }
}
