/*
 * Decrypts Base64-encoded RSA ciphertext with a Base64-encoded PKCS#8 private key and returns the
 * plaintext decoded as UTF-8.
 */
package com.evtezo.djm.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 解密
 */
public class RsaUtil {

    public final static String algorithm = "RSA";
    /**
     * PKCS#1 v1.5 padding in a single block: the decoded ciphertext must be exactly the key's
     * modulus size, or doFinal throws.
     */
    public final static String transformation = "RSA/ECB/PKCS1Padding";

    /**
     * Base64 编码的私钥
     */
    public static String encodedKey = "YOUR_PRIVATE_KEY";

    /**
     * 解密
     *
     * @param ciphertext 待解密的字符串
     * @return 解密后的字符串
     */
    public static String decryptRsa(String ciphertext, String privateKey) throws Exception {
        final byte[] inputBytes = Base64.decode(ciphertext.getBytes(), Base64.NO_PADDING);
        final byte[] base64DecodedKey = Base64.decode(privateKey, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(base64DecodedKey);
        PrivateKey key = KeyFactory.getInstance(algorithm).generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] result = cipher.doFinal(inputBytes);
        return new String(result, "utf-8");
    }
}
