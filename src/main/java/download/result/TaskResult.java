/*
 * Six end states of a task: completion, error, cancellation, two busy states and allocation
 * failure.
 */
package download.result;

public enum TaskResult {
    COMPLETED,
    ERROR,
    CANCELED,
    FILE_BUSY,
    SAME_TASK_BUSY,
    PRE_ALLOCATE_FAILED
}
