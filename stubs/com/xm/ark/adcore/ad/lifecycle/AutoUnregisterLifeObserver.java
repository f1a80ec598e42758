// Stand-in for the xm ark SDK: an observer that removes itself from the lifecycle it was bound to.
package com.xm.ark.adcore.ad.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public interface AutoUnregisterLifeObserver extends LifecycleObserver {
    void bindLifecycle(Lifecycle lifecycle);
}
