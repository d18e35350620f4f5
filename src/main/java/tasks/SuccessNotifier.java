/*
 * A runnable posted by SuccessCallback that delivers task.getResult() to its listener. The
 * listener is rechecked and called while the callback's lock is held, so a listener cleared after
 * posting is skipped.
 */
package tasks;

public final class SuccessNotifier implements java.lang.Runnable {
    public final tasks.SuccessCallback callback;
    public final com.google.android.gms.tasks.Task task;

    public SuccessNotifier(tasks.SuccessCallback onCompleteListener, com.google.android.gms.tasks.Task task) {
        callback = onCompleteListener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (SuccessCallback.getLock(callback)) {
            SuccessCallback onSuccessListener = callback;
            if (SuccessCallback.getListener(onSuccessListener) != null) {
                SuccessCallback.getListener(onSuccessListener).onSuccess(task.getResult());
            }
        }
    }
}
