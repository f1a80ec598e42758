package unnamed;

/** A set that counts its elements; Entry is one element with its count (ObjIntConsumerAdapter). */
public interface CountedSet {
    interface Entry {
        Object getElement();

        int getCount();
    }
}
