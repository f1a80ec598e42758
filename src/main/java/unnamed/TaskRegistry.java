package unnamed;

/** Singleton whose first read (EmptyTaskRunnable) sets up the task registry. */
public final class TaskRegistry {
    public static final TaskRegistry INSTANCE = new TaskRegistry();

    private TaskRegistry() {
    }
}
