/*
 * Robolectric tests of the screen opened through NameScreenTest's helpers from the home screen's
 * my-name button, with the name Alice. Before each test, Host.setUp runs and setUp opens a fresh
 * screen. The test also keeps the ringtone file that screen holds, so later checks look at that
 * same file on disk. The tests click the screen's buttons and check playback, the play icon, the
 * share intent, the delete dialog and the return to home.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    JOS_BARLW_ShareRingtone screen;
    File file;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        screen = Host.open(NameScreenTest.create(NameScreenTest.fromHome(R.id.btn_my_name), "Alice"));
        // Taken before any click, so the delete and back tests can check afterwards whether this
        // file still exists.
        file = screen.ringtoneFile;
    }

    /**
     * Gives the resource id that the view's current drawable was created from, read through
     * Robolectric's shadow, so icons are compared as ids.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The intent opens Home. */
    static void assertHome(Intent intent) {
        assertEquals(JOS_BARLW_MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void playPauseSwitchesPlaybackAndItsIcon() {
        screen.findViewById(R.id.play).performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, icon(screen.playImage));
        screen.findViewById(R.id.play).performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, icon(screen.playImage));
    }

    @Test
    public void shareSendsTheFilesContentUri() {
        screen.shareButton.performClick();
        Host.idle(2100);
        // The started activity carries the share in EXTRA_INTENT, as a chooser does, and the
        // ACTION_SEND intent inside it is what gets checked.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected content URI is the authority from R.string.provider, then ringtones/, then
        // the name from setUp with .mp3 added.
        assertEquals("content://" + screen.getString(R.string.provider) + "/ringtones/Alice.mp3", uri.toString());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndGoesHome() {
        screen.deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("DELETE ?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Confirms the delete, and the file and navigation checks follow with no idling in
        // between.
        dialog.findViewById(R.id.lout_rate_us).performClick();
        assertFalse(file.exists());
        assertHome(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backGoesHome() {
        screen.backButton.performClick();
        assertHome(shadowOf(screen).getNextStartedActivity());
        // Going back leaves the ringtone on disk.
        assertTrue(file.exists());
    }
}
