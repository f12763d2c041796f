package com.evtezo.djm.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件内容的 MD5（32 位小写十六进制），上传前用作文件标识。
 */
public class FileMd5 {

    /**
     * Returns 32 lowercase hex digits: 16 digest bytes at two digits each. Returns "" rather than
     * throwing when no MD5 provider exists.
     */
    public static String computeMd5(String path) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        try (InputStream in = new FileInputStream(path)) {
            byte[] buf = new byte[8192];
            int n;
            // Reads until end of stream (-1); the buffer is never empty, so 0 does not occur.
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            // The mask turns the signed byte into 0..255, so each byte is exactly two digits; -1
            // becomes "ff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static String compute(String path) throws IOException {
        return computeMd5(path);
    }

    public static String getFileType(String path) throws IOException {
        return computeMd5(path);
    }
}
