/*
 * Blurs a bitmap with radius r: a horizontal pass writes per-channel results into r1, g1 and b1,
 * then a vertical pass over those arrays writes the final RGB into pix, keeping each pixel's
 * original alpha. Each pass slides a window of div = 2r+1 pixels weighted by r+1 minus the
 * distance from the center, using running sums so each output costs constant work. Edges clamp to
 * the first and last pixel; a radius below 1 or any exception yields null.
 */
package com.evtezo.djm.util;

import android.graphics.Bitmap;

public class FastBlur {
    public static Bitmap blur(Bitmap original, int r, boolean canReuseInBitmap) {

        try {
            Bitmap getBitmap = null;
            // Pixels are always read from original; getBitmap only serves as the source of the
            // final ARGB_8888 copy, so a new bitmap is returned even when reuse is allowed.
            if (canReuseInBitmap || original.getConfig() == null) {
                getBitmap = original;
            } else {
                getBitmap = original.copy(original.getConfig(), true);
            }
            if (r < 1) {
                return null;
            }
            int w = original.getWidth();
            int h = original.getHeight();
            int wm = w * h;
            int[] pix = new int[wm];
            original.getPixels(pix, 0, w, 0, 0, w, h);

            // wh and hm are the last column and last row indexes used for edge clamping.
            int wh = w - 1;
            int hm = h - 1;
            int div = r + r + 1;
            int[] r1 = new int[wm];
            int[] g1 = new int[wm];
            int[] b1 = new int[wm];
            int temp;

            int vmin[] = new int[Math.max(w, h)];
            // dc is r+1, so divSum = (r+1)^2 equals the sum of all weights; for r=2, div is 5 and
            // weights 1,2,3,2,1 add to 9.
            int dc = (div + 1) >> 1;
            int divSum = dc * dc;
            int dv[] = new int[256 * divSum];
            // dv turns a weighted sum into the average by lookup: the largest sum is 255*divSum,
            // so 256*divSum entries cover it, e.g. dv[18] is 2 when divSum is 9.
            for (int i = 0; i < 256 * divSum; i++) {
                dv[i] = i / divSum;
            }


            // Circular buffer of the div RGB entries in the current window; stackPointer marks the
            // center entry.
            int[][] stack = new int[div][3];

            int stackPointer;
            int stackStart;
            int[] sir;
            int rbs;
            int r1Num = r + 1;

            int pixelIndex = 0;
            // index of the first pixel of the current row
            int rowStart = 0;

            int RSum, GSum, BSum;
            int ROutsum, GOutsum, BOutsum;
            int RInsum, GInsum, BInsum;

            for (int heightIndex = 0; heightIndex < h; heightIndex++) {
                RSum = GSum = BSum = RInsum = GInsum = BInsum = ROutsum = GOutsum = BOutsum = 0;

                // Fills the window for x from -r to r, clamping to columns 0..wh; pixelIndex
                // equals rowStart here.
                for (int y = -r; y <= r; y++) {
                    temp = pix[(pixelIndex + Math.min(wh, Math.max(y, 0)))];
                    sir = stack[y + r];
                    sir[0] = (temp & 0xff0000) >> 16;
                    sir[1] = (temp & 0x00ff00) >> 8;
                    sir[2] = (temp & 0x0000ff);
                    rbs = r1Num - Math.abs(y);
                    RSum += sir[0] * rbs;
                    GSum += sir[1] * rbs;
                    BSum += sir[2] * rbs;
                    // Out sums hold the center and left half, whose weights fall on the next step;
                    // in sums hold the right half, whose weights rise.
                    if (y > 0) {
                        RInsum += sir[0];
                        GInsum += sir[1];
                        BInsum += sir[2];
                    } else {
                        ROutsum += sir[0];
                        GOutsum += sir[1];
                        BOutsum += sir[2];
                    }
                }
                stackPointer = r;

                for (int w1Index = 0; w1Index < w; w1Index++) {
                    r1[pixelIndex] = dv[RSum];
                    g1[pixelIndex] = dv[GSum];
                    b1[pixelIndex] = dv[BSum];

                    // Subtracting the out sum lowers each left-half weight by one; the oldest
                    // entry, at stackPointer - r modulo div (div added to stay non-negative), then
                    // leaves and its slot takes the new right-edge pixel.
                    RSum -= ROutsum;
                    GSum -= GOutsum;
                    BSum -= BOutsum;

                    stackStart = stackPointer - r + div;
                    sir = stack[stackStart % div];

                    ROutsum -= sir[0];
                    GOutsum -= sir[1];
                    BOutsum -= sir[2];

                    // The clamped right-edge column depends only on x, so it is computed on the
                    // first row and reused.
                    if (heightIndex == 0) {
                        vmin[w1Index] = Math.min(w1Index + r + 1, wh);
                    }
                    temp = pix[(rowStart + vmin[w1Index])];

                    sir[0] = (temp & 0xff0000) >> 16;
                    sir[1] = (temp & 0x00ff00) >> 8;
                    sir[2] = (temp & 0x0000ff);

                    RInsum += sir[0];
                    GInsum += sir[1];
                    BInsum += sir[2];

                    // Adding the in sum raises every right-half weight by one, including the new
                    // pixel at weight 1.
                    RSum += RInsum;
                    GSum += GInsum;
                    BSum += BInsum;

                    // The new center moves from the in sums to the out sums, since its weight
                    // starts falling from here.
                    stackPointer = (stackPointer + 1) % div;
                    sir = stack[(stackPointer) % div];

                    ROutsum += sir[0];
                    GOutsum += sir[1];
                    BOutsum += sir[2];

                    RInsum -= sir[0];
                    GInsum -= sir[1];
                    BInsum -= sir[2];

                    pixelIndex++;
                }
                rowStart += w;
            }

            for (int widIndex = 0; widIndex < w; widIndex++) {

                RSum = GSum = BSum = RInsum = GInsum = BInsum = ROutsum = GOutsum = BOutsum = 0;

                int heightInList = -r;
                // index walks rows from -r; negative rows clamp to row 0 through max, and it stops
                // advancing at row hm, clamping the bottom.
                int index = -r * w;

                for (int y = heightInList; y <= r; y++) {
                    pixelIndex = Math.max(0, index) + widIndex;
                    sir = stack[y + r];
                    sir[0] = r1[pixelIndex];
                    sir[1] = g1[pixelIndex];
                    sir[2] = b1[pixelIndex];
                    rbs = r1Num - Math.abs(y);
                    RSum += r1[pixelIndex] * rbs;
                    GSum += g1[pixelIndex] * rbs;
                    BSum += b1[pixelIndex] * rbs;
                    if (y > 0) {
                        RInsum += sir[0];
                        GInsum += sir[1];
                        BInsum += sir[2];
                    } else {
                        ROutsum += sir[0];
                        GOutsum += sir[1];
                        BOutsum += sir[2];
                    }
                    if (y < hm) {
                        index += w;
                    }
                }
                index = widIndex;
                stackPointer = r;
                for (int hiIndex = 0; hiIndex < h; hiIndex++) {

                    // pix still holds the source here, so the original alpha is kept and only RGB
                    // is replaced.
                    pix[index] = (pix[index] & 0xff000000) | (dv[RSum] << 16) | (dv[GSum] << 8) | dv[BSum];
                    RSum -= ROutsum;
                    GSum -= GOutsum;
                    BSum -= BOutsum;

                    stackStart = stackPointer - r + div;
                    sir = stack[stackStart % div];

                    ROutsum -= sir[0];
                    GOutsum -= sir[1];
                    BOutsum -= sir[2];

                    // vmin now stores row offsets (row times w), filled once in column 0 and
                    // reused for later columns.
                    if (widIndex == 0) {
                        vmin[hiIndex] = Math.min(hiIndex + r1Num, hm) * w;
                    }
                    pixelIndex = widIndex + vmin[hiIndex];

                    sir[0] = r1[pixelIndex];
                    sir[1] = g1[pixelIndex];
                    sir[2] = b1[pixelIndex];

                    RInsum += sir[0];
                    GInsum += sir[1];
                    BInsum += sir[2];

                    RSum += RInsum;
                    GSum += GInsum;
                    BSum += BInsum;

                    stackPointer = (stackPointer + 1) % div;
                    sir = stack[stackPointer];

                    ROutsum += sir[0];
                    GOutsum += sir[1];
                    BOutsum += sir[2];

                    RInsum -= sir[0];
                    GInsum -= sir[1];
                    BInsum -= sir[2];

                    index += w;
                }
            }

            original = getBitmap.copy(Bitmap.Config.ARGB_8888, true);
            original.setPixels(pix, 0, w, 0, 0, w, h);

            return original;
        } catch (Exception e) {
            return null;
        }
    }
}
