/*
 * Comparator that orders CodecEntry items by the class of codec each one names, so an ascending
 * sort puts SoftwareCodecQuirk entries first, other classes next and MediaCodec entries last.
 */
package app.camera;

import android.media.MediaCodec;

import java.util.Comparator;

import app.camera.codec.SoftwareCodecQuirk;

import app.camera.config.CodecEntry;

public final class CodecPriorityComparator implements Comparator {
    public final FlashQuirkSupport quirks;

    public CodecPriorityComparator(FlashQuirkSupport flashQuirkSupport) {
        this.quirks = flashQuirkSupport;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        CodecEntry codecEntry = (CodecEntry) obj;
        CodecEntry codecEntry2 = (CodecEntry) obj2;
        Class cls2 = codecEntry.info.codecClass;
        int i = 1;
        // Ranks are 0 for SoftwareCodecQuirk, 2 for MediaCodec and 1 otherwise; i starts at 1 so
        // the second entry falls back to the same middle rank.
        int i2 = cls2 == MediaCodec.class ? 2 : cls2 == SoftwareCodecQuirk.class ? 0 : 1;
        Class cls3 = codecEntry2.info.codecClass;
        if (cls3 == MediaCodec.class) {
            i = 2;
        } else if (cls3 == SoftwareCodecQuirk.class) {
            i = 0;
        }
        // The rank difference stays within -2..2. For example, MediaCodec against any other class
        // gives 2 - 1 = 1, so the MediaCodec entry sorts after it, and equal ranks give 0.
        return i2 - i;
    }
}
