/*
 * Adapts a Consumer so that each accepted value first goes through the converter Function and only
 * the converted result reaches the wrapped consumer.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;

public final class ConvertingConsumer implements Consumer {
    public final Consumer consumer;
    public final Function converter;

    public ConvertingConsumer(final Consumer consumer, final Function converter) {
        this.consumer = consumer;
        this.converter = converter;
    }

    @Override
    public final void accept(final Object value) {
        this.consumer.accept(this.converter.apply(value));
    }
}
