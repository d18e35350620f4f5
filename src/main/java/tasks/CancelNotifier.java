/*
 * Runnable that reports a cancellation: while holding the lock that CancelCallback.getLock returns
 * for its callback, it calls onCanceled on that callback's listener, and does nothing when no
 * listener is set.
 */
package tasks;

public final class CancelNotifier implements java.lang.Runnable {
    public final tasks.CancelCallback callback;
    public final com.google.android.gms.tasks.Task task;

    public CancelNotifier(tasks.CancelCallback onCompleteListener, com.google.android.gms.tasks.Task task) {
        callback = onCompleteListener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (CancelCallback.getLock(callback)) {
            CancelCallback onCanceledListener = callback;
            if (CancelCallback.getListener(onCanceledListener) != null) {
                CancelCallback.getListener(onCanceledListener).onCanceled();
            }
        }
    }
}
