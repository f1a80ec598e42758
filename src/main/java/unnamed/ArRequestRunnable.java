/*
 * A deferred task that, when run, points the renderer's flag provider at the flag stored for a
 * gesture item. It then resolves an entry item from the controller item's index and that gesture
 * item, and binds the result to every renderer entry.
 */
package unnamed;

public final class ArRequestRunnable implements Runnable {
    public final ArController.ArItem item;
    public final ArController controller;
    public final ArGestureModule.ArItem gestureItem;

    public ArRequestRunnable(ArController.ArItem arItem, ArController arController, ArGestureModule.ArItem arItem2) {
        this.item = arItem;
        this.controller = arController;
        this.gestureItem = arItem2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArController.ArItem arItem = this.item;
        ArController arController = this.controller;
        ArGestureModule.ArItem arItem2 = this.gestureItem;
        int i = arItem.index;
        // The cast assumes the controller is an ArRenderer; any other ArController makes run throw
        // ClassCastException.
        ArRenderer arRenderer = (ArRenderer) arController;
        ArRenderer.FlagProvider flagProvider = arRenderer.flagProvider;
        // The current flag is set before resolve is called and before any entry is bound.
        flagProvider.current = flagProvider.flags.get(arItem2);
        ArEntry.ArItem resolve = arRenderer.resolve(i, arItem2);
        // Each entry receives the same resolved item, in the iteration order of entries.
        for (ArEntry entry : arRenderer.entries) {
            entry.bind(resolve);
        }
    }
}
