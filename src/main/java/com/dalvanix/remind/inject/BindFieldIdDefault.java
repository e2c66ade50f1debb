/*
 * Marks a field to receive the view with viewId; FragmentInjector checks this one first when a
 * field has several.
 */
package com.dalvanix.remind.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindFieldIdDefault {
    public abstract int viewId();
}
