package b.a.a;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the short name under which the app's code calls Kotlin's null checks; each method
 * hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class b_2 {
    private b_2() {
    }

    /** A parameter that must not be null. */
    public static void b(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** An expression's value that must not be null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** The !! operator on a null value. */
    public static void a() {
        Intrinsics.throwNpe();
    }

    /** A lateinit property read before it was set. */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
