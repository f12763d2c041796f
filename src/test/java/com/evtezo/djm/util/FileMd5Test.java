package com.evtezo.djm.util;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;

/** Images are named for upload by the MD5 of their bytes. */
public class FileMd5Test {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void md5OfTheFileContents() throws Exception {
        File file = folder.newFile("a.jpg");
        // The stream is closed before hashing, so all three bytes are on disk.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("abc".getBytes("UTF-8"));
        }
        // This is the lowercase hex MD5 of the three bytes "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileMd5.computeMd5(file.getPath()));
    }
}
