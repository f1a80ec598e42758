/*
 * Watches a data set registered with it; on invalidation it only runs the base DataSetObserver
 * handling, and onChanged stays inherited.
 */
package unnamed

import android.database.DataSetObserver

class InvalidationObserver : DataSetObserver() {

    override fun onInvalidated() {
        super.onInvalidated()
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }
}
