package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Plain stand-in for Bugly's crash reporter: its remote service is reached by no machine here, so
 * nothing is set up and no crash is sent anywhere.
 */
public final class CrashReport {
    private CrashReport() {
    }

    /**
     * Empty here, unlike Bugly, which starts crash reporting for appId.
     */
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
