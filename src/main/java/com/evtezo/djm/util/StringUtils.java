/*
 * Static text helpers, largely independent of each other. Width helpers measure each UTF-16 unit
 * by its UTF-8 byte length and count multi-byte units as two columns and others as one, though
 * they draw the line at 3 bytes, 2 bytes or the default charset. Others strip HTML tags, hash text
 * to MD5 hex, shift characters between half- and full-width forms, abbreviate counts with resource
 * units, and validate input by combining the XML-character check with PhoneUtils checks.
 */
package com.evtezo.djm.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.Editable;
import android.text.TextUtils;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * des: 字符串工具类
 */
public class StringUtils {

    /**
     * Null and zero-length count as empty; whitespace-only text does not, unlike isBlank.
     */
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean saveJsonToFile(Context context, String json) {
        // The name is the current milliseconds followed by json.txt in the app cache directory, so
        // two writes in the same millisecond share a file; any exception, including a null json,
        // returns false.
        File jsonFile = new File(AppInitializer.cacheDir, System.currentTimeMillis() + "json.txt");
        try {
            FileOutputStream fos = new FileOutputStream(jsonFile);
            byte[] bytes = json.getBytes();
            fos.write(bytes);
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 字符串是否包含中文
     *
     * @param str 目标字符串
     * @return 返回结果
     */
    public static boolean containsChinese(String str) {
        if (str == null) {
            return false;
        }
        char[] ch = str.toCharArray();
        for (char c : ch) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断一个字符是否为中文
     *
     * @param c 目标字符
     * @return 返回结果
     */
    public static boolean isChineseChar(char c) {
        // Only the basic CJK block counts; Chinese punctuation such as '，' returns false.
        return c >= 0x4E00 && c <= 0x9FA5; // 根据字节码判断
    }


    /**
     * 字符是否无效
     *
     * @param c c
     * @return boolean
     */
    public static boolean isInvalidXmlChar(char c) {
        // True for a char outside the XML ranges listed; 0x0 passes as valid. A char never exceeds
        // 0xFFFF, so the last clause always holds, and surrogate halves (0xD800–0xDFFF) and
        // 0xFFFE–0xFFFF count as invalid.
        return c != 0x0
                && c != 0x9
                && c != 0xA
                && c != 0xD
                && (c < 0x20 || c > 0xD7FF)
                && (c < 0xE000 || c > 0xFFFD)
                && (c < 0x10000 || c > 0x10FFFF);
    }

    /**
     * 判断字符串中是否包含无效字符
     *
     * @return true包含无效字符  false不包含
     */
    public static boolean containsInvalidChar(String xmlStr) {
        // Either half of an emoji's surrogate pair makes this return true; a null string throws.
        int length = xmlStr.length();
        for (int i = 0; i < length; i++) {
            if (isInvalidXmlChar(xmlStr.charAt(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * 去除html标签
     */
    public static String stripHtml(String inputString) {
        if (isBlank(inputString)) {
            return "";
        }
        String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
        // Entities with 1 to 10 letters are removed, not decoded; numeric ones such as &#39; are
        // kept.
        String regEx_blank = "\\&[a-zA-Z]{1,10};";// 有些特殊字符像&nbsp; &lt; 改为空
        // Tags go first, then entities: "<p>a&nbsp;b</p> " becomes "a&nbsp;b " and then "ab" after
        // trim.
        String htmlStr = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE).matcher(inputString).replaceAll(""); // 过滤html标签
        htmlStr = Pattern.compile(regEx_blank, Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll(""); // 过滤特殊字符
        return htmlStr.trim();// 返回文本字符串
    }

    /**
     * 关卡等级不含小数点时按 course_level 格式显示
     */
    public static String formatCourseLevel(String taskLevel) {
        // A level containing a dot is returned unchanged; otherwise it fills the course_level
        // resource pattern. A null level throws.
        return taskLevel.contains(".")
                ? taskLevel
                : String.format(AppInitializer.application.getString(R.string.course_level), taskLevel);
    }

    /**
     * 计算字符串的长度（一个中文算2个字符）
     *
     * @param str str
     * @return int
     */
    public static int getDisplayWidth(String str) {
        // Steps one UTF-16 unit at a time: a unit whose UTF-8 form is 3 bytes adds 2, anything
        // else adds 1, e.g. "a中" gives 1 + 2 = 3.
        int valueLength = 0;
        int len = str.length();
        for (int i = 0; i < len; ) {
            int next = i + 1;
            String chinese = str.substring(i, next);
            //获取一个中文的编码长度，一般为3
            try {
                if (chinese.getBytes("utf-8").length == 3) {
                    valueLength += 2;
                } else {
                    valueLength++;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            i = next;
        }
        return valueLength;
    }

    /**
     * 返回半角显示宽度（一个中文算2个字符）
     *
     * @param s 输入字符串
     * @return int 输出字符宽度
     */
    public static int getFullWidthCount(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        int mLengthOfCN = 0;
        int mLengthOfEN = 0;

        try {
            for (int i = 0; i < s.length(); i++) {
                // Any unit of 2 or more UTF-8 bytes counts 2 here, so "é中a" gives 2 + 2 + 1 = 5,
                // whereas getDisplayWidth counts the 2-byte é as 1; on an encoding error the whole
                // result is 0.
                int tmp = String.valueOf(s.charAt(i)).getBytes("utf-8").length;
                if (tmp < 2) {
                    mLengthOfEN++;
                } else {
                    mLengthOfCN += 2;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return 0;
        }
        return mLengthOfCN + mLengthOfEN;
    }

    /**
     * 是否包含 UTF-8 编码为3字节的字符（如中文）
     *
     * @param str str
     * @return boolean
     */
    public static boolean containsThreeByteChar(String str) {
        // A null string throws; it returns at the first unit whose UTF-8 form is 3 bytes, e.g. the
        // third unit of "ab中".
        int len = str.length();
        for (int i = 0; i < len; ) {
            int next = i + 1;
            String chinese = str.substring(i, next);
            //获取一个中文的编码长度，一般为3
            int byteLength = 0;
            try {
                byteLength = chinese.getBytes("utf-8").length;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (byteLength == 3) {
                return true;
            }
            i = next;
        }
        return false;
    }

    /**
     * 返回指定全角显示宽度的字符串（两个英文算一个中文）
     * 一个汉字，全角。
     * 一个英文，半角。
     */
    public static String truncateToWidth(String str, int width) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        int widthCount = 0;
        int width1 = 0;
        for (int i = 0; i < str.length(); i++) {
            String charAt = String.valueOf(str.charAt(i));
            // Bytes come from the default charset; half-width chars count half a column, rounded
            // up.
            if (charAt.getBytes().length < 2) {
                width1++;
            } else {
                widthCount++;
            }

            // Example with width 2 and "abc中": a and b each give (n+1)/2 = 1, c gives (3+1)/2 = 2,
            // so "abc" is returned. Text that never reaches the width is returned unchanged.
            if (((width1 + 1) / 2 + widthCount) == width) {
                return buffer.append(charAt).toString();
            }

            if (((width1 + 1) / 2 + widthCount) > width) {
                return buffer.delete(buffer.length() - 1, buffer.length()).toString();
            }
            buffer.append(charAt);
        }
        return str;
    }

    /**
     * 判断是否为空
     *
     * @param str str
     * @return boolean
     */
    public static boolean isBlank(String str) {
        // Null, empty and whitespace-only strings all count as blank.
        return (str == null || str.trim().length() == 0);
    }

    /**
     * MD5 加密
     *
     * @param text text
     * @return String
     */
    public static String md5(String text) {
        MessageDigest msgDigest = null;

        try {
            // Returns null when MD5 or UTF-8 is unavailable.
            msgDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        byte[] bytes = null;
        try {
            bytes = msgDigest.digest(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder strHexString = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Masking keeps negative bytes from printing as ffffffxx: byte -1 becomes 255 and
            // prints ff, and byte 10 gets the leading 0 and prints 0a, so a 16-byte digest always
            // yields 32 lowercase hex digits.
            int ch = b & 0x00FF;
            if (ch < 0x10) {
                strHexString.append("0");
            }
            strHexString.append(Integer.toHexString(ch));
        }
        return strHexString.toString();
    }

    public static String readAssetFile(Context context, String filePath) {
        //将文件内容变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try {
            // readLine drops line breaks, so lines are joined with nothing between them; the
            // reader uses the default charset.
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(filePath)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On an IO error any partial text is discarded and an empty string returned.
            stringBuilder.delete(0, stringBuilder.length());
        }
        return stringBuilder.toString().trim();
    }

    /**
     * 半角转换为全角<br>
     * 转换规则为数字、字母及其他符号的半角 +0xFEE0 刚好等于其全角 <br>
     * 空格比较特殊，半角为32，全角为12288
     */
    public String toFullWidth(String src) {
        char[] c = src.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {    //对空格进行处理
                c[i] = (char) 12288;
            } else if (c[i] < 127) {   //只对数字、字母和特殊符号处理
                // Example: 'A' (65) becomes 65313, the full-width Ａ.
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * 全角转半角 <br>
     * 转换规则为数字、字母及其他符号的半角 +0xFEE0 刚好等于其全角 <br>
     * 空格比较特殊，半角为32，全角为12288 <br>
     */
    public static String toHalfWidth(String src) {
        char[] c = src.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) { // 对空格进行处理
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) { // 只对全角字符进行处理
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 数量达到一万或一千万时按单位缩写显示（舍去多余小数）
     *
     * @param count count
     * @return String
     */
    public static String formatCount(Context context, long count) {
        String res = String.valueOf(count);
        // RoundingMode.DOWN truncates and "#.0" always keeps one decimal: 15,999,999 gives 1.5
        // with unit_qian_wan, 12,345 gives 1.2 with unit_wan, and exactly 10,000 gives 1.0 with
        // unit_wan. Counts below 10,000, negatives included, are returned plain.
        if (count >= 10000000) {
            DecimalFormat format = new DecimalFormat("#.0");
            format.setRoundingMode(RoundingMode.DOWN);
            res = format.format(count / 10000000.0) + context.getString(R.string.unit_qian_wan);
        } else if (count >= 10000) {
            DecimalFormat format = new DecimalFormat("#.0");
            format.setRoundingMode(RoundingMode.DOWN);
            res = format.format(count / 10000.0) + context.getString(R.string.unit_wan);
        }
        return res;
    }

    /**
     * 逐字符校验输入内容，全部字符合法时返回 true
     */
    public static boolean isValidInput(Editable s) {
        // Empty input returns true; the first failing unit rejects the whole text.
        int length = s.length();
        String text = s.toString();
        for (int i = 0; i < length; ) {
            int next = i + 1;
            String chinese = text.substring(i, next);
            if (PhoneUtils.containsEmoji(chinese)) {
                return false;
            }
            if (StringUtils.containsInvalidChar(chinese)) {
                return false;
            }
            // trim removes every char at or below a space, so any such unit fails, e.g. "a 中"
            // fails on the space.
            if (chinese.trim().equals("")) {
                return false;
            }
            //获取一个中文的编码长度，一般为3，表情是4
            try {
                int byteLength = chinese.getBytes("utf-8").length;
                // A unit passes here only if its UTF-8 form is 3 bytes or
                // PhoneUtils.isLetterDigitOrUnderline accepts it, so 2-byte letters such as é are
                // rejected unless that call allows them.
                if (byteLength != 3 && !PhoneUtils.isLetterDigitOrUnderline(chinese)) {
                    return false;
                }
            } catch (UnsupportedEncodingException e) {
                return false;
            }
            i = next;
        }
        return true;
    }

}
