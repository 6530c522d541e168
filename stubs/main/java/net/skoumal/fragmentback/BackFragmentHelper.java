/*
 * Stand-in for the fragment-back library, which is not served here: hands an activity's back press
 * to its fragments.
 */
package net.skoumal.fragmentback;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BackFragmentHelper {

    /**
     * Asks the activity's fragments that are BackFragments, highest priority first, until one
     * consumes the press. Returns whether one did.
     */
    public static boolean fireOnBackPressedEvent(FragmentActivity activity) {
        List<BackFragment> backFragments = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackFragment) {
                backFragments.add((BackFragment) fragment);
            }
        }
        Collections.sort(backFragments, new Comparator<BackFragment>() {
            @Override
            public int compare(BackFragment first, BackFragment second) {
                return Integer.compare(second.getBackPriority(), first.getBackPriority());
            }
        });
        for (BackFragment backFragment : backFragments) {
            if (backFragment.onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
