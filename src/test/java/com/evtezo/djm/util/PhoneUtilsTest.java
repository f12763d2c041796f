package com.evtezo.djm.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Sign-in and binding accept only mainland mobile numbers. */
public class PhoneUtilsTest {

    @Test
    public void mobileNumbersAreElevenDigitsFromOneThreeToOneNine() {
        assertTrue(PhoneUtils.isMobileNumber("13800138000"));
        assertTrue(PhoneUtils.isMobileNumber("19912345678"));
        // Eleven digits must start with 1 and then 3 to 9, so 12... is refused.
        assertFalse(PhoneUtils.isMobileNumber("12800138000"));
        assertFalse(PhoneUtils.isMobileNumber("1380013800"));
        assertFalse(PhoneUtils.isMobileNumber("138001380001"));
        assertFalse(PhoneUtils.isMobileNumber("1380013800a"));
        // Null gives false rather than an exception.
        assertFalse(PhoneUtils.isMobileNumber(null));
    }

    @Test
    public void emojiIsFound() {
        // The emoji is a surrogate pair outside the BMP; CJK and ASCII characters do not count.
        assertTrue(PhoneUtils.containsEmoji("好😀"));
        assertFalse(PhoneUtils.containsEmoji("你好abc"));
    }
}
