/*
 * Colors every occurrence of a keyword inside a text.
 */
package com.ixvoria.yese.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 搜索关键字高亮
 */
public class KeywordHighlighter {

    public static SpannableString highlight(int color, String text, String keyword) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // A null text yields an empty span. An empty keyword returns the text uncolored; without
        // this check, indexOf("") would keep matching at index 0 and the loop would never end.
        if (text == null || TextUtils.isEmpty(keyword)) {
            return span;
        }
        // Each search resumes after the end of the previous match, so matches never overlap: "aa"
        // in "aaaa" colors 0–2 and 2–4, not 1–3.
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
            span.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
