/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.f.a;

import android.content.Context;
import android.os.RemoteException;

/** Native ad loader builder. */
public class o22 {
    public final Context context;
    public final String unitId;
    public m3 loadedListener;
    public i12 adListener;

    public o22(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void a(m3 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void a(i12 listener) throws RemoteException {
        adListener = listener;
    }

    public o22 v0() throws RemoteException {
        return this;
    }
}
