package b.a.a;

/**
 * Stand-in for the short name of Kotlin's DefaultConstructorMarker: a type that only picks the
 * synthetic constructor, always passed as null.
 */
public final class a_2 {
    private a_2() {
    }
}
