// Stand-in for the old support library's ViewCompat (android.support.v4.view), the one member ViewPropertyObjectAnimator 1.4.5 (un-jetified) calls.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isAttachedToWindow(View view) { return view.isAttachedToWindow(); }
}
