/*
 * Turns the cause passed to c into an outcome for the future read from a shared h_2 completer. A
 * CancellationException cancels that future, any other throwable fails it, and a null cause reads
 * the job's own result and sets it as the value. Each of these paths first sets the completer's d
 * flag. The completer's a, b and c fields are cleared only when the future accepts the outcome.
 */
package app.futures;

import Y2.e_2;

import h3.l_2;

import i3.f;

import java.util.concurrent.CancellationException;

import p3.E_2;
import p3.F_2;
import p3.i_2;
import p3.t_2;

import q.g_2;
import q.h_2;
import q.j_2;

// Passes a finished job's outcome on to the completer's future.
public final class JobCompletionHandler extends f implements l_2 {
    /**
     * Every branch of c sets its d field and reads its b field, and clears its a, b and c fields
     * when the outcome is accepted.
     */
    public final h_2 state;
    /**
     * Read only when c receives a null cause.
     */
    public final t_2 job;

    public JobCompletionHandler(h_2 state, t_2 job) {
        super(1);
        this.state = state;
        this.job = job;
    }

    @Override
    public final Object c(Object cause) {

        Throwable t = (Throwable) cause;
        h_2 completer = state;

        if (t != null) {

            if (t instanceof CancellationException) {
                completer.d = true;
                j_2 future = completer.b;
                if (future != null) {
                    // Only a true return clears the references; on false they stay set while d
                    // remains true.
                    if (future.k.cancel(true)) {

                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
            } else {
                completer.d = true;
                j_2 future = completer.b;
                if (future != null) {
                    if (future.k.i(t)) {

                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
            }
        } else {

            // Reached only with a null cause; E_2 and i_2 results throw here without touching the
            // completer.
            Object result = job.p();

            if (result instanceof E_2)
                throw new IllegalStateException("This job has not completed yet");

            if (result instanceof i_2)
                throw rethrowUnchecked(((i_2) result).a);

            // An F_2 is replaced by its a value when that is non-null; otherwise the F_2 itself is
            // passed on.
            F_2 box = result instanceof F_2 ? (F_2) result : null;

            if (box != null) {

                E_2 unboxed = box.a;

                if (unboxed != null)
                    result = unboxed;
            }

            completer.d = true;
            j_2 future = completer.b;

            if (future != null) {

                q.i_2 delegate = future.k;
                // getClass throws NullPointerException if k is null, before anything is completed.
                delegate.getClass();

                Object value = result;
                // Null becomes g_2.p, so d never receives a null value.
                if (value == null) {
                    value = g_2.p;
                }

                if (g_2.o.d(delegate, null, value)) {
                    g_2.c(delegate);

                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
        }
        return e_2.c;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so checked throwables pass through unchanged; the return
        // type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
