package com.evtezo.djm.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Images are scaled down by powers of two until the longer side fits the upload size. */
public class FileUploaderTest {

    @Test
    public void sampleSizeHalvesUntilTheLongerSideFits() {
        // Either argument may be the longer side. The limit lies from 1920 up to 2015: 4032 / 2 =
        // 2016 is still too long, so 4032 needs 4.
        assertEquals(1, FileUploader.sampleSize(1920, 1080));
        assertEquals(2, FileUploader.sampleSize(1080, 3000));
        assertEquals(4, FileUploader.sampleSize(4032, 3024));
        assertEquals(8, FileUploader.sampleSize(8000, 100));
    }

    @Test
    public void filePathDropsTheFileScheme() {
        assertEquals("/sdcard/a.gif", FileUploader.getFilePath("file:///sdcard/a.gif"));
        assertEquals("/sdcard/b.jpg", FileUploader.getFilePath("/sdcard/b.jpg"));
    }
}
