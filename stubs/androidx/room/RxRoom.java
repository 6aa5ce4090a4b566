// Stand-in for room-rxjava2's RxRoom (not served at the room-runtime version in use): the Single factory the generated DAOs call.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** Runs the query callable on subscription; a query that throws (EmptyResultSetException) fails the Single. */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
