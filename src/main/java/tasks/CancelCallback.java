/*
 * Turns a completion callback into a cancel notification. When the finished task was cancelled and
 * a listener is still set, it posts a CancelNotifier to the given executor instead of calling
 * anything on the completing thread. Successful and failed tasks are ignored.
 */
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CancelCallback<TResult> implements OnCompleteListener<TResult> {
    public final Executor executor;

    public final Object lock = new Object();

    @Nullable
    @GuardedBy("mLock")
    public OnCanceledListener listener;

    public CancelCallback(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * These static accessors hand the listener and its lock to code outside the class.
     */
    public static OnCanceledListener getListener(CancelCallback cancelCallback) {
        return cancelCallback.listener;
    }

    public static Object getLock(CancelCallback cancelCallback) {
        return cancelCallback.lock;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isCanceled()) {
            // The lock is held only for the null check and is released before posting to the
            // executor.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CancelNotifier(this, task));
        }
    }
}
