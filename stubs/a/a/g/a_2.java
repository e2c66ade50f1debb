package a.a.g;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the short name of RxJava 2's Schedulers.
 */
public final class a_2 {
    private a_2() {
    }

    /** Schedulers.io() */
    public static Scheduler a() {
        return Schedulers.io();
    }
}
