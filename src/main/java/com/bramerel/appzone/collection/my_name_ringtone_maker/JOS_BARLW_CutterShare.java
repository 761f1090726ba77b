/*
 * Plays, sets as ringtone, or shares one audio file whose path sits in the static filePath, which
 * must be assigned before this screen is created because onCreate and the ring and share buttons
 * all read it. onCreate finds the views and wires them: the slider writes the music stream volume,
 * the play button toggles one MediaPlayer prepared up front under audio focus, the ring button
 * inserts a MediaStore row and makes it the default ringtone, and the share button sends a
 * FileProvider URI. applyLayoutParams runs last, once every view it sizes has been found.
 * onDestroy releases the player and gives back the focus the play button took.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class JOS_BARLW_CutterShare extends Activity{
    /**
     * Static, so every instance sees the last value assigned anywhere; it is not carried per
     * screen.
     */
    public static String filePath;
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    public ImageView playIcon;
    public AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
        }
    };
    public ImageView playButton, backButton, logoView;
    public RelativeLayout shareButton, ringButton, topBar;
    public SeekBar volumeBar;

    /**
     * Scales each view from a 1080x1920 reference to the real screen with integer division. On a
     * 720x1280 screen the top bar gets 1280*150/1920 = 100 px tall and the back button 720*84/1080
     * = 56 px wide. The margins of 32 and 10 are raw pixels and are not scaled.
     */
    public void applyLayoutParams() {
        topBar.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (getResources().getDisplayMetrics().heightPixels * 150) / 1920));
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 84) / 1080, (getResources().getDisplayMetrics().heightPixels * 150) / 1920);

        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        params1.leftMargin = 32;

        backButton.setLayoutParams(params1);

        logoView.setLayoutParams(new LinearLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 600 / 1080), (getResources().getDisplayMetrics().heightPixels * 600 / 1920)));

        playButton.setLayoutParams(new LinearLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 242 / 1080), (getResources().getDisplayMetrics().heightPixels * 242 / 1920)));

        // This one params object is given to both the ring and the share buttons, so they always
        // get the same size and margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 612) / 1080, (getResources().getDisplayMetrics().heightPixels * 194) / 1920);
        params.topMargin = 10;

        ringButton.setLayoutParams(params);

        shareButton.setLayoutParams(params);
    }

    /**
     * The title is joined to the path's parent folder, so when the title is the path's own file name
     * the new row points at the path itself.
     */
    public void setAsRingtone(String path, String title) {
        String folder = new File(path).getParent();
        Log.e("dir", folder);
        File file = new File(folder, title);
        ContentValues values = new ContentValues();
        // The row is keyed by this absolute path, the same value the delete below matches on.
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.Audio.Media.ARTIST, "My Name Ringtone Maker");
        // These flags list the file only as a ringtone, not as a notification, alarm or music
        // track.
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
        try {
            // Chooses the internal or external audio table from where the path lives, so the
            // delete and the insert act on the same table.
            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(path);
            // Clears any row already recorded for path before inserting the new one.
            getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            Uri ringtoneUri = getApplicationContext().getContentResolver().insert(contentUri, values);
            Log.e("", "=====Enter ===="+ringtoneUri);
            // No row means nothing to point the ringtone at; setting null would clear it.
            if (ringtoneUri == null) {
                Toast.makeText(getApplicationContext(), "Ringtone Not Set", Toast.LENGTH_SHORT).show();
                return;
            }
            // Writing the system default needs the settings-write permission MainActivity sends
            // the user to grant; any exception here, a refused write included, lands in the catch
            // below and shows the failure toast.
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, ringtoneUri);
            Toast.makeText(getApplicationContext(), "Ringtone Set Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("", "Error" + e.getMessage());
            Toast.makeText(getApplicationContext(), "Ringtone Not Set", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the file to any app picked from a chooser. getUriForFile needs an authority from
     * R.string.provider that matches a declared provider and a file under one of its paths;
     * otherwise it throws, and nothing here catches it.
     */
    public void shareFile(File file) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI without broader storage access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getString(R.string.provider), file));
        // The text extra is a store link built from this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public void onBackPressed() {
        // The screen finishes first, then playback stops; the player itself is released later in
        // onDestroy.
        super.onBackPressed();
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release and focus are given back together, since no other path frees the player.
        this.mediaPlayer.release();
        this.audioManager.abandonAudioFocus(this.onAudioFocusChangeListener);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_share);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Log.e("filepath", filePath);
        this.playIcon = findViewById(R.id.play_i);
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The slider spans 0..max and starts at half, e.g. max 15 gives 7.
        int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.topBar = findViewById(R.id.top);
        this.backButton = findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                JOS_BARLW_CutterShare.this.onBackPressed();
            }
        });
        this.volumeBar = findViewById(R.id.volume);
        this.volumeBar.setMax(maxVolume);
        this.volumeBar.setProgress(maxVolume / 2);
        this.volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reads the slider's progress and sets the system music volume to it directly;
                // flag 0 shows no system volume panel.
                JOS_BARLW_CutterShare.this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, JOS_BARLW_CutterShare.this.volumeBar.getProgress(), 0);
            }
        });
        // Prepares synchronously from filePath before any button can be pressed. On IOException
        // the trace is printed and the player stays unprepared.
        this.mediaPlayer = new MediaPlayer();
        try {
            this.mediaPlayer.setDataSource(filePath);
            this.mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.logoView = findViewById(R.id.logo);
        this.playButton = findViewById(R.id.play);
        this.playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Toggles only when the focus is granted. The focus listener ignores later focus
                // changes.
                if (JOS_BARLW_CutterShare.this.audioManager.requestAudioFocus(JOS_BARLW_CutterShare.this.onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    // After playback ends isPlaying is false, so the next press starts again from
                    // the beginning.
                    if (JOS_BARLW_CutterShare.this.mediaPlayer.isPlaying()) {
                        JOS_BARLW_CutterShare.this.mediaPlayer.pause();
                        playIcon.setImageResource(R.drawable.play);
                    } else {
                        JOS_BARLW_CutterShare.this.mediaPlayer.start();
                        playIcon.setImageResource(R.drawable.ic_pause_black_24dp);

                        // Set again on each start and replacing the previous one; its only job is
                        // to put the play icon back when the track ends.
                        JOS_BARLW_CutterShare.this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                playIcon.setImageResource(R.drawable.play);
                            }
                        });
                    }
                }
            }
        });
        this.ringButton = findViewById(R.id.ring);
        this.ringButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes the file's own name as the title, so the new MediaStore row points at
                // filePath itself.
                JOS_BARLW_CutterShare.this.setAsRingtone(filePath, new File(filePath).getName());
            }
        });
        this.shareButton = findViewById(R.id.share);
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shares the same file this screen plays.
                JOS_BARLW_CutterShare.this.shareFile(new File(filePath));
            }
        });

        applyLayoutParams();

    }
}
