/*
 * Fills a fragment's annotated fields with views found in a given root view. inject scans the
 * fields declared on the fragment's class. For each field carrying one of the four binding
 * annotations, it sets the field to the result of findViewById on that annotation's id. Any
 * failure during the scan is rethrown unchanged rather than wrapped.
 */
package com.dalvanix.remind.inject;

import android.support.v4.app.Fragment;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * View 注入
 */
public final class FragmentInjector {

    public static final FragmentInjector instance = new FragmentInjector();
    private FragmentInjector() {
    }

    public final void inject(View view, Fragment fragment) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(fragment, "fragment");

            // Only fields declared on the fragment's own class are seen; fields declared on a
            // superclass are not bound.
            for (Field it : fragment.getClass().getDeclaredFields()) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Annotation[] annotation = it.getAnnotations();
                Intrinsics.checkNotNullExpressionValue(annotation, "it.annotations");
                // Fields with no annotations at all are skipped before the four checks.
                if (annotation.length != 0) {

                    // Checks run in the order Default, Extra, plain, Alt, and only the first match
                    // is used. A field with both BindFieldIdExtra and BindFieldId gets the Extra
                    // id.
                    if (it.isAnnotationPresent(BindFieldIdDefault.class)) {
                        it.setAccessible(true);
                        // An id not in the view sets the field to null; a view of the wrong type
                        // makes set throw IllegalArgumentException.
                        it.set(fragment, view.findViewById(it.getAnnotation(BindFieldIdDefault.class).viewId()));
                    } else if (it.isAnnotationPresent(BindFieldIdExtra.class)) {
                        it.setAccessible(true);
                        it.set(fragment, view.findViewById(it.getAnnotation(BindFieldIdExtra.class).viewId()));
                    } else if (it.isAnnotationPresent(BindFieldId.class)) {
                        it.setAccessible(true);
                        it.set(fragment, view.findViewById(it.getAnnotation(BindFieldId.class).viewId()));
                    } else if (it.isAnnotationPresent(BindFieldIdAlt.class)) {
                        it.setAccessible(true);
                        it.set(fragment, view.findViewById(it.getAnnotation(BindFieldIdAlt.class).viewId()));
                    }
                }
            }
        } catch (Throwable throwable) {
            // The caught throwable, checked or not, leaves inject as it was thrown.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
