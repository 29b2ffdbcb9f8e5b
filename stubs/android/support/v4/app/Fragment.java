/*
 * Stand-in for the support library's Fragment (com.android.support:support-v4, not on Maven
 * Central). Glide 3.7.0 names it in its with(...) overloads, so javac needs the type to compile any
 * Glide.with call; the app uses AndroidX and never makes one.
 */
package android.support.v4.app;

public class Fragment {
}
