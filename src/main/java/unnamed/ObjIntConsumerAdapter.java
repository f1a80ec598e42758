package unnamed;

import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class ObjIntConsumerAdapter implements Consumer {
  public final ObjIntConsumer consumer;

  public ObjIntConsumerAdapter(ObjIntConsumer consumer) {
    this.consumer = consumer;
  }

  // Passes the entry's element and count on to the wrapped consumer
  @Override
  public final void accept(Object value) {
    CountedSet.Entry entry = (CountedSet.Entry) value;
    consumer.accept(entry.getElement(), entry.getCount());
  }
}
