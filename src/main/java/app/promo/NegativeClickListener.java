/*
 * Takes a dialog but keeps no reference to it; clicks do nothing.
 */
package app.promo;

import android.content.DialogInterface;

public class NegativeClickListener implements DialogInterface.OnClickListener{
    public NegativeClickListener(ConfirmationDialog target) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
