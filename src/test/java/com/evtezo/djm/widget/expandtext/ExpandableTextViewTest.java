package com.evtezo.djm.widget.expandtext;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evtezo.djm.widget.expandtext.model.LinkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Feed and reply texts: @mentions, web links and "[text](link)" pieces become tappable parts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandableTextViewTest {

    @Test
    public void mentionIsKeptAndMarked() {
        // The text is kept as given, including both spaces, and the piece's start and end index
        // into it.
        ExpandableTextView.Formatted f = ExpandableTextView.format("回复@小明:  你好", false);
        assertEquals("回复@小明:  你好", f.text);
        assertEquals(1, f.pieces.size());
        ExpandableTextView.Piece p = f.pieces.get(0);
        assertEquals(LinkType.MENTION_TYPE, p.type);
        assertEquals("@小明", p.content);
        assertEquals("@小明", f.text.substring(p.start, p.end));
    }

    @Test
    public void webLinkIsShownAsLinkText() {
        ExpandableTextView.Formatted f = ExpandableTextView.format("看 https://a.example/x?y=1 吧", false);
        // The URL is replaced by LINK_TEXT in the shown text, and the original URL is kept as the
        // piece's content.
        assertEquals("看 " + ExpandableTextView.LINK_TEXT + " 吧", f.text);
        assertEquals(LinkType.LINK_TYPE, f.pieces.get(0).type);
        assertEquals("https://a.example/x?y=1", f.pieces.get(0).content);
    }

    @Test
    public void selfPiecesOnlyWhenAskedFor() {
        // When asked for, "[text](link)" shows only its text. An empty "()" still makes a piece,
        // and self holds the link, "u" here.
        ExpandableTextView.Formatted on = ExpandableTextView.format("a[关键]()b[词](u)", true);
        assertEquals("a关键b词", on.text);
        assertEquals(2, on.pieces.size());
        assertEquals(LinkType.SELF, on.pieces.get(0).type);
        assertEquals("关键", on.text.substring(on.pieces.get(0).start, on.pieces.get(0).end));
        assertEquals("u", on.pieces.get(1).self);

        // When not asked for, the brackets stay literal and no pieces are made.
        ExpandableTextView.Formatted off = ExpandableTextView.format("a[关键]()b", false);
        assertEquals("a[关键]()b", off.text);
        assertEquals(0, off.pieces.size());
    }
}
