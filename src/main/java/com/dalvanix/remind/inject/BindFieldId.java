/*
 * Marks a field to receive the view whose id is viewId; runtime retention lets FragmentInjector
 * read it by reflection.
 */
package com.dalvanix.remind.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindFieldId {
    public abstract int viewId();
}
