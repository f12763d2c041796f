package com.evtezo.djm.widget.expandtext;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.evtezo.djm.widget.expandtext.model.ExpandStatus;
import com.evtezo.djm.widget.expandtext.model.LinkType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text with highlighted, tappable pieces and a fold: "@name" mentions, web links (shown as
 * "网页链接") and, when {@link #setNeedSelf} is on, "[text](link)" pieces shown as their text.
 * Content longer than {@link #MAX_LINES} lines is cut with "...展开"; tapping it shows all with
 * "收起".
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface ExpandClickListener {
        void onExpandOrContractClick(ExpandStatus status);
    }

    public interface OnLinkClickListener {
        void onLinkClick(LinkType type, String content, String selfContent);
    }

    static final int MAX_LINES = 4;
    static final String LINK_TEXT = "网页链接";
    private static final String EXPAND_TEXT = "展开";
    private static final String CONTRACT_TEXT = "收起";
    private static final String ELLIPSIS = "...";

    /**
     * "[看这里](abc)" gives group 1 "看这里" and group 2 "abc". Brackets can't nest, and the link can't
     * hold parentheses. "[](x)" gives an empty piece.
     */
    static final Pattern SELF = Pattern.compile("\\[([^\\[\\]]*)\\]\\(([^()]*)\\)");
    static final Pattern MENTION = Pattern.compile("@[^\\s:：@]+");
    static final Pattern URL = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'*+,;=%]+");

    /** One highlighted piece of the shown text. */
    static class Piece {
        /**
         * start and end index into Formatted.text, the shown text, not the raw content.
         */
        final int start;
        final int end;
        final LinkType type;
        final String content;
        final String self;

        Piece(int start, int end, LinkType type, String content, String self) {
            this.start = start;
            this.end = end;
            this.type = type;
            this.content = content;
            this.self = self;
        }
    }

    /** The text as shown, and its highlighted pieces in order. */
    static class Formatted {
        final String text;
        final List<Piece> pieces;

        Formatted(String text, List<Piece> pieces) {
            this.text = text;
            this.pieces = pieces;
        }
    }

    private boolean needSelf;
    private int selfTextColor = Color.parseColor("#FF6200");
    private int linkTextColor = Color.parseColor("#4A90E2");
    private boolean expanded;
    private Formatted formatted;
    private ExpandClickListener expandListener;
    private OnLinkClickListener linkListener;

    public ExpandableTextView(Context context) {
        super(context);
        // LinkMovementMethod is what passes taps on to the ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setNeedSelf(boolean needSelf) {
        this.needSelf = needSelf;
    }

    public void setSelfTextColor(int color) {
        this.selfTextColor = color;
    }

    public void setExpandOrContractClickListener(ExpandClickListener listener) {
        this.expandListener = listener;
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        this.linkListener = listener;
    }

    public void setContent(String content) {
        // Null is shown as empty. Every new content starts folded.
        formatted = format(content == null ? "" : content, needSelf);
        expanded = false;
        // Line breaks need the width, so before layout the render waits on a post.
        if (getWidth() > 0) {
            render();
        } else {
            post(this::render);
        }
    }

    /**
     * Self pieces are replaced by their text, web links by "网页链接"; mentions keep their text.
     */
    static Formatted format(String content, boolean needSelf) {
        List<Piece> pieces = new ArrayList<>();
        StringBuilder out = new StringBuilder();
        int pos = 0;
        Matcher self = SELF.matcher(content);
        Matcher url = URL.matcher(content);
        // Each pass takes whichever self piece or URL starts first at or after pos. Only the text
        // before it is searched for mentions.
        while (pos < content.length()) {
            // find(pos) resets the matcher and searches from pos, so the matchers never fall
            // behind pos.
            boolean hasSelf = needSelf && self.find(pos);
            boolean hasUrl = url.find(pos);
            int next = Math.min(hasSelf ? self.start() : content.length(), hasUrl ? url.start() : content.length());
            // Mentions are looked for only between pieces, so an @ inside a link or inside self
            // text is not a mention.
            appendMentions(content.substring(pos, next), out, pieces);
            if (next == content.length()) {
                break;
            }
            // When both start at the same index the self piece wins, and a URL inside its link
            // part is used up with it.
            if (hasSelf && self.start() == next) {
                int start = out.length();
                out.append(self.group(1));
                pieces.add(new Piece(start, out.length(), LinkType.SELF, self.group(1), self.group(2)));
                pos = self.end();
            } else {
                int start = out.length();
                out.append(LINK_TEXT);
                // The full URL is handed to the listener. Only the shown text is replaced.
                pieces.add(new Piece(start, out.length(), LinkType.LINK_TYPE, url.group(), null));
                pos = url.end();
            }
        }
        return new Formatted(out.toString(), pieces);
    }

    private static void appendMentions(String plain, StringBuilder out, List<Piece> pieces) {
        Matcher m = MENTION.matcher(plain);
        int last = 0;
        while (m.find()) {
            out.append(plain, last, m.start());
            int start = out.length();
            out.append(m.group());
            pieces.add(new Piece(start, out.length(), LinkType.MENTION_TYPE, m.group(), null));
            last = m.end();
        }
        out.append(plain, last, plain.length());
    }

    private void render() {
        if (formatted == null) {
            return;
        }
        String text = formatted.text;
        // The text's own width, without padding. Zero or less before layout.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        boolean folds = false;
        if (width > 0) {
            // Measured with the view's paint, spacing and padding setting so the breaks match what
            // is drawn.
            Layout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            folds = layout.getLineCount() > MAX_LINES;
            if (folds && !expanded) {
                // Index MAX_LINES - 1 = 3 is the fourth and last line kept.
                int lineStart = layout.getLineStart(MAX_LINES - 1);
                int end = layout.getLineEnd(MAX_LINES - 1);
                float room = getPaint().measureText(ELLIPSIS + " " + EXPAND_TEXT);
                // Drops characters from the end of the last kept line until that line plus "...
                // 展开" fits. At worst the line is emptied.
                while (end > lineStart && getPaint().measureText(text, lineStart, end) + room > width) {
                    end--;
                }
                // Trailing newlines are dropped so the ellipsis stays on the cut line.
                text = text.substring(0, end).replaceAll("\\n+$", "");
            }
        }
        sb.append(text);
        for (Piece piece : formatted.pieces) {
            // Only pieces that end inside the shown text get a span. A piece cut by the fold is
            // shown plain.
            if (piece.end <= text.length()) {
                sb.setSpan(new PieceSpan(piece), piece.start, piece.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // folds comes from the full text, so "收起" still shows when expanded.
        if (folds) {
            if (!expanded) {
                sb.append(ELLIPSIS);
            }
            sb.append(" ");
            int start = sb.length();
            sb.append(expanded ? CONTRACT_TEXT : EXPAND_TEXT);
            sb.setSpan(new FoldSpan(), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(sb);
    }

    private class PieceSpan extends ClickableSpan {
        final Piece piece;

        PieceSpan(Piece piece) {
            this.piece = piece;
        }

        @Override
        public void onClick(View widget) {
            if (linkListener != null) {
                linkListener.onLinkClick(piece.type, piece.content, piece.self);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Self pieces take selfTextColor. Mentions and web links take linkTextColor.
            ds.setColor(piece.type == LinkType.SELF ? selfTextColor : linkTextColor);
            ds.setUnderlineText(false);
        }
    }

    private class FoldSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Flipped before render and the callback, so the listener gets the state now shown.
            expanded = !expanded;
            render();
            if (expandListener != null) {
                expandListener.onExpandOrContractClick(expanded ? ExpandStatus.STATUS_EXPAND : ExpandStatus.STATUS_CONTRACT);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(linkTextColor);
            ds.setUnderlineText(false);
        }
    }
}
