/*
 * Swaps the app's fragments inside R.id.fragment_container. A fragment counts as the app's own
 * when its class name starts with co.lorbemex.android., and both hasNoAppFragments and
 * showFragment use that test. Every transaction uses commitAllowingStateLoss, so it can run after
 * state is saved, but it may then be lost when the activity is restored.
 */
package co.lorbemex.android.app;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Iterator;

import co.lorbemex.android.R;
import co.lorbemex.android.app.common.BaseFragment;

public final class FragmentHelper {

    /**
     * True when no fragment in the activity has a class under co.lorbemex.android. Fragments from
     * other packages are ignored.
     */
    public static boolean hasNoAppFragments(AppCompatActivity activity) {
        Iterator<Fragment> it = activity.getSupportFragmentManager().getFragments().iterator();
        while (it.hasNext()) {
            if (it.next().getClass().getName().startsWith("co.lorbemex.android.")) {
                return false;
            }
        }
        return true;
    }

    public static void replaceFragment(BaseFragment from, BaseFragment to, String tag) {
        FragmentManager fragmentManager = from.getFragmentManager();
        // Does nothing when the source fragment is not added or has no manager.
        if (from.isAdded() && fragmentManager != null) {
            // The back stack entry is named after the outgoing fragment's tag.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, to, tag)
                    .addToBackStack(from.getTag())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commitAllowingStateLoss();
        }
    }

    public static void showFragment(AppCompatActivity activity, BaseFragment target, String tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Does nothing when a fragment with this tag already exists, so repeated calls add no
        // duplicates.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Gathers the removal of each app fragment into one transaction; fragments from other
            // packages are left in place.
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment.getClass().getName().startsWith("co.lorbemex.android.")) {
                    transaction.remove(fragment);
                }
            }

            // Make sure the fragment manager is not destroyed when we need to use it
            if (!fragmentManager.isDestroyed()) {
                // The removal commits first as its own transaction, then a second transaction
                // places the target with an unnamed back stack entry.
                transaction.commitAllowingStateLoss();
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, target, tag)
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }
        }
    }

    public static void replaceFragmentClearingBackStack(BaseFragment from, BaseFragment to, String tag) {
        FragmentManager fragmentManager = from.getFragmentManager();
        if (from.isAdded() && fragmentManager != null) {
            // Popping inclusively from the first entry's id empties the whole stack; for example,
            // with three entries all three are popped before the new fragment is added.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, to, tag)
                    .addToBackStack(null)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commitAllowingStateLoss();
        }
    }
}
