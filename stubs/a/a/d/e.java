package a.a.d;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for the short name of RxJava 2's Consumer; a(T) is its accept.
 */
public interface e<T> extends Consumer<T> {
    void a(T value);

    @Override
    default void accept(T value) {
        a(value);
    }
}
