/*
 * Holds completion listeners in first-in, first-out order and drains them against a finished task,
 * removing each one as it is taken so it runs once per enqueue. The dispatching flag lets only one
 * drain loop run at a time. A dispatch that finds another already running returns at once, and the
 * running loop also picks up listeners added meanwhile.
 */
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class ListenerQueue<TResult> {
    @GuardedBy("mLock")
    public boolean dispatching;
    @GuardedBy("mLock")
    public Queue<OnCompleteListener<TResult>> listeners;
    public final Object lock = new Object();

    public final void enqueue(OnCompleteListener<TResult> onCompleteListener) {
        synchronized (this.lock) {
            // The queue is created lazily, so a dispatch before any enqueue does nothing.
            if (this.listeners == null) {
                this.listeners = new ArrayDeque();
            }
            this.listeners.add(onCompleteListener);
        }
    }

    public final void dispatch(Task<TResult> task) {
        synchronized (this.lock) {
            if (this.listeners == null || this.dispatching) {
                return;
            }
            this.dispatching = true;
        }

        // Queued listeners are taken one at a time and called outside the lock.
        while (true) {
            OnCompleteListener<TResult> listener;
            synchronized (this.lock) {
                listener = this.listeners.poll();
                if (listener == null) {
                    // The flag is cleared in the same locked step that finds the queue empty, so a
                    // listener enqueued after this waits for the next dispatch call.
                    this.dispatching = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }
}
