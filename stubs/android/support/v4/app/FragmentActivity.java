/*
 * Stand-in for the support library's FragmentActivity (com.android.support:support-v4, not on
 * Maven Central). Glide 3.7.0 names it in its with(...) overloads and tests contexts against it;
 * the app uses AndroidX and never makes one, so no context is one. It is an Activity, as the real
 * one is, because Glide's bytecode passes it on as one.
 */
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
