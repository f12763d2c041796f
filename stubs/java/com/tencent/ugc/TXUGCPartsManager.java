// Stand-in for Tencent LiteAV's TXUGCPartsManager: the recorded parts (their lengths) of the current recording.
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {
    final List<Long> parts = new ArrayList<>();

    public int getDuration() {
        long sum = 0;
        for (long p : parts) sum += p;
        return (int) sum;
    }

    public void deleteLastPart() {
        if (!parts.isEmpty()) parts.remove(parts.size() - 1);
    }

    public void deleteAllParts() {
        parts.clear();
    }
}
