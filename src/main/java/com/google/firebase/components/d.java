/*
 * Runs one of two provider hand-offs, chosen by c. Case 0 publishes provider d into
 * OptionalProvider e once, and any other c adds d to LazySet e. Each branch casts e to the type it
 * expects, so a c that does not match e fails with ClassCastException.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class d implements Runnable {

    /**
     * Branch selector: 0 runs a(), and every other value takes the LazySet path.
     */
    public final int c;

    public final Provider e;

    public final Provider d;

    public d(Provider provider, Provider provider2, int i10) {
        this.c = i10;
        this.e = provider;
        this.d = provider2;
    }

    private final void a() {
        OptionalProvider optionalProvider = (OptionalProvider) this.e;
        Provider provider = this.d;
        // While b still equals the static OptionalProvider.d, nothing has been provided yet. A
        // second call finds b replaced and throws.
        if (optionalProvider.b != OptionalProvider.d) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        com.google.android.datatransport.runtime.a_2 handler;
        synchronized (optionalProvider) {
            handler = optionalProvider.a;
            optionalProvider.a = null;
            optionalProvider.b = provider;
        }
        // fails with a NullPointerException when no handler was set
        handler.getClass();
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                a();
                return;
            default:
                LazySet lazySet = (LazySet) this.e;
                Provider provider = this.d;
                synchronized (lazySet) {
                    // A null b means the set's contents are not built yet, so the provider is
                    // queued in a. Otherwise it is resolved at once with get().
                    if (lazySet.b == null) {
                        lazySet.a.add(provider);
                    } else {
                        lazySet.b.add(provider.get());
                    }
                }
                return;
        }
    }
}
