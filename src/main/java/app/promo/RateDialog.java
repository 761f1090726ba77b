/*
 * Builds and shows a full-screen, untitled dialog with a rate row, an exit row and a grid of
 * promoted apps. The grid is filled asynchronously: when Wi-Fi or mobile data is up, a Retrofit
 * call fetches the app list, and only a successful reply with a non-null list installs an
 * AdsGridAdapter. Otherwise the grid stays empty, and the dialog still opens. The rate row opens
 * this app's store page, and the exit row ends the process.
 */
package app.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.appzone.collection.my_name_ringtone_maker.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateDialog {

    public RateDialog(Activity activity){
        this.activity = activity;
    }
    public Activity activity;
    /**
     * Stays null until a promo reply succeeds; a new adapter replaces it on each successful reply.
     */
    public AdsGridAdapter adapter;

    public void showRateDialog() {

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.alert_dialoge);
        // The two row labels are found by the ids Camera and GALLERY, then overwritten with the
        // rate and exit captions.
        TextView rateText = dialog.findViewById(R.id.Camera);
        TextView exitText = dialog.findViewById(R.id.GALLERY);
        rateText.setText("RATE");
        exitText.setText("EXIT");


        RelativeLayout rateRow = dialog.findViewById(R.id.lout_rate_us);
        RelativeLayout exitRow = dialog.findViewById(R.id.lout_exit);
        RecyclerView adsList = dialog.findViewById(R.id.AdsList);
        // Three columns, so nine apps fill three rows.
        adsList.setLayoutManager(new GridLayoutManager(dialog.getContext(), 3));


        // When offline, no request is made, and the grid remains empty.
        if (NetworkUtils.isNetworkAvailable(dialog.getContext())) {
            try {
                RetrofitClient.getClient().create(AdsApi.class)
                        .getBannerAds("YOUR_API_TOKEN","YOUR_APP_ID")
                        .enqueue(new Callback<AdsResponse>() {
                            @Override
                            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                                // All three checks must pass. For example, a reply with success 0,
                                // or one with no categoryData, leaves the grid unchanged.
                                if (response.body() != null && response.body().success == 1 && response.body().categories != null) {
                                    adapter = new AdsGridAdapter(dialog.getContext(), response.body().categories);
                                    adsList.setAdapter(adapter);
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


        // Tapping the row opens this app's Play Store page through an ACTION_VIEW intent and
        // leaves the dialog open.
        rateRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    dialog.cancel();
                }
            }
        });
        exitRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The task is sent to the background before the process is killed, so the user
                // returns to the previous screen.
                activity.moveTaskToBack(true);
                Process.killProcess(Process.myPid());
                System.exit(1);
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
