/*
 * Attaches lifecycle observers to a headless LifecycleFragment that the activity's fragment
 * manager holds under one tag, so observers follow that fragment's lifecycle. Registering creates
 * and commits the fragment the first time it is needed. Unregistering removes the observer only if
 * the fragment is found.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xm.ark.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.xm.ark.adcore.ad.lifecycle.LifecycleFragment;

public final class LifecycleBinder implements ObserverRegistry {

    /**
     * Register and unregister both look up this tag, so they reach the same fragment.
     */
    public static final String FRAGMENT_TAG = StringResolver.invoke("");
    public final Activity activity;

    public LifecycleBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void unregisterObserver(LifecycleObserver observer) {
        Fragment fragment = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // If no fragment was ever added, there is nothing to remove from and the call does
        // nothing.
        if (fragment != null){
            ((LifecycleOwner)fragment).getLifecycle().removeObserver(observer);
        }
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void registerObserver(LifecycleObserver observer) {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        Fragment fragment = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        Lifecycle lifecycle;
        if (fragment == null){
            fragment = new LifecycleFragment();
            transaction.add(fragment,FRAGMENT_TAG);
            // The commit is asynchronous, so a second register call made before it executes may
            // not find the fragment by tag.
            transaction.commitAllowingStateLoss();
        }
        lifecycle = ((LifecycleOwner)fragment).getLifecycle();
        // AutoUnregisterLifeObserver instances receive the lifecycle before they are added to it.
        if (observer instanceof AutoUnregisterLifeObserver){
            ((AutoUnregisterLifeObserver)observer).bindLifecycle(lifecycle);
        }
        lifecycle.addObserver(observer);
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
