/*
 * Keeps a two-way mapping between integer ids and string keys. Each key is built by joining a
 * download task's URL, parent folder and file name, so an id can be found from a task and a key
 * from an id.
 */
package app.download2;

import android.util.SparseArray;

import com.liulishuo.okdownload.DownloadTask;

import java.util.HashMap;

/**
 * 用于taskId与内部信息的快速映射
 */
public class TaskIdCache {
    public final HashMap<String, Integer> idByKey;
    public final SparseArray<String> keyById;

    public TaskIdCache() {
        this(new HashMap<String, Integer>(), new SparseArray<String>());
    }

    public TaskIdCache(HashMap<String, Integer> idByKey, SparseArray<String> keyById) {
        this.idByKey = idByKey;
        this.keyById = keyById;
    }

    public void put(DownloadTask task, int id) {
        String key = keyOf(task);
        // Both maps are written together so that remove(id) can later find the key and clear both
        // sides.
        idByKey.put(key, id);
        keyById.put(id, key);
    }

    public String keyOf(DownloadTask task) {
        return task.getUrl() + task.getParentFile() + task.getFilename();
    }

    public Integer getId(DownloadTask task) {
        final String key = keyOf(task);
        final Integer val = idByKey.get(key);
        // Returns null when no id was stored for this task's key.
        if (val != null) return val;
        return null;
    }

    public void remove(int id) {
        String key = keyById.get(id);
        // An unknown id is ignored, and both maps are left as they were.
        if (key != null) {
            idByKey.remove(key);
            keyById.remove(id);
        }
    }
}
