// Stand-in (stubs/) for an AdMob-internal singleton that the first commit also drives as the
// snackbar queue (showUpdateSnackbar): k is the lock, l the timeout handler, m the record on screen
// and n the one waiting. That queue really shows and dismisses; i() is a plain stand-in.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.snackbar.Snackbar;

import snackbar.SnackbarCallback;
import snackbar.SnackbarRecord;

public class vd {
    private static vd instance;

    public final Object k = new Object();
    public Object m;
    public Object n;
    public final Object l = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 0) {
            return false;
        }
        synchronized (k) {
            SnackbarRecord record = (SnackbarRecord) message.obj;
            if (m == record || n == record) {
                e(record, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
            }
        }
        return true;
    });

    public static synchronized vd m() {
        if (instance == null) {
            instance = new vd();
        }
        return instance;
    }

    public androidx.fragment.app.p_2 i(String who) {
        return null;
    }

    // whether the callback's snackbar is the one on screen
    public boolean o(SnackbarCallback callback) {
        return m != null && ((SnackbarRecord) m).callback.get() == callback;
    }

    // asks the record's snackbar to go away with the given event; false when it is gone already
    public boolean e(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        ((Handler) l).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    // schedules the timeout of the record on screen; an indefinite one stays until dismissed
    public void t(SnackbarRecord record) {
        if (record.duration == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        int duration = record.duration > 0 ? record.duration : record.duration == 0 ? 2750 : 1500;
        Handler handler = (Handler) l;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(handler.obtainMessage(0, record), duration);
    }

    // shows the waiting record, if any
    public void u() {
        if (n == null) {
            return;
        }
        m = n;
        n = null;
        SnackbarCallback callback = ((SnackbarRecord) m).callback.get();
        if (callback != null) {
            callback.show();
        } else {
            m = null;
        }
    }

    public void dismiss(SnackbarCallback callback, int event) {
        synchronized (k) {
            if (o(callback)) {
                e((SnackbarRecord) m, event);
            } else if (n != null && ((SnackbarRecord) n).callback.get() == callback) {
                e((SnackbarRecord) n, event);
            }
        }
    }

    public void onShown(SnackbarCallback callback) {
        synchronized (k) {
            if (o(callback)) {
                t((SnackbarRecord) m);
            }
        }
    }

    public void onDismissed(SnackbarCallback callback) {
        synchronized (k) {
            if (o(callback)) {
                m = null;
                u();
            }
        }
    }
}
