/*
 * Robolectric tests of the home screen: the storage permission flow, the promo grids on the home
 * screen, in the rate dialog and in the delete dialog, and the delayed buttons that open the other
 * screens. Host.setUp points the promo client at its local server before each test. Promo answers
 * arrive through Host.await, because the client posts its callbacks to the main looper.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import app.promo.RetrofitClient;
import okhttp3.OkHttpClient;
import promo.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The one permission the home screen asks for; answer() and the grant tests pass it as the
     * names array.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Context app = RuntimeEnvironment.getApplication();
        // The write-settings app op is set to errored, so the app may not write system settings;
        // the tests expect home to open the manage-write-settings screen only once storage is
        // granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    /** The user's answer to the storage permission request, delivered as the system does. */
    static void answer(Activity home, int result) {
        // The shadow records the permission prompt as an activity started for a result; taking it
        // here consumes that entry.
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void storagePermissionIsAskedAgainAfterDenialAndAGrantOpensWriteSettings() throws Exception {
        JOS_BARLW_MainActivity home = Host.launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(11, asked.requestCode);
        // After a plain denial the system may still show the prompt.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        // Rationale is true, so this denial does not count as never ask again.
        answer(home, PackageManager.PERMISSION_DENIED);
        // A different request object shows the app asked again after the plain denial.
        assertNotSame(asked, shadowOf(home).getLastRequestedPermission());
        answer(home, PackageManager.PERMISSION_GRANTED);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void aDenialAfterNeverAskAgainAsksNoMore() throws Exception {
        JOS_BARLW_MainActivity home = Host.launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        answer(home, PackageManager.PERMISSION_DENIED);
        // Rationale is left at its default here, so the same request object shows that no new
        // prompt was made.
        assertSame(asked, shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void grantedStorageAtStartOpensWriteSettingsAndAsksNothing() throws Exception {
        // Granted before launch, so home skips the prompt and goes straight to write settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        JOS_BARLW_MainActivity home = Host.launch();
        assertNull(shadowOf(home).getLastRequestedPermission());
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void promoGridShowsTheListedAppsAndATapOpensTheAppUrl() throws Exception {
        JOS_BARLW_MainActivity home = Host.launch();
        // Waits up to 5 s for the promo answer, which is what makes the promo section visible.
        assertTrue(Host.await(() -> home.findViewById(R.id.ads).getVisibility() == View.VISIBLE));
        RecyclerView grid = home.findViewById(R.id.adrecycle);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Lets the grid lay out its rows so getChildAt(0) is not null.
        Host.idle(100);
        View first = grid.getChildAt(0);
        assertEquals("Voice Recorder", ((TextView) first.findViewById(R.id.TEXT_VIEW)).getText().toString());
        // Clicking the row's button must start a view intent whose data is the store page for that
        // app.
        first.findViewById(R.id.button).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.voice_recorder", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void promoGridStaysHiddenOnSuccessZeroOrNoServer() throws Exception {
        Path empty = Files.createTempDirectory("promo");
        // An empty JSON object is a successful answer that lists no apps.
        Files.writeString(empty.resolve("apps.json"), "{}");
        PromoServer unlisted = new PromoServer(empty);
        // The first URL answers with no apps; the second is meant to get no answer at all.
        for (String url : new String[]{unlisted.url(), "http://127.0.0.1:9/api/ApiFile/"}) {
            Host.promoAt(url);
            JOS_BARLW_MainActivity home = Host.launch();
            // The condition never holds, so this always waits the full 50 rounds of 100 ms, which
            // gives any late answer time to arrive.
            Host.await(() -> false);
            assertEquals(View.GONE, home.findViewById(R.id.ads).getVisibility());
        }
        unlisted.stop();
    }

    @Test
    public void anErrorStatusFromThePromoServerLeavesEveryGridEmpty() throws Exception {
        // Renaming the path segment makes the same server answer with an error status.
        Host.promoAt(Host.promo.url().replace("ApiFile", "Gone"));
        JOS_BARLW_MainActivity home = Host.launch();
        // Back opens the rate dialog, which makes its own promo request.
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        // The share screen's delete dialog is a third grid that loads from the same server.
        JOS_BARLW_ShareRingtone share = Host.open(NameScreenTest.create(NameScreenTest.fromHome(R.id.btn_my_name), "Alice"));
        share.deleteButton.performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        OkHttpClient client = (OkHttpClient) RetrofitClient.retrofit.callFactory();
        // Waits until OkHttp has no calls running, meaning all three requests have been answered.
        assertTrue(Host.await(() -> client.dispatcher().runningCallsCount() == 0));
        // Runs the callbacks that were posted to the main looper, so every grid has handled its
        // error before the checks.
        Host.idle(100);
        assertEquals(View.GONE, home.findViewById(R.id.ads).getVisibility());
        assertNull(((RecyclerView) rate.findViewById(R.id.AdsList)).getAdapter());
        assertNull(((RecyclerView) delete.findViewById(R.id.AdsList)).getAdapter());
    }

    @Test
    public void eachButtonOpensItsScreenAfterTwoSecondsThenShowsTheInterstitial() throws Exception {
        JOS_BARLW_MainActivity home = Host.launch();
        // Drops the write-settings screen that launch started, so the next started activity is the
        // one the button opens.
        shadowOf(home).getNextStartedActivity();
        int[] buttons = {R.id.btn_my_name, R.id.btn_custom, R.id.btn_save};
        Class<?>[] screens = {JOS_BARLW_NameToRingtone.class, JOS_BARLW_CustomRingtone.class, JOS_BARLW_MyWork.class};
        for (int i = 0; i < buttons.length; i++) {
            Object request = home.interstitialAd.interstitialAd.request;
            home.findViewById(buttons[i]).performClick();
            assertTrue(home.progressDialog.isShowing());
            // At 1900 ms nothing has opened yet; 200 ms more makes 2100, past the 2 s delay.
            Host.idle(1900);
            assertNull(shadowOf(home).peekNextStartedActivity());
            Host.idle(200);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertNotSame(request, home.interstitialAd.interstitialAd.request);
            // Opening the new screen runs its own setup too.
            Host.open(opened);
        }
    }

    @Test
    public void backOpensTheRateDialogWithItsOwnPromosAndRateOpensTheStorePage() throws Exception {
        JOS_BARLW_MainActivity home = Host.launch();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The rate dialog reuses the ids Camera and GALLERY for its RATE and EXIT labels.
        assertEquals("RATE", ((TextView) dialog.findViewById(R.id.Camera)).getText().toString());
        assertEquals("EXIT", ((TextView) dialog.findViewById(R.id.GALLERY)).getText().toString());
        RecyclerView grid = dialog.findViewById(R.id.AdsList);
        // The rate dialog's grid gets its adapter only after its own promo answer comes back.
        assertTrue(Host.await(() -> grid.getAdapter() != null));
        assertEquals("Name Art", ((app.promo.AdsGridAdapter) grid.getAdapter()).items.get(0).name);
        dialog.findViewById(R.id.lout_rate_us).performClick();
        // The rate row opens the store page for this app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
    }
}
