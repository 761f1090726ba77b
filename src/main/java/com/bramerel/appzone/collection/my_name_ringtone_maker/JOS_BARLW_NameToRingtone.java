/*
 * Builds a screen where the user types a name, hears it spoken by the TextToSpeech engine, and
 * then saves it as an mp3 in a folder on external storage. The isPlayed flag joins the steps: Play
 * sets it after a valid name is spoken, and any edit clears it, so Create only opens its confirm
 * dialog after the current text has been played. On Yes, the file path goes into the static
 * ringtoneFile field and the share screen opens with the "flag" extra, which it uses to pick that
 * field. The engine is shut down in onStop and rebuilt in onRestart, and a seek bar sets the music
 * stream volume.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAds;
import app.ads.NativeAds;
import app.ads.RewardedAds;
import app.promo.AdsApi;
import app.promo.AdsGridAdapter;
import app.promo.AdsResponse;
import app.promo.NetworkUtils;
import app.promo.RetrofitClient;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class JOS_BARLW_NameToRingtone extends Activity implements OnClickListener, TextToSpeech.OnInitListener
{
	public EditText nameInput;
	public TextToSpeech tts;
	public FloatingActionButton playButton;
	public ImageView ringButton;
	/**
	 * Static so the share screen can read it; each save overwrites it, so only the latest file is
	 * reachable there.
	 */
	public static File ringtoneFile;
	public File appFolder;
	public RelativeLayout backButton;
	public AudioManager audioManager;
	public SeekBar volumeBar;
	/**
	 * Set by Play once a name of three or more characters is spoken, and cleared by every text
	 * change; Create shows its dialog only while it is true.
	 */
	public boolean isPlayed = false;
	public ProgressDialog progressDialog;
	/**
	 * Does nothing on focus changes; the same instance is needed so onStop can abandon the focus
	 * Play requested.
	 */
	public AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
		public void onAudioFocusChange(int focusChange) {
		}
	};
	/**
	 * An empty parameter map, passed as is to synthesizeToFile.
	 */
	public HashMap<String, String> synthParams = new HashMap<String, String>();
	public RewardedAds rewardedAd;
	public NativeAds nativeAd;
	public InterstitialAds interstitialAd;

	/**
	 * Resolves the folder under the external storage root, named by the app_name string; the
	 * mkdirs result is not checked, and it runs before every save so the folder exists when the
	 * path is built.
	 */
	public void createAppFolder() {
		String folder = getResources().getString(R.string.app_name);
		String storageRoot = Environment.getExternalStorageDirectory().toString();
		appFolder = new File(storageRoot + "/" + folder);
		appFolder.mkdirs();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_name_to_ringtone);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		FrameLayout nativeAdFrame = findViewById(R.id.google_native_lay);
		nativeAd = new NativeAds(this);
		nativeAd.loadNativeAd(this,nativeAdFrame);
		interstitialAd = new InterstitialAds(this);
		interstitialAd.loadAd();
		// Shown during the two-second wait between starting the save and opening the share screen.
		progressDialog=new ProgressDialog(this);
		progressDialog.setMessage("Please Wait Show Ads.....");

		rewardedAd =new RewardedAds(this);
		rewardedAd.loadRewardedAd();
		nameInput = findViewById(R.id.nameEDT);
		playButton = findViewById(R.id.play);
		ringButton = findViewById(R.id.ring);
		backButton = findViewById(R.id.back);
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});



		// Initialization finishes asynchronously in onInit; speaking before then depends on the
		// engine's defaults, since the language is only set there.
		tts = new TextToSpeech(this, this);
		playButton.setOnClickListener(this);
		ringButton.setOnClickListener(this);
		isPlayed=false;
		// Any edit resets isPlayed, so a changed name has to be played again before Create accepts
		// it.
		nameInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				isPlayed = false;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The bar spans 0 to the stream maximum and starts at half, by integer division: a maximum
		// of 15 gives 7. The listener is attached after setProgress, so that starting value does
		// not change the device volume until the bar is moved.
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volumeBar = findViewById(R.id.volume);
		volumeBar.setMax(maxVolume);
		volumeBar.setProgress(maxVolume / 2);

		volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
				// Writes the bar position straight to the music stream with no flags, so no system
				// volume panel is shown.
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeBar.getProgress(), 0);
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

	}

	@Override
	public void onInit(int status) {
		// On failure the language is left unset and the engine is still used as is.
		if (status == TextToSpeech.SUCCESS)
		{
			tts.setLanguage(Locale.ENGLISH);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.ring:
				// Without a prior Play of the current text, only a toast is shown.
				if (isPlayed) {
					final Dialog dialog = new Dialog(JOS_BARLW_NameToRingtone.this, android.R.style.Theme_Light);

					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setCancelable(true);
					dialog.setContentView(R.layout.alert_dialoge);

					TextView YES = dialog.findViewById(R.id.Camera);
					TextView title = dialog.findViewById(R.id.title);
					TextView NO=dialog.findViewById(R.id.GALLERY);
					YES.setText("YES");
					title.setText("Create Ringtone ?");
					NO.setText("NO");
					RelativeLayout yesRow = dialog.findViewById(R.id.lout_rate_us);
					RelativeLayout noRow = dialog.findViewById(R.id.lout_exit);
					// Three-column promo grid; it is filled only when the network is available and
					// the request answers with success 1 and a non-null category list, otherwise
					// it stays empty.
					RecyclerView adsList= dialog.findViewById(R.id.AdsList);
					adsList.setLayoutManager(new GridLayoutManager(dialog.getContext(), 3));
					if (NetworkUtils.isNetworkAvailable(dialog.getContext())) {
						try {
							AdsApi apiService =
									RetrofitClient.getClient().create(AdsApi.class);
							// The request is enqueued, so the grid fills in asynchronously,
							// possibly after the dialog is already visible.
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
							createAppFolder();
							String name = nameInput.getText().toString();
							Log.e("name",name);
							// Only the length check decides in practice: "Al" gets the toast,
							// "Ali" is saved.
							if (!name.equals(" ") && !name.equals(null) && name.length() >= 3)
							{

								// The typed name becomes the file name, e.g. "Ali" gives
								// ".../<app_name>/Ali.mp3".
								// A slash becomes '_', so the file stays in the folder.
								String path = appFolder.getAbsolutePath() + "/" + name.replace('/', '_') + ".mp3";
								// Synthesis runs asynchronously, so the file is written in the
								// background while the timer below runs.
								tts.synthesizeToFile(name, synthParams, path);
								// Publishes the path through the static field before the share
								// screen starts, since that screen reads it in its onCreate.
								final String flag = keepRingtoneFile(new File(path));
								progressDialog.show();
								// A two-second countdown with an unused one-second tick; onFinish
								// opens the share screen.
								new CountDownTimer(2000,1000) {
									@Override
									public void onTick(long millisUntilFinished) {

									}

									@Override
									public void onFinish() {
										Intent intent = new Intent(getApplicationContext(), JOS_BARLW_ShareRingtone.class);
										// The flag "true" tells the share screen to take the
										// file from this class rather than from
										// JOS_BARLW_CustomRingtone.
										intent.putExtra("flag", flag);
										startActivity(intent);
										// The rewarded ad is shown after the share screen is
										// started, and then both dialogs are closed.
										rewardedAd.showRewardedAd();
										progressDialog.dismiss();
										dialog.dismiss();
									}
								}.start();
							} else
							{
								Toast.makeText(JOS_BARLW_NameToRingtone.this, "Please Enter Your Name", Toast.LENGTH_SHORT).show();
							}
						}
					});
					noRow.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {

							dialog.cancel();
						}
					});

					dialog.show();

				} else
				{
					Toast.makeText(JOS_BARLW_NameToRingtone.this, "Please Play For Make A Ringtone", Toast.LENGTH_SHORT).show();
				}
				break;
			// Focus is requested on each tap; if it is refused, the method returns without
			// speaking and isPlayed stays as it was.
			case R.id.play:
				// Request audio focus for playback
				int result = audioManager.requestAudioFocus(focusListener,
						// Use the music stream.
						AudioManager.STREAM_MUSIC,
						// Request permanent focus.
						AudioManager.AUDIOFOCUS_GAIN);
				if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
				{
					return;
				}else {
					String name = nameInput.getText().toString();
					Log.e("name",name);
					if (!name.equals(" ") && !name.equals(null) && name.length() >= 3) {
						// QUEUE_FLUSH drops any speech still playing. isPlayed is set right after
						// the call, not when speech ends.
						tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);
						isPlayed = true;
					}else {
						Toast.makeText(this, "Please Enter Your Name", Toast.LENGTH_SHORT).show();
					}
				}
				break;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (tts!=null) {
			tts.stop();
			tts.shutdown();
			Log.e("stop","stop");
		}
		// Play asks for the focus again on its next click.
		audioManager.abandonAudioFocus(focusListener);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// The engine was shut down in onStop; a new one serves Play and Create again.
		tts = new TextToSpeech(this, this);
	}

	@Override
	public void onBackPressed() {

		// super.onBackPressed finishes the activity, and the engine is then stopped here as well.
		super.onBackPressed();
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
	}

	/**
	 * Holds the adapter from the most recent successful promo response.
	 */
	public AdsGridAdapter adapter;

	/**
	 * Keeps the saved file where the share screen reads it and returns the "flag" extra that
	 * points the share screen at it.
	 */
	public String keepRingtoneFile(File file) {
		// Keeps only the latest file; the returned "true" is what the share screen compares the
		// flag against.
		ringtoneFile = file;
		return "true";
	}
}
