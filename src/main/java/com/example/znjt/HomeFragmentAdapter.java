/*
 * Switches a container between a fixed list of fragments, driven by a RadioGroup. The constructor
 * clears any fragments the manager kept in the container, shows the page for the button already
 * checked, and only then listens for changes. Every later check goes through onCheckedChanged to
 * showFragment, which runs one transaction and executes it at once.
 */
package com.example.znjt;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Shows in the container the fragment whose position in the list matches the checked button's
 * position in the RadioGroup, and hides the others, so each tab keeps its page.
 */
public class HomeFragmentAdapter implements RadioGroup.OnCheckedChangeListener {

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;
    private final int containerId;

    public HomeFragmentAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId, RadioGroup radioGroup) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.fragments = fragments;
        this.containerId = containerId;
        // After a recreate the fragment manager brings back the old fragments; the activity has new ones.
        for (Fragment old; (old = fragmentManager.findFragmentById(containerId)) != null; fragmentManager.executePendingTransactions()) {
            // Each pass removes what the container holds, and executePendingTransactions in the
            // loop update runs that commit at once, so the next findFragmentById sees the change
            // and the loop ends when the container is empty.
            fragmentManager.beginTransaction().remove(old).commit();
        }
        // Registering the listener does not report the current check, so it is applied here by
        // hand. With nothing checked, the id is -1, findViewById gives null, indexOfChild gives
        // -1, and every added fragment is hidden.
        onCheckedChanged(radioGroup, radioGroup.getCheckedRadioButtonId());
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The index is the button's position among all the group's children, so the list must
        // follow the same order. For example, checking the third child gives 2, which shows
        // fragments.get(2).
        showFragment(group.indexOfChild(group.findViewById(checkedId)));
    }

    private void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                // A fragment is added only the first time it is shown and afterwards only hidden
                // and shown, so its view and WebView history live on between taps.
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        // Runs the commit now, so the shown fragment's view exists when the caller returns.
        fragmentManager.executePendingTransactions();
    }
}
