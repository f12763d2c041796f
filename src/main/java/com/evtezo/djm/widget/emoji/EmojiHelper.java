/*
 * Finds emoji characters in a Spannable with one regex and covers each match with an EmojiSpan,
 * changing and returning that same Spannable (null in, null out). Each image name is the prefix
 * plus the lowercase hex of the match's first code point, so U+203C with DEFAULT_PREFIX becomes
 * emoji_0x203c. Images come from a file path or from mipmap/drawable resources, decoded at once or
 * put into an empty EmojiDrawable that an EmojiTextView fills in later. When a callback is given,
 * placing the span is left to it.
 */
package com.evtezo.djm.widget.emoji;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情类工具类
 */
public class EmojiHelper {

    /**
     * 自动计算emojiSize
     */
    public static final int AUTO_SIZE = -1;
    /**
     * 默认的emoji文件名称前缀
     */
    public static final String DEFAULT_PREFIX = "emoji_0x";
    /**
     * emoji表情的正则匹配
     */
    private static final Pattern EMOJI_PATTERN = Pattern.compile("[\\u203c\\u2049\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee]");

    /**
     * Each call returns a fresh Matcher, so no matcher state is shared between callers.
     */
    public static Matcher findEmojiMatcher(CharSequence charSequence) {
        return EMOJI_PATTERN.matcher(charSequence);
    }

