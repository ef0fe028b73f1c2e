/*
 * Runnable template that renames the current thread to threadName while execute runs, sends an
 * interruption to onInterrupted, then restores the previous name and calls onFinally.
 */
package task;

public abstract class NamedTask implements Runnable {

    public final String threadName;

    public NamedTask(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final void run() {
        String origThreadName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } catch (InterruptedException e) {
            onInterrupted(e);
        } finally {
            // The old name is restored before onFinally; other exceptions from execute still pass
            // through this block.
            Thread.currentThread().setName(origThreadName);
            onFinally();
        }
    }

    public abstract void execute() throws InterruptedException;

    public abstract void onInterrupted(InterruptedException e);

    public abstract void onFinally();
}
