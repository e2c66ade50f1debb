package me.jessyan.autosize;

import android.content.Context;

/**
 * Plain stand-in for the AutoSize screen-size adapter, which no registry serves: screens keep the
 * device's own density.
 */
public final class AutoSize {
    private AutoSize() {
    }

    /**
     * Empty here, unlike AutoSize, which sets up its density adaptation.
     */
    public static void initCompatMultiProcess(Context context) {
    }
}
