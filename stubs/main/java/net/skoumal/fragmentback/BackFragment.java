/*
 * Stand-in for the fragment-back library, which is not served here: a fragment that may consume
 * its activity's back press.
 */
package net.skoumal.fragmentback;

public interface BackFragment {

    /** Returns true when this fragment has consumed the back press. */
    boolean onBackPressed();

    /** Fragments with a higher priority are asked first. */
    int getBackPriority();
}
