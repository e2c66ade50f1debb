/*
 * Shows a short toast with the application context, so any code can call it once
 * RemindApp.onCreate has run.
 */
package com.dalvanix.remind.b;

import android.widget.Toast;

import com.dalvanix.remind.base.RemindApp;

public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {}

    public final void show(String message) {
        Toast.makeText(RemindApp.Companion.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
