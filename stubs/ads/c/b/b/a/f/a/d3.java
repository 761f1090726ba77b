/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.f.a;

import android.graphics.drawable.Drawable;

import c.b.b.a.a.k;
import c.b.b.a.a.n.j;

/** The placeholder native ad: a headline and no other asset, no icon (c_4), no video. */
public class d3 extends j {
    public final String headline;
    public Icon c_4;

    public d3(String headline) {
        this.headline = headline;
    }

    public CharSequence a() { return null; }
    public CharSequence b() { return null; }
    public CharSequence c() { return null; }
    public CharSequence d() { return headline; }
    public CharSequence e() { return null; }
    public Double f() { return null; }
    public CharSequence g() { return null; }
    public k h() { return new k(); }

    public static class Icon {
        public Drawable b;
    }
}
