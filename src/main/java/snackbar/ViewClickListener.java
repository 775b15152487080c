package snackbar;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Kind 0: a snackbar's action runs its listener, then dismisses the snackbar. Kind 1: a home card
 * opens its activity with the card's section key as "sender".
 */
public class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ViewClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 needs target to be a SnackbarHolder and argument an OnClickListener. Kind 1 needs
        // a Class and a String. Otherwise the casts throw.
        if (kind == 0) {
            ((View.OnClickListener) argument).onClick(view);
            ((SnackbarHolder) target).dismiss(Snackbar.Callback.DISMISS_EVENT_ACTION);
        } else {
            Intent intent = new Intent(view.getContext(), (Class) target);
            intent.putExtra("sender", (String) argument);
            view.getContext().startActivity(intent);
        }
    }
}
