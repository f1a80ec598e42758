/*
 * Adapts an ObjIntConsumer so it can be used as a BiConsumer whose second argument is a Count,
 * passing each element on with the count's int value.
 */
package unnamed;

import com.google.common.collect.AbstractMapBasedMultiset;
import com.google.common.collect.Count;

import java.util.function.BiConsumer;
import java.util.function.ObjIntConsumer;

public final class CountConsumerAdapter extends Object implements BiConsumer {
     public final ObjIntConsumer consumer;

     @Override
     public final void accept(Object elem, Object count) {
          ObjIntConsumer target = this.consumer;
          // The second argument must be a Count, or this cast throws ClassCastException before the
          // wrapped consumer runs.
          Count entryCount = (Count) count;
          int ignored = AbstractMapBasedMultiset.襵襵襵欚矘纒纒矘聰矘;
          target.accept(elem, entryCount.get());
     }

     public CountConsumerAdapter(ObjIntConsumer consumer) {
          this.consumer = consumer;
     }
}
