// Stand-in for play-services-base's DeferredLifecycleHelper (not served): holds the delegate that a subclass creates.
package com.google.android.gms.dynamic;

public abstract class DeferredLifecycleHelper<T extends LifecycleDelegate> {
    private T delegate;

    protected abstract void a(OnDelegateCreatedListener<T> listener);

    public T getDelegate() {
        return delegate;
    }
}
