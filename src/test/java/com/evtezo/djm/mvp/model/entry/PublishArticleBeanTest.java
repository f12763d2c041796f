package com.evtezo.djm.mvp.model.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The article's local images are uploaded in order, each with its own token. */
public class PublishArticleBeanTest {
    @Test
    public void eachUploadMovesToTheNextImageAndToken() {
        PublishArticleBean bean = new PublishArticleBean("标题", "<img src=\"/a.jpg\"><img src=\"/b.gif\">",
                1, 0, new ArrayList<String>(), false, 1, 1, "", "", 0);
        List<TokenBean> tokens = new Gson().fromJson("[{\"token\":\"t0\",\"key\":\"k0\"},{\"token\":\"t1\",\"key\":\"k1\"}]",
                new TypeToken<List<TokenBean>>() {}.getType());
        bean.setToUploadImgs(Arrays.asList("/a.jpg", "/b.gif"));
        bean.setTokens(tokens);

        // Before any upload, the first path and token index 0 are current.
        assertEquals("/a.jpg", bean.getUploadPath());
        assertEquals("k0", bean.getTokenKey());
        // The path is read before the put. Each entry added to uploadedImgs moves the bean on to
        // the next image and token.
        bean.getUploadedImgs().put("http://img/1.jpg", bean.getUploadPath());

        // One of two images is done, so the upload is not complete.
        assertFalse(bean.isUploadComplete());
        assertEquals("/b.gif", bean.getUploadPath());
        assertEquals("t1", bean.getToken());
        bean.getUploadedImgs().put("http://img/2.gif", bean.getUploadPath());

        // Complete once every local image has an uploaded entry.
        assertTrue(bean.isUploadComplete());
    }
}
