/*
 * Replaces a fragment's arguments with a new Bundle filled from the given pairs, then returns the
 * same fragment for chaining.
 */
package unnamed

import android.os.Bundle

import androidx.fragment.app.Fragment

import unnamed.Iterators

/**
 * 为给定的碎片实例添加参数列表，并返回该碎片
 */
fun Fragment.withArguments(vararg params: Pair<String, Any>): Fragment {
    val bundle = Bundle()
    for (item in params){
        Iterators.putPair(bundle, item)
    }
    arguments = bundle
    return this
}
