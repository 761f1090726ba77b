/*
 * Checks both buttons of ConfirmationDialog on a live Robolectric activity. Host.idle(0) runs
 * main-looper work that is due now, so the dismissal and the finish take effect before each
 * assertion.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.promo.ConfirmationDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfirmationDialogTest {
    @Test
    public void yesFinishesTheActivityAndNoOnlyClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A new dialog is shown for each button, because the first click closed the previous one.
        AlertDialog dialog = new ConfirmationDialog(activity).show("Exit?");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog = new ConfirmationDialog(activity).show("Exit?");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(0);
        assertTrue(activity.isFinishing());
    }
}
