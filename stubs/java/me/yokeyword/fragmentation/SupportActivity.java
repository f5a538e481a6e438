// Stands in for Fragmentation (me.yokeyword.fragmentation 1.x), which the registry does not serve:
// only the members the app calls.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that hosts root fragments added at once and switched by show/hide.
 */
public class SupportActivity extends AppCompatActivity {

    private final List<Fragment> roots = new ArrayList<>();
    /** Adds all the fragments to the container and shows the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... fragments) {
        SupportFragment.load(getSupportFragmentManager(), roots, containerId, showPosition, fragments);
    }

    public void showHideFragment(Fragment show) {
        SupportFragment.showHide(getSupportFragmentManager(), roots, show);
    }
}
