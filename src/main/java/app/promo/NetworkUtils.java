/*
 * Reports whether a network connection is currently usable.
 */
package app.promo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo dataNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Only Wi-Fi and mobile data are checked, so another network type, such as Ethernet,
        // yields false even when connected.
        return (wifi != null && wifi.isConnected()) || (dataNetwork != null && dataNetwork.isConnected());
    }
}
