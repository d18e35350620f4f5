/*
 * A callback given a finished Task; the success and cancel adapters implement it.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
