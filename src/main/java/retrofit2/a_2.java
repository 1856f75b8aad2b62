/*
 * Hands a call's outcome to a Retrofit Callback from a Runnable. Case 0 passes Response f to
 * onResponse unless the wrapped call was canceled, and any other c passes f as a Throwable to
 * onFailure.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {
    public final int c;
    public final Object f;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 d;
    public final Callback e;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object obj, int i) {
        this.c = i;
        this.d = call;
        this.e = callback;
        this.f = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall = this.d.b;
                // Cancellation is checked when this runs, so a response that arrived before a
                // cancel is still reported as an IOException failure.
                if (executorCallbackCall.d.isCanceled()) {
                    this.e.onFailure(executorCallbackCall, new IOException("Canceled"));
                    return;
                } else {
                    this.e.onResponse(executorCallbackCall, (Response) this.f);
                    return;
                }
            default:
                this.e.onFailure(this.d.b, (Throwable) this.f);
                return;
        }
    }
}
