/*
 * Records a rate-prompt button choice in the rate preferences and then tells the optional listener
 * which button was pressed. The three-argument constructor with options fixes kind to 0; the other
 * constructor takes any kind and leaves options null. Every path edits the same preferences file
 * through AppServices and applies the edit before the listener is told.
 */
package rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.core.ObjectHolder;

import java.util.Date;

import listeners.RateDialogListener;

import update.AppServices;

/**
 * The rate dialog's buttons: kind 0 (Rate, built with the options) opens the store page and stops
 * the prompt, 1 (Later) stores the remind date, 2 (No) stops the prompt.
 */
public class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final ObjectHolder options;
    public final Context context;
    public final RateDialogListener listener;
    public final int kind;

    public RateDialogClickListener(ObjectHolder options, Context context, RateDialogListener listener) {
        this.options = options;
        this.context = context;
        this.listener = listener;
        this.kind = 0;
    }

    public RateDialogClickListener(Context context, RateDialogListener listener, int kind) {
        this.options = null;
        this.context = context;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = AppServices.getPreferences(context).edit();
        if (kind == 1) {
            // Later stores the current time in milliseconds, which Date.getTime returns.
            editor.putLong("android_rate_remind_interval", new Date().getTime());
        } else {
            if (kind == 0) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            }
            // Both Rate and No reach this line, as does any kind other than 1, so each of them
            // turns the prompt flag off.
            editor.putBoolean("android_rate_is_agree_show_dialog", false);
        }
        editor.apply();
        // The listener may be null, and then only the preferences change.
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
