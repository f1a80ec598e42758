/*
 * Declares the storage contract for download records keyed by an int id. It covers adding, finding
 * and removing FileDownloadModel entries, updating single fields such as progress, total, status
 * and size, saving state, and reporting failures and errors. A nested batch type from beginBatch
 * iterates models and exposes add, insert, discard and flush.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface DownloadStore {

    void addModel(FileDownloadModel model);

    boolean remove(int id);

    FileDownloadModel findModel(int id);

    void updateSoFar(int id, int index, long value);

    void updateTotal(int id, long value);

    void updateStatus(int id, int status);

    void updateSize(int id, long speed);

    void saveState(int id, long header, String etag, String filename);

    interface DownloadModelBatch extends Iterable<FileDownloadModel> {

        void add(FileDownloadModel model);

        void flush();

        void insert(int index, FileDownloadModel model);

        void discard(FileDownloadModel model);
    }

    /**
     * Returns the nested DownloadModelBatch, the interface's only way to work on several models
     * through one object.
     */
    DownloadModelBatch beginBatch();

    void addBatch(TaskRecord entity);

    void reportFailure(int id, Throwable error, long value);

    void reportError(int id, Throwable error);

    void insertRecord(int id, String url, long total, long stepRecord, int number);

    void notifyError(int id, long cumulative);

    void pause(int id);

    void cancelTask(int id);

    void markTask(int id);

    void clear();

    List<TaskRecord> findTasks(int id);
}
