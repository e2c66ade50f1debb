package a.a;

import a.a.d.e;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the short name under which the app's code uses io.reactivex.Observable; each
 * method hands on to RxJava 2.
 */
public final class e_2<T> {
    private final Observable<T> observable;

    private e_2(Observable<T> observable) {
        this.observable = observable;
    }

    /** Observable.create */
    public static <T> e_2<T> a(g_2<T> source) {
        return new e_2<>(Observable.create(source));
    }

    /** subscribeOn */
    public e_2<T> b(Scheduler scheduler) {
        return new e_2<>(observable.subscribeOn(scheduler));
    }

    /** observeOn */
    public e_2<T> a(Scheduler scheduler) {
        return new e_2<>(observable.observeOn(scheduler));
    }

    /** subscribe */
    public Disposable a(e<? super T> onNext) {
        return observable.subscribe(onNext);
    }
}
