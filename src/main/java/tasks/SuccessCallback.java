/*
 * Turns a completion callback into a success notification. Only for a successful task, and only
 * while a listener is set, it posts a SuccessNotifier to the executor, and that notifier passes
 * the task's result to the listener.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessCallback<TResult> implements OnCompleteListener<TResult> {
    public final Executor executor;

    public final Object lock = new Object();

    @Nullable
    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;

    public SuccessCallback(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * These static accessors give SuccessNotifier the listener and the lock it reads the listener
     * under.
     */
    public static OnSuccessListener getListener(SuccessCallback c) {
        return c.listener;
    }

    public static Object getLock(SuccessCallback c) {
        return c.lock;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isSuccessful()) {
            // This is only a quick check; SuccessNotifier checks the listener again under the lock
            // when it runs.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessNotifier(this, task));
        }
    }
}
