package com.evtezo.djm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rich text editor in a WebView: the page assets/editor/editor.html holds an editable area and
 * the "RE" script; formatting calls run there, and every change comes back as the page's HTML
 * through a "re-callback://" url, which getHtml() returns. Calls made before the page has
 * loaded are run once it has.
 */
public class RichEditor extends WebView {

    private static final String SETUP_HTML = "file:///android_asset/editor/editor.html";
    /**
     * Page updates are sent as navigations to this scheme with the url-encoded HTML after it.
     */
    private static final String CALLBACK_SCHEME = "re-callback://";

    /**
     * The last HTML set here or reported by the page.
     */
    private String contents = "";
    private boolean ready;
    /**
     * Calls queued in order until the editor page has loaded.
     */
    private final List<String> pending = new ArrayList<>();

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new EditorClient());
        loadUrl(SETUP_HTML);
    }

    private class EditorClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Any other page finishing sets ready to false, so later calls queue until the editor
            // page loads again.
            ready = SETUP_HTML.equals(url);
            if (ready) {
                for (String js : pending) {
                    view.loadUrl(js);
                }
                pending.clear();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(CALLBACK_SCHEME)) {
                contents = decode(url.substring(CALLBACK_SCHEME.length()));
                // Returning true keeps the WebView from navigating to the callback url.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void exec(String js) {
        if (ready) {
            loadUrl(js);
        } else {
            pending.add(js);
        }
    }

    private static String quote(String text) {
        // Backslashes are escaped first, so the ones added for quotes are not doubled. For
        // example, it's becomes it\'s.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

    public String getHtml() {
        return contents;
    }

    public void setHtml(String html) {
        if (html == null) {
            html = "";
        }
        // Set at once, so getHtml() returns it even before the page has loaded.
        contents = html;
        try {
            // Encoding keeps quotes and line breaks out of the JavaScript string literal.
            exec("javascript:RE.setHtml('" + URLEncoder.encode(html, "UTF-8") + "');");
        } catch (UnsupportedEncodingException ignored) {
        }
    }

    public void setContents(String html) {
        setHtml(html);
    }

    public void load(String html) {
        setHtml(html);
    }

    public void setEditorFontSize(int px) {
        // For example, 16 is sent as '16px'.
        exec("javascript:RE.setBaseFontSize('" + px + "px');");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The same values also go to the page, as CSS px.
        exec("javascript:RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    public void setPlaceholder(String placeholder) {
        exec("javascript:RE.setPlaceholder('" + quote(placeholder) + "');");
    }

    public void setTextColor(int color) {
        // Alpha is dropped. For example, 0xFF336699 becomes "#336699".
        exec("javascript:RE.setTextColor('" + String.format(Locale.US, "#%06X", 0xFFFFFF & color) + "');");
    }

    /** "h1" ... "h6". */
    public void setHeading(String tag) {
        exec("javascript:RE.setHeading('" + quote(tag) + "');");
    }

    public void toggleBold() {
        exec("javascript:RE.setBold();");
    }

    public void toggleItalic() {
        exec("javascript:RE.setItalic();");
    }

    public void toggleUnderline() {
        exec("javascript:RE.setUnderline();");
    }

    public void toggleQuote() {
        exec("javascript:RE.setBlockquote();");
    }

    public void toggleOrderedList() {
        exec("javascript:RE.setNumbers();");
    }

    public void toggleUnorderedList() {
        exec("javascript:RE.setBullets();");
    }

    /** A local image, at the cursor. */
    public void insertImage(String path) {
        // Inserted with rotation 0.
        insertRotatedImage(0, path);
    }

    public void insertRotatedImage(int rotation, String path) {
        // the path goes in as given: the page's base is a file: URL, and the publisher reads srcs as file paths
        exec("javascript:RE.insertImage('" + quote(path) + "', " + rotation + ");");
    }
}
