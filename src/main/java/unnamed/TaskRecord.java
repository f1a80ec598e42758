package unnamed;

/** One stored download-task record (DownloadStore.addBatch/findTasks). */
public class TaskRecord {
}
