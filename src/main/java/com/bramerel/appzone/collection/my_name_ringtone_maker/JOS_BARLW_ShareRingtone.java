/*
 * Plays, shares or deletes one saved ringtone file. onCreate chooses the file from one of two
 * static fields, using the "flag" extra, and prepares a MediaPlayer on it. play toggles between
 * playback and pause, the delete dialog removes the file, and share sends it through a
 * FileProvider URI. Leaving by back or after a delete goes through goToMain, which frees the
 * player and returns to the main screen.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.promo.AdsApi;
import app.promo.AdsGridAdapter;
import app.promo.AdsResponse;
import app.promo.NetworkUtils;
import app.promo.RetrofitClient;

import com.google.android.gms.ads.AdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;

public class JOS_BARLW_ShareRingtone extends Activity
{
	public TextView nameText;
	public RelativeLayout shareButton, deleteButton;
	/**
	 * The file chosen in onCreate, then used by playback, delete and share.
	 */
	public File ringtoneFile;
	public ImageView backButton, playImage;
	/**
	 * Prepared once in onCreate and freed either by goToMain, which also nulls it, or by
	 * onDestroy.
	 */
	public MediaPlayer mediaPlayer;
	public BannerAds bannerAds;
	public ProgressDialog progressDialog;
	public InterstitialAds interstitialAd;

	/**
	 * Stops and frees the player before leaving; nulling it makes onDestroy skip a second release.
	 * FLAG_ACTIVITY_CLEAR_TOP brings an existing main screen forward and clears the activities
	 * above it.
	 */
	public void goToMain() {
		if(mediaPlayer!=null)
		{
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		Intent i = new Intent(getApplicationContext(), JOS_BARLW_MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Finishes through the default back handling, then still starts the main screen via
		// goToMain.
		super.onBackPressed();
		goToMain();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// goToMain has already released the player when this screen was left through it.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_ringtone);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		progressDialog=new ProgressDialog(this);
		progressDialog.setMessage("Please Wait Show Ads.....");

		bannerAds=new BannerAds();
		interstitialAd = new InterstitialAds(this);
		interstitialAd.loadAd();
		AdView mAdView =findViewById(R.id.adView);
		bannerAds.loadBanner(mAdView);
		Bundle bundle = getIntent().getExtras();
		String flag = bundle.getString("flag");
		Log.e("flag",flag);

		// Defaults to the file from JOS_BARLW_CustomRingtone; only a flag equal to "true" switches
		// to the name-to-ringtone file.
		ringtoneFile=JOS_BARLW_CustomRingtone.ringtoneFile;
		if (flag.equals("true"))
		{
			ringtoneFile=JOS_BARLW_NameToRingtone.ringtoneFile;
		}
		shareButton =findViewById(R.id.share);
		deleteButton =findViewById(R.id.delete);
		nameText =findViewById(R.id.name);
		playImage =findViewById(R.id.play_image);
		// Shows the bare file name, such as "Ali.mp3".
		nameText.setText(ringtoneFile.getName());
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(ringtoneFile.getAbsolutePath());
			// prepare runs synchronously, so the player is ready before the first tap on play; an
			// IOException is only logged.
			mediaPlayer.prepare();

		} catch (IOException e) {
			e.printStackTrace();
		}
		backButton =findViewById(R.id.back);
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		// Builds a confirm dialog from the same layout as the create dialog, including the promo
		// grid loaded on demand.
		deleteButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				final Dialog dialog = new Dialog(JOS_BARLW_ShareRingtone.this, android.R.style.Theme_Light);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setCancelable(true);
				dialog.setContentView(R.layout.alert_dialoge);

				TextView YES = dialog.findViewById(R.id.Camera);
				TextView title = dialog.findViewById(R.id.title);
				TextView NO=dialog.findViewById(R.id.GALLERY);
				YES.setText("YES");
				title.setText("DELETE ?");
				NO.setText("NO");
				RelativeLayout yesRow = dialog.findViewById(R.id.lout_rate_us);
				RelativeLayout noRow = dialog.findViewById(R.id.lout_exit);
				RecyclerView adsList= dialog.findViewById(R.id.AdsList);
				adsList.setLayoutManager(new GridLayoutManager(dialog.getContext(), 3));
				if (NetworkUtils.isNetworkAvailable(dialog.getContext())) {
					try {
						AdsApi apiService =
								RetrofitClient.getClient().create(AdsApi.class);
						Call<AdsResponse> call = apiService.getBannerAds("abcdef123456", "62");
						call.enqueue(new Callback<AdsResponse>() {
							@Override
							public void onResponse(Call<AdsResponse> call, Response<AdsResponse> responses) {
								if (responses.body() != null && responses.body().success == 1) {
									if (responses.body().categories != null) {
										adapter = new AdsGridAdapter(dialog.getContext(), responses.body().categories);
										adsList.setAdapter(adapter);
									}
								}
							}

							@Override
							public void onFailure(Call<AdsResponse> call, Throwable t) {
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				yesRow.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// After the delete and the toast, goToMain frees the player and leaves
						// this screen.
						ringtoneFile.delete();
						Toast.makeText(getApplicationContext(), "Ringtone is Deleted Successfully", Toast.LENGTH_SHORT).show();
						goToMain();

					}
				});
				noRow.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						dialog.cancel();
					}
				});

				dialog.show();
			}
		});
		shareButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				progressDialog.show();
				// Waits two seconds behind the progress dialog, then builds and opens the share
				// chooser in onFinish.
				new CountDownTimer(2000,1000) {
					@Override
					public void onTick(long millisUntilFinished) {

					}

					@Override
					public void onFinish() {
						Intent intent = new Intent(Intent.ACTION_SEND);
						// Lets the receiving app read the content URI without a storage permission
						// of its own.
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						intent.setType("audio/*");
						// The authority comes from the provider string, and the file must lie in a
						// path that this FileProvider is set up to expose.
						Uri uri = FileProvider.getUriForFile(getApplicationContext(),
								getString(R.string.provider),ringtoneFile);

						sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
						// The text carries a store link built from this app's package name,
						// alongside the audio stream.
						intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="+getPackageName());
						intent.putExtra(Intent.EXTRA_STREAM, uri);
						startActivity(Intent.createChooser(intent,"Share via"));
						// The interstitial is shown after the chooser is started, and the progress
						// dialog is then closed.
						interstitialAd.showAd();
						progressDialog.dismiss();
					}
				}.start();

			}
		});

	}

	/**
	 * Asks for focus on every tap and does nothing if it is refused. Otherwise it pauses while
	 * playing and shows the play icon, or starts and shows the pause icon. The completion listener
	 * is set again on each start and resets the icon when playback ends.
	 */
	public void play(View view)
	{
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// Request audio focus for playback
		int result = am.requestAudioFocus(focusListener,
				// Use the music stream.
				AudioManager.STREAM_MUSIC,
				// Request permanent focus.
				AudioManager.AUDIOFOCUS_GAIN);
		if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
		{
			return;
		}
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			playImage.setImageResource(R.drawable.play);
		} else {
			mediaPlayer.start();
			playImage.setImageResource(R.drawable.ic_pause_black_24dp);
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					playImage.setImageResource(R.drawable.play);
				}
			});
		}
	}
	/**
	 * Ignores every focus change; it is only passed to the focus request in play.
	 */
	public AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
		public void onAudioFocusChange(int focusChange) {
		}
	};
	/**
	 * Holds the adapter from the most recent successful promo response in the delete dialog.
	 */
	public AdsGridAdapter adapter;
}
