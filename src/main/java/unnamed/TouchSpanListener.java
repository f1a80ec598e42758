/*
 * Callback with a single method that receives one boolean through setTouchSpanHit.
 */
package unnamed;

public interface TouchSpanListener {
    void setTouchSpanHit(boolean z);
}
