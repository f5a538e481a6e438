// Stands in for Fragmentation (me.yokeyword.fragmentation 1.x), which the registry does not serve:
// only the members the app calls.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentController;
import android.support.v7.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that hosts root fragments added at once and switched by show/hide.
 */
public class SupportActivity extends AppCompatActivity {

    private final List<Fragment> roots = new ArrayList<>();
    private boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
    }

    /**
     * Called during onCreate, the fragments are moved on to their created views at once, so the
     * caller can use their views on return.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... fragments) {
        SupportFragment.load(getSupportFragmentManager(), roots, containerId, showPosition, fragments);
        if (!started) {
            try {
                Field f = FragmentActivity.class.getDeclaredField("mFragments");
                f.setAccessible(true);
                ((FragmentController) f.get(this)).dispatchActivityCreated();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void showHideFragment(Fragment show) {
        SupportFragment.showHide(getSupportFragmentManager(), roots, show);
    }
}
