/*
 * Callback through which an implementer receives a title string.
 */
package com.dalvanix.remind.base;

public interface TitleCallback {

    void setTitle(String string);
}
