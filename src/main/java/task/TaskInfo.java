/*
 * Abstract description of a file task by type, URL, name, target file and temporary file, with a
 * rule for when two descriptions are the same task.
 */
package task;

import java.io.File;

public abstract class TaskInfo {

    /**
     * Empty-path file used as the marker for having no target file.
     */
    public static final File EMPTY_FILE = new File("");

    public abstract int getType();

    public abstract String getUrl();

    public abstract String getName();

    /**
     * 目标文件
     */
    public abstract File getFile();

    /**
     * 临时文件
     */
    public abstract File getTempFile();

    /**
     * 同一地址且临时文件相同，或目标文件与名称都相同时视为同一任务
     */
    public boolean isSameTask(TaskInfo targetTask) {
        Boolean isSameTask;
        if (!this.getUrl().equals(targetTask.getUrl())) {
            return false;
        }

        // A blank URL or empty target file never matches, even against an identical task.
        if(this.getUrl().equals("") || this.getFile().equals(EMPTY_FILE)) {
            return false;
        }

        if (this.getTempFile().equals(targetTask.getTempFile())) {
            return true;
        }

        // Example: same URL, different temp files, same target file and names both "a" gives true;
        // a null name on either side gives false.
        if (this.getFile().equals(targetTask.getFile())) {
            String name = this.getName();
            String targetName = targetTask.getName();
            if (targetName == null || name == null) isSameTask = false;
            else isSameTask = targetName.equals(name);
        } else {
            isSameTask = false;
        }
        return isSameTask;
    }
}
