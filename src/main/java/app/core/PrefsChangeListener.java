/*
 * Reacts to shared preference changes. Under the host's lock it checks each zzbz in host.b, and
 * when its zza map lists the changed key under this listener's preferences name, it calls
 * zzv.zzp().d().zzE(false).
 */
package app.core;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbz;
import com.google.android.gms.ads.internal.util.zzcb;
import com.google.android.gms.ads.internal.zzv;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final zzcb host;
    public final String preferencesName;

    public PrefsChangeListener(zzcb host, String preferencesName) {
        this.host = host;
        this.preferencesName = preferencesName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        zzcb host = this.host;
        synchronized (host) {
            for (zzbz zzbz : (ArrayList<zzbz>) host.b) {
                Map zza = zzbz.zza;
                // The call is made once per matching entry, so several matching entries repeat it.
                if (zza.containsKey(this.preferencesName) && ((Set) zza.get(this.preferencesName)).contains(key)) {
                    zzv.zzp().d().zzE(false);
                }
            }
        }
    }
}
