/*
 * Lists the files saved in a folder named by the app_name string at the root of external storage,
 * newest first, in a vertical list drawn by RingtoneAdapter, with a banner ad above. onCreate
 * calls loadRingtoneFiles before building the adapter, because that method replaces the
 * ringtoneFiles field with a new list and the adapter keeps the list present at construction. The
 * back view finishes through onBackPressed.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.RingtoneAdapter;
import app.ads.BannerAds;

import com.google.android.gms.ads.AdView;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class JOS_BARLW_MyWork extends Activity {

    public RecyclerView recyclerView;
    public RelativeLayout backButton;
    public ArrayList<String> ringtoneFiles;
    public RingtoneAdapter adapter;
    public BannerAds bannerAds;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);

        AdView mAdView = findViewById(R.id.adView);

        bannerAds = new BannerAds();
        bannerAds.loadBanner(mAdView);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.back);

        recyclerView = findViewById(R.id.recyclerView);

        ringtoneFiles = new ArrayList<>();

        loadRingtoneFiles();

        // The adapter holds the list loadRingtoneFiles just built; calling that method again later
        // would assign a new list the adapter does not have.
        adapter = new RingtoneAdapter(ringtoneFiles, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Rebuilds ringtoneFiles from scratch; a missing folder, or a path that is not a directory,
     * leaves it empty.
     */
    public void loadRingtoneFiles(){
        File appFolder = new File(Environment.getExternalStorageDirectory(),
                getResources().getString(R.string.app_name));
        ringtoneFiles =  new ArrayList<>();
        if(appFolder.isDirectory()){
            File[] listFile = appFolder.listFiles();
            // A folder that can't be read lists nothing.
            if (listFile == null) {
                return;
            }
            // Newest modification time first.
            Arrays.sort(listFile, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for(int i=0;i<listFile.length;i++) {
                // Subfolders are skipped; only files are added, by absolute path.
                if(!listFile[i].isDirectory()) {
                    ringtoneFiles.add(listFile[i].getAbsolutePath());
                }
            }
        }
    }
}
