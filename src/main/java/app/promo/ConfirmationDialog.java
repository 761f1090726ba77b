/*
 * Shows a YES/NO alert over the given activity. onPositiveClick finishes the stored activity and
 * is static, so a listener can call it with the dialog object.
 */
package app.promo;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks the user to confirm; YES finishes the activity, NO only closes the dialog.
 */
public class ConfirmationDialog {
    public final Activity activity;

    public ConfirmationDialog(Activity activity) {
        this.activity = activity;
    }

    public static void onPositiveClick(ConfirmationDialog target) {
        target.activity.finish();
    }

    public AlertDialog show(String message) {
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("YES", new PositiveClickListener(this))
                .setNegativeButton("NO", new NegativeClickListener(this))
                .show();
    }
}
