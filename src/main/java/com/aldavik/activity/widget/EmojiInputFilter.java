/*
 * InputFilter that drops every char getIsEmoji flags from the incoming text and keeps the rest in
 * order. While it copies, it records in map where each source offset lands in the filtered text,
 * so spans on styled input can be moved onto the result. The StringBuilder field is emptied and
 * refilled on each filter call, and a non-null replacement is returned every time.
 */
package com.aldavik.activity.widget;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public class EmojiInputFilter implements InputFilter {
    StringBuilder builder = new StringBuilder();
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        builder.delete(0, builder.length());
        // Holds one slot per source char plus one for the end offset, so a span ending at end
        // still has a target; for source a, high, low, b with start 0 and end 4, the trace gives
        // 0,1,1,1,2.
        int[] map = new int[end - start + 1];
        for (int i = start; i < end; i++) {
            map[i - start] = builder.length();
            char codepoint = source.charAt(i);
            if (!getIsEmoji(codepoint)) {
                builder.append(codepoint);
            } else {
                // skip the second half of the pair as well
                if (Character.isHighSurrogate(codepoint)) {
                    // If a high surrogate is the last char, i moves to end and that slot is filled
                    // again after the loop, so the array is not overrun.
                    i++;
                    map[i - start] = builder.length();
                }
            }
        }
        map[end - start] = builder.length();
        // Styled input keeps its spans: those in start..end are copied onto the filtered text at
        // their shifted offsets.
        if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(builder);
            Spanned spanned = (Spanned) source;
            for (Object span : spanned.getSpans(start, end, Object.class)) {
                // Span bounds are clamped to start..end before the lookup, because getSpans also
                // returns spans that only partly overlap the range.
                int s = map[Math.max(spanned.getSpanStart(span), start) - start];
                int e = map[Math.min(spanned.getSpanEnd(span), end) - start];
                sp.setSpan(span, s, e, spanned.getSpanFlags(span));
            }
            return sp;
        } else {
            return builder;
        }
    }

    public boolean getIsEmoji(char codePoint) {
        // Returns true for any char outside the listed values and ranges; this covers every
        // surrogate half, since the ranges jump from 0xD7FF to 0xE000, so a lone low surrogate is
        // dropped by itself.
        return !(codePoint == 0x0 ||
                codePoint == 0x9 ||
                codePoint == 0xA ||
                codePoint == 0xD ||
                (codePoint >= 0x20 && codePoint <= 0x29) ||
                (codePoint >= 0x2A && codePoint <= 0x3A) ||
                (codePoint >= 0x40 && codePoint <= 0xA8) ||
                (codePoint >= 0xAF && codePoint <= 0x203B) ||
                (codePoint >= 0x203D && codePoint <= 0x2048) ||
                (codePoint >= 0x2050 && codePoint <= 0x20E2) ||
                (codePoint >= 0x20E4 && codePoint <= 0x2100) ||
                (codePoint >= 0x21AF && codePoint <= 0x2300) ||
                (codePoint >= 0x23FF && codePoint <= 0x24C1) ||
                (codePoint >= 0x24C3 && codePoint <= 0x2500) ||
                (codePoint >= 0x2800 && codePoint <= 0x2933) ||
                (codePoint >= 0x2936 && codePoint <= 0x2AFF) ||
                (codePoint >= 0x2C00 && codePoint <= 0x3029) ||
                (codePoint >= 0x3031 && codePoint <= 0x303C) ||
                (codePoint >= 0x303E && codePoint <= 0x3296) ||
                (codePoint >= 0x32A0 && codePoint <= 0xD7FF) ||
                (codePoint >= 0xE000 && codePoint <= 0xFE0E) ||
                (codePoint >= 0xFE10 && codePoint <= 0xFFFD) ||
                (codePoint >= 0x10000 && codePoint <= 0x10FFFF));
    }
}
