package a.a;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for the short name of RxJava 2's ObservableOnSubscribe; a(f_2) is its subscribe.
 */
public interface g_2<T> extends ObservableOnSubscribe<T> {
    void a(f_2<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        a(new f_2<>(emitter));
    }
}
