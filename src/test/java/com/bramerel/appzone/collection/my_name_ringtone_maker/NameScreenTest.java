/*
 * Robolectric tests for the name screen and the custom screen. Both are reached from Home by
 * fromHome. The helpers type text, play it, and open the create dialog and answer it, in the order
 * the screen needs: play must come before ring. Tests check speech through the shadow
 * TextToSpeech, messages through toasts, and saved files on the emulated external storage.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NameScreenTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    /** Opens the screen behind a Home button, as the user does once storage is granted. */
    static <T extends Activity> T fromHome(int button) throws Exception {
        // Storage is granted first, so Home asks for nothing and only the button's screen is
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = Host.launch();
        home.findViewById(button).performClick();
        // 2100 ms covers Home's 2 s delay before it opens the screen.
        Host.idle(2100);
        return Host.next(home);
    }

    static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.nameEDT)).setText(text);
    }

    /** Types and plays the text, then opens the create dialog. */
    static Dialog createDialog(JOS_BARLW_NameToRingtone screen, String text) {
        type(screen, text);
        // Ring accepts only text that has been played, so play must come first.
        screen.findViewById(R.id.play).performClick();
        screen.findViewById(R.id.ring).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Plays the text, opens the create dialog and answers YES; returns the screen it opens. */
    static Intent create(JOS_BARLW_NameToRingtone screen, String text) {
        Dialog dialog = createDialog(screen, text);
        assertEquals("Create Ringtone ?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // In this dialog lout_rate_us is the YES button.
        dialog.findViewById(R.id.lout_rate_us).performClick();
        // The screen it opens starts only after a delay; 2100 ms covers it.
        Host.idle(2100);
        assertFalse(dialog.isShowing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void playSpeaksNamesOfThreeOrMoreCharactersOnly() throws Exception {
        JOS_BARLW_NameToRingtone screen = fromHome(R.id.btn_my_name);
        // Two characters is too short: a toast appears and nothing is spoken.
        type(screen, "Al");
        screen.findViewById(R.id.play).performClick();
        assertEquals("Please Enter Your Name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen.tts).getLastSpokenText());
        type(screen, "Ali");
        screen.findViewById(R.id.play).performClick();
        assertEquals("Ali", shadowOf(screen.tts).getLastSpokenText());
    }

    @Test
    public void playSpeaksAgainAfterTheScreenIsLeftAndShownAgain() throws Exception {
        Activity home = Host.launch();
        home.findViewById(R.id.btn_my_name).performClick();
        Host.idle(2100);
        ActivityController<JOS_BARLW_NameToRingtone> shown = Robolectric.buildActivity(JOS_BARLW_NameToRingtone.class, shadowOf(home).getNextStartedActivity()).setup();
        // A full pause, stop, restart and resume must leave the speech engine working and not shut
        // down.
        JOS_BARLW_NameToRingtone screen = shown.pause().stop().restart().resume().get();
        type(screen, "Ali");
        screen.findViewById(R.id.play).performClick();
        assertFalse(shadowOf(screen.tts).isShutdown());
        assertEquals("Ali", shadowOf(screen.tts).getLastSpokenText());
    }

    @Test
    public void volumeBarSetsTheMusicVolume() throws Exception {
        JOS_BARLW_NameToRingtone screen = fromHome(R.id.btn_my_name);
        ((SeekBar) screen.findViewById(R.id.volume)).setProgress(3);
        assertEquals(3, ((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void createNeedsAPlayOfTheCurrentText() throws Exception {
        JOS_BARLW_NameToRingtone screen = fromHome(R.id.btn_my_name);
        type(screen, "Alice");
        screen.findViewById(R.id.ring).performClick();
        assertEquals("Please Play For Make A Ringtone", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.play).performClick();
        // Changing the text after play means the played text is no longer current, so ring refuses
        // again.
        type(screen, "Alicia");
        screen.findViewById(R.id.ring).performClick();
        assertEquals("Please Play For Make A Ringtone", ShadowToast.getTextOfLatestToast());
        // Exactly two toasts, so play itself showed no message for the valid text.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void yesSavesTheNameAndOpensTheShareScreenOnIt() throws Exception {
        JOS_BARLW_NameToRingtone screen = fromHome(R.id.btn_my_name);
        Intent share = create(screen, "Alice");
        // Saved as the typed text plus .mp3 in the My Name Ringtone Maker folder.
        File saved = new File(Environment.getExternalStorageDirectory(), "My Name Ringtone Maker/Alice.mp3");
        assertTrue(saved.isFile());
        // The name screen passes "true" as the flag to the share screen.
        assertEquals("true", share.getStringExtra("flag"));
        // The rewarded ad was shown, so it is no longer loaded.
        assertFalse(screen.rewardedAd.rewardedAd.loaded);
        JOS_BARLW_ShareRingtone shown = Host.open(share);
        assertEquals("Alice.mp3", shown.nameText.getText().toString());
    }

    @Test
    public void noClosesTheCreateDialog() throws Exception {
        JOS_BARLW_NameToRingtone screen = fromHome(R.id.btn_my_name);
        Dialog dialog = createDialog(screen, "Alice");
        // In this dialog lout_exit is the NO button.
        dialog.findViewById(R.id.lout_exit).performClick();
        assertFalse(dialog.isShowing());
        Host.idle(2100);
        // Even after the delay, NO starts no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void customSavesTheTypedTextAndTheShareScreenOpensOnThatFile() throws Exception {
        JOS_BARLW_CustomRingtone screen = fromHome(R.id.btn_custom);
        File before = JOS_BARLW_NameToRingtone.ringtoneFile;
        JOS_BARLW_ShareRingtone shown = Host.open(create(screen, "Happy birthday"));
        assertEquals("Happy birthday.mp3", shown.nameText.getText().toString());
        assertTrue(JOS_BARLW_CustomRingtone.ringtoneFile.isFile());
        // The custom screen's own static field took the file, so the parent's field stays the
        // same.
        assertEquals(before, JOS_BARLW_NameToRingtone.ringtoneFile);
    }
}
