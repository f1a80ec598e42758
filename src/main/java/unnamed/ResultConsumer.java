/*
 * Callback that receives one result of type T through accept.
 */
package unnamed;

public interface ResultConsumer<T> {
    void accept(T t);
}
