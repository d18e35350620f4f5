/*
 * Passes finished tasks to SuccessCallback and CancelCallback and logs, in order, every call to
 * the executor and to the listener. The executor logs "executor" before running its command, so a
 * listener call that shows up after that entry went through the executor. Each callback sees all
 * three outcomes, and only the matching one may reach either the executor or the listener.
 */
package tasks;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskCallbacksTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Runs commands at once, on the calling thread, so the calls are logged before onComplete
     * returns.
     */
    private final Executor executor = command -> {
        calls.add("executor");
        command.run();
    };

    /**
     * Already complete when built, so onComplete can be called on them with no waiting.
     */
    private final Task<String> success = Tasks.forResult("done");
    private final Task<String> failure = Tasks.forException(new Exception("no"));
    private final Task<String> canceled = Tasks.forCanceled();

    @Test
    public void successCallbackCallsItsListenerOnlyOnSuccess() {
        SuccessCallback<String> callback = new SuccessCallback<>(executor, result -> calls.add("success " + result));
        callback.onComplete(failure);
        callback.onComplete(canceled);
        // Zero entries means the wrong outcomes reached neither the executor nor the listener.
        assertEquals(0, calls.size());
        callback.onComplete(success);
        // The executor entry comes first: the listener is called from inside the executor with the
        // task's result.
        assertEquals(List.of("executor", "success done"), calls);
    }

    @Test
    public void cancelCallbackCallsItsListenerOnlyOnCancel() {
        CancelCallback<String> callback = new CancelCallback<>(executor, () -> calls.add("listener"));
        callback.onComplete(success);
        callback.onComplete(failure);
        assertEquals(0, calls.size());
        callback.onComplete(canceled);
        assertEquals(List.of("executor", "listener"), calls);
    }
}
