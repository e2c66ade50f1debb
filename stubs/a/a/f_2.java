package a.a;

import io.reactivex.ObservableEmitter;

/**
 * Stand-in for the short name of RxJava 2's ObservableEmitter; hands values on to the real one.
 */
public final class f_2<T> {
    private final ObservableEmitter<T> emitter;

    f_2(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void onNext(T value) {
        emitter.onNext(value);
    }
}
