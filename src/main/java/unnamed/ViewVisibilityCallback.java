/*
 * Callback for setting a view's visibility from a flag, or hiding it outright.
 */
package unnamed;

public interface ViewVisibilityCallback {
    void setVisible(boolean visible);
    void hide();
}
