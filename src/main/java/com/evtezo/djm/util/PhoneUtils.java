package com.evtezo.djm.util;

import java.util.regex.Pattern;

public class PhoneUtils {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位数字。 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * ASCII letters, digits and underscore only; an empty string does not match.
     */
    private static final Pattern WORD = Pattern.compile("^[A-Za-z0-9_]+$");

    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isMobileNumber(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobileNumber(phone);
    }

    /** 含表情：代理项（辅助平面字符）、杂项符号与装饰符号区、变体选择符。 */
    public static boolean containsEmoji(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Any supplementary-plane character counts, since it arrives as a surrogate pair.
            // 0x200D is the zero-width joiner; 0x20E3 is the combining keycap.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || (c >= 0xFE00 && c <= 0xFE0F)
                    || c == 0x200D || c == 0x20E3) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLetterDigitOrUnderline(String text) {
        return text != null && WORD.matcher(text).matches();
    }
}
