/*
 * Keeps a dialog and, on click, forwards it to ConfirmationDialog.onPositiveClick.
 */
package app.promo;

import android.content.DialogInterface;

public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final ConfirmationDialog target;
    public PositiveClickListener (ConfirmationDialog target){
        this.target=target;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) { ConfirmationDialog.onPositiveClick(target);
    }
}
