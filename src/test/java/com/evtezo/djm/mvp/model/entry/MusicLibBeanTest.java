package com.evtezo.djm.mvp.model.entry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** A downloaded track in the local library is the same music as the online entry with its music_id. */
public class MusicLibBeanTest {
    @Test
    public void localTrackMatchesTheOnlineEntryByMusicId() {
        Gson gson = new Gson();
        MusicLibBean local = gson.fromJson("{\"music_id\":\"8\",\"name\":\"歌\",\"loca_url\":\"/sd/歌.mp3\"}", MusicLibBean.class);
        List<MusicLibBean> library = Collections.singletonList(local);

        // contains() goes through equals, which matches on music_id even though the path and url
        // fields differ.
        assertTrue(library.contains(gson.fromJson("{\"music_id\":\"8\",\"name\":\"歌\",\"url\":\"http://m/8.mp3\"}", MusicLibBean.class)));
        // This entry has the same name but a different music_id, so it is not a match.
        assertFalse(library.contains(gson.fromJson("{\"music_id\":\"9\",\"name\":\"歌\"}", MusicLibBean.class)));
    }
}
