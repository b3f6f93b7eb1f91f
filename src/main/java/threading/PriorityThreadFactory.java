package threading;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

import app.task.TaggedTask;

/**
 * Makes threads that run their task with the given thread priority and, when set, StrictMode thread policy
 * (TaggedTask kind 1 applies both, then runs the task).
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    /**
     * threadPolicy may be null; then only the priority is applied.
     */
    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Each call wraps the task anew. Priority and policy take effect only once the thread
        // runs.
        return new Thread(new TaggedTask(this, runnable, 1));
    }
}
