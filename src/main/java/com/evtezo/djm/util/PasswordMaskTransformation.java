package com.evtezo.djm.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Masks every character of a password field with a dot at once, with no flash of the last
 * typed character.
 */
public class PasswordMaskTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new Masked(source);
    }

    private static class Masked implements CharSequence {
        private final CharSequence source;

        Masked(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            // Length follows the real text so cursor and selection positions still line up.
            return source.length();
        }

        @Override
        public char charAt(int index) {
            // Every position is a bullet, so the real characters can't be read back through this
            // sequence.
            return '\u2022';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Sub-ranges stay masked.
            return new Masked(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Built from charAt so the string holds only bullets, never the source text.
            for (int i = 0; i < length(); i++) {
                sb.append(charAt(i));
            }
            return sb.toString();
        }
    }
}
