/*
 * Abstract base whose subclasses read string resources through the application instance.
 */
package com.dalvanix.remind.base;

public abstract class ResourceHelper {

    public String getString(int resId) {
        return RemindApp.Companion.getApp().getResources().getString(resId);
    }
}
