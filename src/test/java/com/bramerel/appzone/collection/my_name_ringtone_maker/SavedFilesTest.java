/*
 * Robolectric tests for My Work's list of saved files and the cutter share screen it opens. setUp
 * puts two empty mp3 files in the save folder with different modification times. cutter() opens
 * the cutter on the first row. The tests then check playback, the volume bar, setting the default
 * ringtone through the media store and sharing through a FileProvider URI.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SavedFilesTest {
    /**
     * Each test makes these again in setUp.
     */
    File older, newer;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // The same folder the name screen saves into, so My Work lists these files.
        File folder = new File(Environment.getExternalStorageDirectory(), "My Name Ringtone Maker");
        folder.mkdirs();
        older = new File(folder, "Bob.mp3");
        newer = new File(folder, "Ann.mp3");
        older.createNewFile();
        newer.createNewFile();
        // Newer gets the later modification time of the two.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
    }

    /** My Work from Home, then a tap on its first row. */
    JOS_BARLW_CutterShare cutter() throws Exception {
        JOS_BARLW_MyWork work = NameScreenTest.fromHome(R.id.btn_save);
        RecyclerView list = work.findViewById(R.id.recyclerView);
        // Lets the list lay out its rows before getChildAt.
        Host.idle(100);
        // The first row is the newer file, so the cutter opens on it.
        list.getChildAt(0).performClick();
        return Host.next(work);
    }

    @Test
    public void myWorkListsFilesNewestFirstAndATapOpensTheCutterOnIt() throws Exception {
        JOS_BARLW_MyWork work = NameScreenTest.fromHome(R.id.btn_save);
        assertEquals(newer.getAbsolutePath(), work.ringtoneFiles.get(0));
        assertEquals(older.getAbsolutePath(), work.ringtoneFiles.get(1));
        RecyclerView list = work.findViewById(R.id.recyclerView);
        Host.idle(100);
        // Rows show only the file name, not the full path.
        assertEquals("Bob.mp3", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        // The tap passes the full path through the static field, not through the intent.
        assertEquals(older.getAbsolutePath(), JOS_BARLW_CutterShare.filePath);
        assertEquals(JOS_BARLW_CutterShare.class.getName(), shadowOf(work).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cutterPlayPauseAndVolume() throws Exception {
        JOS_BARLW_CutterShare screen = cutter();
        screen.playButton.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        // The icon becomes pause while playing and goes back to play once paused.
        assertEquals(R.drawable.ic_pause_black_24dp, ShareTest.icon(screen.playIcon));
        screen.playButton.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, ShareTest.icon(screen.playIcon));
        ((SeekBar) screen.findViewById(R.id.volume)).setProgress(2);
        assertEquals(2, ((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void setAsRingtoneAddsAMediaStoreRowAndMakesItTheDefaultRingtone() throws Exception {
        JOS_BARLW_CutterShare screen = cutter();
        screen.ringButton.performClick();
        ShadowContentResolver.InsertStatement row = shadowOf(screen.getContentResolver()).getInsertStatements().get(0);
        // The inserted row's DATA column is the file's absolute path, and the row is marked as a
        // ringtone.
        assertEquals(newer.getAbsolutePath(), row.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(row.getContentValues().getAsBoolean(MediaStore.Audio.AudioColumns.IS_RINGTONE));
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE);
        // The default ringtone must be a URI under the inserted row's URI.
        assertTrue(ringtone.toString().startsWith(row.getUri() + "/"));
    }

    @Test
    public void aMediaStoreThatKeepsNoRowLeavesTheRingtoneAndSaysSo() throws Exception {
        JOS_BARLW_CutterShare screen = cutter();
        // Picasso's provider answers every insert with null, as a media store that refuses the row.
        Robolectric.setupContentProvider(PicassoProvider.class, "media");
        // A known ringtone value, so the check after the failed insert can show it was left alone.
        Settings.System.putString(screen.getContentResolver(), Settings.System.RINGTONE, "content://media/internal/audio/media/1");
        screen.ringButton.performClick();
        assertEquals("content://media/internal/audio/media/1", Settings.System.getString(screen.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("Ringtone Not Set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cutterShareSendsTheFilesContentUri() throws Exception {
        JOS_BARLW_CutterShare screen = cutter();
        screen.shareButton.performClick();
        // The share goes through a chooser, which carries the real send intent in EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the app's provider authority under the ringtones path,
        // not a file path.
        assertEquals("content://" + screen.getString(R.string.provider) + "/ringtones/Ann.mp3", uri.toString());
    }
}
