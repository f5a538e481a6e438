// Stands in for Fragmentation (me.yokeyword.fragmentation 1.x), which the registry does not serve:
// only the members the app calls.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that hosts child root fragments switched by show/hide and reports when it becomes
 * visible (resumed and not hidden) or stops being so.
 */
public class SupportFragment extends Fragment {

    /** The host activity, set in onAttach. */
    protected FragmentActivity _mActivity;
    private final List<Fragment> roots = new ArrayList<>();
    private boolean resumed;
    private boolean supportVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        dispatchVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible();
    }

    /**
     * Only this fragment's own resumed and hidden states count here; the library's also makes
     * children of a hidden parent invisible.
     */
    private void dispatchVisible() {
        boolean visible = resumed && !isHidden();
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... fragments) {
        load(getChildFragmentManager(), roots, containerId, showPosition, fragments);
    }

    public void showHideFragment(Fragment show) {
        showHide(getChildFragmentManager(), roots, show);
    }

    /** Adds all fragments in one transaction, hiding all but the one at showPosition. */
    static void load(FragmentManager fm, List<Fragment> roots, int containerId, int showPosition, Fragment... fragments) {
        FragmentTransaction t = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            roots.add(fragments[i]);
            t.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                t.hide(fragments[i]);
            }
        }
        t.commitNowAllowingStateLoss();
    }

    /** Shows one root fragment and hides the other roots. */
    static void showHide(FragmentManager fm, List<Fragment> roots, Fragment show) {
        // This hides only fragments added through load, while the library's showHideFragment hides
        // every other fragment in the manager.
        FragmentTransaction t = fm.beginTransaction();
        for (Fragment f : roots) {
            if (f == show) {
                t.show(f);
            } else {
                t.hide(f);
            }
        }
        t.commitNowAllowingStateLoss();
    }
}
