/*
 * Presents a multiset entry that pairs a map key with its Count. A null or zero count falls back
 * to the count the enclosing multiset holds in backingMap.
 */
package unnamed;

import com.google.common.collect.AbstractMapBasedMultiset$2;
import com.google.common.collect.Count;

import java.util.Map;

/**
 * multiset 条目：自身计数为空或为 0 时，改从所属 multiset 的 backingMap 读取计数。
 */
public class CountedEntry extends AbstractMultisetEntry {
    /**
     * Multiset view whose enclosing instance supplies the backingMap used for the fallback.
     */
    public final AbstractMapBasedMultiset$2 outer;
    /**
     * Source entry: its key is the element and its value is a Count or null.
     */
    public final Map.Entry entry;

    public CountedEntry(AbstractMapBasedMultiset$2 outer, Map.Entry entry) {
        this.outer = outer;
        this.entry = entry;
    }

    @Override
    public int getCount() {
        Count count = (Count) entry.getValue();
        // Without a backing entry, the result is 0 for a null count and the zero count itself
        // otherwise.
        if (count == null || count.get() == 0) {
            Count backingCount = (Count) outer.this$0.backingMap.get(getElement());
            if (backingCount != null) {
                return backingCount.get();
            }
        }
        return (count == null) ? 0 : count.get();
    }

    @Override
    public Object getElement() {
        return entry.getKey();
    }
}
