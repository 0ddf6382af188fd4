/*
 * Stand-in for the old support library's Fragment (not on this class path): ARouter's fragment
 * navigation checks instanceof against it; no app fragment is one.
 */
package android.support.v4.app;

public class Fragment {
}