    public static Spannable replaceEmojisWithCallback(Spannable spannable, int emojiSize, String emojiPrefix, EmojiSpanCallback callback) {
        if (spannable == null) {
            return null;
        }

        // Matching runs over a String copy. Setting spans changes no characters, so the match
        // offsets stay valid for the Spannable.
        String source = spannable.toString();
        Matcher matcher = findEmojiMatcher(source);
        if (matcher != null) {
            while (matcher.find()) {
                String group = matcher.group();
                int codePoint = Character.codePointAt(group, 0);
                // toHexString gives lowercase hex with no leading zeros, e.g. 0x203C gives 203c.
                String emojiUnicode = Integer.toHexString(codePoint);

                if (callback == null) {
                    // Expects a file at prefix + hex + .png. createFromPath returns null if it
                    // cannot be decoded, and that match stays plain text.
                    Drawable drawable = Drawable.createFromPath(emojiPrefix + emojiUnicode + ".png");
                    if (drawable != null) {
                        drawable.setBounds(0, 0, emojiSize, emojiSize);
                        // INCLUSIVE_EXCLUSIVE makes text typed right before the emoji join the
                        // span, while text typed after it does not.
                        spannable.setSpan(new EmojiSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // This overload passes a null context and the bare hex, without the prefix, to
                    // the callback.
                    callback.onEmojiMatched(null, spannable, emojiUnicode, emojiSize, matcher.start(), matcher.end());
                }
            }
        }

        return spannable;
    }

    public static Spannable replaceEmojisAsync(Spannable spannable, int emojiSize, String emojiPrefix, EmojiTextView textView) {
        if (spannable == null) {
            return null;
        }

        String source = spannable.toString();
        Matcher matcher = findEmojiMatcher(source);
        if (matcher != null) {
            while (matcher.find()) {
                String group = matcher.group();
                int codePoint = Character.codePointAt(group, 0);
                String emojiUnicode = Integer.toHexString(codePoint);

                // The span is placed at once with an empty square drawable, so layout reserves
                // emojiSize for it before the bitmap loads, or if it never decodes.
                EmojiDrawable drawable = new EmojiDrawable();
                drawable.setBounds(0, 0, emojiSize, emojiSize);
                spannable.setSpan(new EmojiSpan(drawable, textView), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Decoding happens on the view's thread pool; an empty path queues nothing and the
                // square stays blank.
                textView.loadFromFile(drawable, emojiPrefix + emojiUnicode + ".png");
            }
        }

        return spannable;
    }

    public static Spannable replaceEmojis(Context context, Spannable spannable, int emojiSize) {
        if (spannable == null) {
            return null;
        }
        // Uses DEFAULT_PREFIX, so resources are looked up as emoji_0x plus the hex.
        return replaceEmojisWithCallback(context, spannable, emojiSize, DEFAULT_PREFIX, null);
    }

    public static Spannable replaceEmojisWithCallback(Context context, Spannable spannable, int emojiSize, String emojiPrefix, EmojiSpanCallback callback) {
        if (spannable == null) {
            return null;
        }

        final String source = spannable.toString();
        Matcher matcher = findEmojiMatcher(source);
        if (matcher != null) {
            while (matcher.find()) {
                String group = matcher.group();
                int codePoint = Character.codePointAt(group, 0);
                String emojiUnicode = Integer.toHexString(codePoint);

                if (callback == null) {
                    Drawable drawable = loadEmojiDrawable(context, emojiPrefix + emojiUnicode);
                    if (drawable != null) {
                        int right;
                        int bottom;
                        // AUTO_SIZE (-1) takes the drawable's intrinsic dimensions; any other
                        // value gives an emojiSize square.
                        if (emojiSize == AUTO_SIZE) {
                            right = drawable.getIntrinsicHeight();
                            bottom = drawable.getIntrinsicWidth();
                        } else {
                            right = emojiSize;
                            bottom = emojiSize;
                        }
                        drawable.setBounds(0, 0, right, bottom);
                        spannable.setSpan(new EmojiSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // Unlike the file overload, the callback here gets the context and the full
                    // prefixed resource name.
                    callback.onEmojiMatched(context, spannable, emojiPrefix + emojiUnicode, emojiSize, matcher.start(), matcher.end());
                }
            }
        }

        return spannable;
    }

    public static Spannable replaceEmojisAsync(Context context, Spannable spannable, int emojiSize, String emojiPrefix, EmojiTextView textView) {
        if (spannable == null) {
            return null;
        }

        final String source = spannable.toString();
        Matcher matcher = findEmojiMatcher(source);
        if (matcher != null) {
            while (matcher.find()) {
                String group = matcher.group();
                int codePoint = Character.codePointAt(group, 0);
                String emojiUnicode = Integer.toHexString(codePoint);

                // getIdentifier returns 0 when no resource has that name, so mipmap is tried first
                // and drawable second; with neither, no span is set.
                int resId = context.getResources().getIdentifier(emojiPrefix + emojiUnicode, "mipmap", context.getPackageName());
                if (resId <= 0) {
                    resId = context.getResources().getIdentifier(emojiPrefix + emojiUnicode, "drawable", context.getPackageName());
                }
                if (resId > 0) {
                    EmojiDrawable drawable = new EmojiDrawable();
                    drawable.setBounds(0, 0, emojiSize, emojiSize);
                    spannable.setSpan(new EmojiSpan(drawable, textView), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.loadFromResource(drawable, context.getResources(), resId, null);
                }
            }
        }

        return spannable;
    }


    /**
     * 加载emoji 资源
     *
     * @param context   能够提供找到资源属性{@link Context#getResources()} 和{@link Context#getPackageName()}
     * @param emojiName emoji图片名称
     * @return Drawable, 否则 null
     */
    protected static Drawable loadEmojiDrawable(Context context, String emojiName) {
        int resId = context.getResources().getIdentifier(emojiName, "mipmap", context.getPackageName());
        if (resId <= 0) {
            resId = context.getResources().getIdentifier(emojiName, "drawable", context.getPackageName());
        }

        Drawable emojiDrawable;
        try {
            // From Lollipop the theme-aware overload is used, with no theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                emojiDrawable = context.getResources().getDrawable(resId, null);
            } else {
                emojiDrawable = context.getResources().getDrawable(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return emojiDrawable;
    }

    /**
     * 获取某个TextView的行高，用于计算自动指定emoji的size
     */
    public static int getTextLineHeight(TextView textView) {
        //TextView的行高 = 文字的高度 + 文字顶部到TextView顶部的距离 + 文字的底部到TextView底部的距离
        //所以测量TextView的行高，就是测量文字的高度。
        Paint paint = new Paint();
        //设置TextView一样的文字大小
        paint.setTextSize(textView.getTextSize());
        // top is negative and bottom positive, so bottom - top spans the whole font box; the fresh
        // Paint uses the default typeface, not the TextView's.
        Paint.FontMetrics fm = paint.getFontMetrics();
        //文字的高度，向上取整
        return (int) Math.ceil(fm.bottom - fm.top);
    }
}
