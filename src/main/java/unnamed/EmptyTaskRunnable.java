package unnamed;

public final class EmptyTaskRunnable implements Runnable {
    public static final EmptyTaskRunnable INSTANCE = new EmptyTaskRunnable();

    @Override
    public final void run() {
        // Reading the field makes sure TaskRegistry is initialized
        TaskRegistry taskRegistry = TaskRegistry.INSTANCE;
    }
}
