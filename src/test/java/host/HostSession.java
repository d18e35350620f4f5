package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The command that starts the app in its host (README): boots the app from its manifest under
 * Robolectric and reads commands, one a line, from standard input until it ends or says quit.
 */
@RunWith(RobolectricTestRunner.class)
public class HostSession {

    /**
     * Runs only the session test through JUnit, so the Robolectric runner sets up the Android side
     * first. The exit code is 0 only when it passed, and each failure's trace goes to standard
     * error.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(HostSession.class, "session"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        AppHost host = AppHost.boot();
        // Only the first line of the screen text is echoed as the start banner.
        System.out.println("started: " + host.screen().split("\n")[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // End of input also ends the session, and quit is matched after trimming. Blank lines are
        // skipped without output.
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line.trim());
            System.out.println(host.run(line));
        }
    }
}
