/*
 * Home screen: it loads a banner and an interstitial ad, walks the user through storage permission
 * and then system-settings write permission, and on a network connection fills a three-column grid
 * with promo items fetched by Retrofit. Three buttons each show a wait dialog, then after a
 * two-second timer open their screen and show the interstitial. Back opens a rating dialog instead
 * of closing. Request code 11 ties requestStoragePermission to the handling in
 * onRequestPermissionsResult.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.InterstitialAds;
import app.promo.AdsApi;
import app.promo.AdsGridAdapter;
import app.promo.AdsResponse;
import app.promo.NetworkUtils;
import app.promo.RateDialog;
import app.promo.RetrofitClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JOS_BARLW_MainActivity extends Activity implements View.OnClickListener{

    public RelativeLayout myNameButton, customButton, saveButton;
    public RateDialog exitHelper;
    public InterstitialAds interstitialAd;
    public ProgressDialog progressDialog;

    /**
     * Asks only when no rationale is due; if one is, nothing is requested here. Code 11 must match
     * the check in onRequestPermissionsResult.
     */
    public final void requestStoragePermission() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            String[] perm = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            ActivityCompat.requestPermissions(this, perm, 11);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView adView = findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);

        adView.loadAd(new AdRequest.Builder().build());

        // Loaded now so it can be ready when a button's timer ends.
        interstitialAd = new InterstitialAds(this);
        interstitialAd.loadAd();

        exitHelper = new RateDialog(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Show Ads.....");

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Below API 23 permissions come at install, so nothing is asked.
        if (Build.VERSION.SDK_INT < 23) {
            Log.e("value", "Not required for requesting runtime permission");
        } else if (!(ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
            requestStoragePermission();
        } else {


            // Settings-write access is checked on this path only when storage is already granted;
            // otherwise the same step runs after the grant in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The package URI opens the settings page for this app rather than a general list.
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            }
            Log.e("value", "Permission already Granted, Now you can save image.");
        }

        RelativeLayout ads = findViewById(R.id.ads);
        // Without a network the grid is skipped entirely. The container is made visible only for a
        // non-null body with success 1 and non-null categories; a failed call does nothing.
        if (NetworkUtils.isNetworkAvailable(JOS_BARLW_MainActivity.this)) {
            final RecyclerView adRecycle = findViewById(R.id.adrecycle);
            adRecycle.setLayoutManager(new GridLayoutManager(this, 3));
            try {
                RetrofitClient.getClient().create(AdsApi.class).getBannerAds("abcdef123456", "62").enqueue(new Callback<AdsResponse>() {
                    public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                        if (response.body() != null && response.body().success == 1 && response.body().categories != null) {
                            ads.setVisibility(View.VISIBLE);
                            AdsGridAdapter adsGridAdapter = new AdsGridAdapter(JOS_BARLW_MainActivity.this, response.body().categories);
                            adRecycle.setAdapter(adsGridAdapter);
                        }
                    }

                    public void onFailure(Call<AdsResponse> call, Throwable t) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        myNameButton = findViewById(R.id.btn_my_name);
        customButton = findViewById(R.id.btn_custom);
        saveButton = findViewById(R.id.btn_save);

        // All three buttons go to this activity's onClick, which picks the target by view id.
        myNameButton.setOnClickListener(this);
        customButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity is not finished here; whatever happens next is left
        // to the dialog.
        exitHelper.showRateDialog();
    }

    @Override
    public void onClick(View v) {
        // Each case shows the dialog and starts a 2000 ms timer with unused 1000 ms ticks;
        // onFinish runs once, about two seconds later, to start the screen, show the interstitial
        // and dismiss the dialog. Other ids fall through unhandled.
        switch (v.getId()) {
            case R.id.btn_custom:
                progressDialog.show();
                new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(JOS_BARLW_MainActivity.this, JOS_BARLW_CustomRingtone.class);
                        startActivity(intent);
                        interstitialAd.showAd();
                        progressDialog.dismiss();
                    }
                }.start();
                break;
            case R.id.btn_my_name:
                progressDialog.show();
                new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        Intent intent1 = new Intent(JOS_BARLW_MainActivity.this, JOS_BARLW_NameToRingtone.class);
                        startActivity(intent1);
                        interstitialAd.showAd();
                        progressDialog.dismiss();
                    }
                }.start();
                break;
            case R.id.btn_save:
                progressDialog.show();
                new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        Intent intent2 = new Intent(JOS_BARLW_MainActivity.this, JOS_BARLW_MyWork.class);
                        startActivity(intent2);
                        interstitialAd.showAd();
                        progressDialog.dismiss();

                    }
                }.start();

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode != 11) {
            return;
        }
        // An empty result array counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.e("value", "Permission Granted, Now you can save image .");
            // After a grant, asks for settings-write access exactly as onCreate does when storage
            // was already granted.
            if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            return;
        }
        // A denial asks again while the system may still show the prompt; after "never ask again"
        // it would deny at once, so nothing more is asked.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 11);
        }
        Log.e("value", "Permission Denied, You cannot save image.");
    }
}
