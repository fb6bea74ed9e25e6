// Stand-in for EmotionKeyboard's span helper SpanStringUtils (com.zejian.emotionkeyboard.utils), sample code no
// registry serves: getEmotionContent(type, ctx, textView, text) returns the text with each emotion code such as
// "[微笑]" drawn as its emoji at the text view's size; unknown codes stay as written.
package com.zejian.emotionkeyboard.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanStringUtils {
    /** Emotion codes (as sent to the server) and the emoji each one shows. */
    public static final Map<String, String> EMOTIONS = new LinkedHashMap<>();

    static {
        String[] codes = {"[微笑]", "[大笑]", "[可爱]", "[害羞]", "[色]", "[得意]", "[酷]", "[思考]",
                "[疑问]", "[惊讶]", "[流泪]", "[大哭]", "[生气]", "[困]", "[睡]", "[晕]",
                "[鼓掌]", "[赞]", "[握手]", "[胜利]", "[爱心]", "[心碎]", "[玫瑰]", "[月亮]"};
        int[] emoji = {0x1F642, 0x1F604, 0x1F60A, 0x1F633, 0x1F60D, 0x1F60F, 0x1F60E, 0x1F914,
                0x2753, 0x1F632, 0x1F622, 0x1F62D, 0x1F620, 0x1F62A, 0x1F634, 0x1F635,
                0x1F44F, 0x1F44D, 0x1F91D, 0x270C, 0x2764, 0x1F494, 0x1F339, 0x1F319};
        for (int k = 0; k < codes.length; k++) EMOTIONS.put(codes[k], new String(Character.toChars(emoji[k])));
    }

    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static SpannableString getEmotionContent(int type, Context context, TextView tv, CharSequence source) {
        SpannableString result = source instanceof SpannableString ? (SpannableString) source
                : new SpannableString(source == null ? "" : source);
        float size = tv != null ? tv.getTextSize() : 0f;
        Matcher m = CODE.matcher(result);
        while (m.find()) {
            String emoji = EMOTIONS.get(m.group());
            if (emoji != null) {
                result.setSpan(new EmojiSpan(emoji, size), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }

    /** Draws one emoji in place of the code it covers. */
    static final class EmojiSpan extends ReplacementSpan {
        private final String emoji;
        private final float size;

        EmojiSpan(String emoji, float size) {
            this.emoji = emoji;
            this.size = size;
        }

        private float textSize(Paint paint) {
            return size > 0 ? size : paint.getTextSize();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            float old = paint.getTextSize();
            paint.setTextSize(textSize(paint));
            if (fm != null) paint.getFontMetricsInt(fm);
            int w = Math.round(paint.measureText(emoji));
            paint.setTextSize(old);
            return w;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            float old = paint.getTextSize();
            paint.setTextSize(textSize(paint));
            canvas.drawText(emoji, x, y, paint);
            paint.setTextSize(old);
        }
    }
}
