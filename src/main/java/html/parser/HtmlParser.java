package html.parser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Parses an HTML fragment (an article body) with jsoup.
 */
public final class HtmlParser {
    private HtmlParser() {
    }

    public static Element parse(String html) {
        // Jsoup wraps the fragment in html, head and body. The returned Element is that whole
        // document.
        return Jsoup.parse(html);
    }
}
