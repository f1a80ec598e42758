/*
 * Mutable holder for one time value in milliseconds, with no logic of its own.
 */
package unnamed;

public final class TimeHolder {
    public long timeMillis;
}
