/*
 * Runs the app under Robolectric in place of a device, keeping its own stack of Screens in which
 * the last one is the resumed activity. After each command, settle() repeatedly idles the main
 * looper and, through settleOnce, finishes activities that asked to finish, returning their
 * results to the requester. It also turns each started intent into a new Screen, into a waiting
 * permission request or picker, or into a note that the intent left the app. run() compares the
 * state() summary before and after a command and answers with one line. allow, deny and pick
 * deliver their answer to the Screen that made the request, and then clear the waiting state that
 * start() had set.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testhost.TestHost;

/**
 * Plays the part of the device for the app under Robolectric: starts the stand-ins, launches the
 * launcher activity, brings up the activities the app starts, ends the ones it finishes (handing
 * results back), keeps the permission requests and the picker that wait for an answer, and runs the
 * commands of a person: screen, tap ID|TEXT, back, seek ID N, allow, deny, pick FILE, wait SECONDS,
 * launch.
 */
public final class AppHost {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The last element is the resumed activity; the ones below it have been paused and stopped.
     */
    private final List<Screen> stack = new ArrayList<>();
    /**
     * permissionAsker and permissionIntent are set together; a non-null permissionIntent means a
     * request is waiting for allow or deny.
     */
    private Screen permissionAsker;
    private Intent permissionIntent;
    /**
     * picker and pickIntent are set together when an ACTION_PICK started for a result is waiting
     * for a pick command.
     */
    private Screen picker;
    private Intent pickIntent;
    /**
     * A description of the intent this command started that no activity of this package handles;
     * it is reset at the start of every run.
     */
    private String outside;

    /** One activity on the stack, and the activity that waits for its result, if any. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /**
         * This is null when the activity was not started for a result, so a finishing Screen with
         * no requester hands back nothing.
         */
        final Screen requester;

        Screen(ActivityController<? extends Activity> controller, Intent intent, Screen requester) {
            this.controller = controller;
            this.intent = intent;
            this.requester = requester;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** Starts the stand-ins, then the launcher activity. */
    public static AppHost boot() throws Exception {
        // TestHost.setUp runs before the first activity is built.
        TestHost.setUp();
        AppHost host = new AppHost();
        host.launch();
        return host;
    }

    /** Starts the app's launcher activity, as the home screen does. */
    public void launch() {
        // The launch intent goes through start() with no requester, like any other intent.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
        settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /** The dialog on top, if one shows. */
    public Dialog dialog() {
        // The loop scans from the newest dialog backwards and skips any that no longer show, so
        // the topmost visible dialog wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Runs one command and answers one line: what changed. */
    public String run(String line) {
        // The summary from before the command is kept so it can be compared with the one from
        // after it.
        String before = state();
        outside = null;
        // The split limit of 2 keeps the rest of the line whole, so "tap Rate on the store"
        // matches by text and a file path may contain spaces.
        String[] words = line.trim().split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "screen":
                return screen();
            case "tap":
                View view = find(arg);
                if (view == null) {
                    return "no view " + arg;
                }
                click(view);
                break;
            case "back":
                // A back press goes to the top dialog first, as a key down followed by a key up,
                // the way a device sends it; otherwise it goes to the top activity.
                if (dialog() != null) {
                    dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else if (top() != null) {
                    top().onBackPressed();
                }
                break;
            case "seek":
                String[] seek = arg.split("\\s+");
                View bar = find(seek[0]);
                if (!(bar instanceof AbsSeekBar)) {
                    return "no seek bar " + seek[0];
                }
                ((AbsSeekBar) bar).setProgress(Integer.parseInt(seek[1]));
                break;
            case "allow":
            case "deny":
                if (permissionIntent == null) {
                    return "no permission request waits";
                }
                // deny grants nothing, so the results report each permission's current state.
                answer(words[0].equals("allow"));
                break;
            case "pick":
                if (picker == null) {
                    return "no picker waits";
                }
                // The result's data is a file Uri for the given path. The picker is cleared before
                // the result is delivered, so a new pick started by the result handler can wait in
                // turn.
                Intent picked = new Intent().setData(Uri.fromFile(new File(arg)));
                Screen asker = picker;
                picker = null;
                shadowOf(asker.activity()).receiveResult(pickIntent, Activity.RESULT_OK, picked);
                break;
            case "wait":
                // The loop runs on the real clock: each step advances the looper by 100 ms, sleeps
                // 100 ms so background threads can deliver, and then settles once. For example,
                // "wait 1.5" runs about 15 steps.
                long end = System.currentTimeMillis() + (long) (Double.parseDouble(arg) * 1000);
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    pause(100);
                    settleOnce();
                }
                break;
            case "launch":
                launch();
                break;
            default:
                return "unknown command " + words[0];
        }
        settle();
        String after = state();
        // An intent that left the app is reported instead of the state change.
        if (outside != null) {
            return "-> opened outside the app: " + outside;
        }
        // Only the summary from state() is compared, so view changes that leave it the same are
        // reported as "nothing changed".
        return after.equals(before) ? "-> nothing changed" : "-> " + after;
    }

    private String state() {
        StringBuilder state = new StringBuilder("activity ").append(top() == null ? "none" : top().getClass().getSimpleName());
        if (dialog() != null) {
            state.append(", dialog ").append(dialog().getClass().getSimpleName());
            // Dialogs of the same class are told apart by the id of the last leaf in their content
            // area.
            String last = lastId(dialog().findViewById(android.R.id.content));
            if (last != null) {
                state.append(" (").append(last).append(')');
            }
        }
        if (permissionIntent != null) {
            state.append(", permission request ")
                    .append(String.join(" ", permissionIntent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        }
        if (picker != null) {
            state.append(", picker open");
        }
        return state.toString();
    }

    /** The resumed activity, any dialog on top, and the visible views with their ids, texts and states. */
    public String screen() {
        StringBuilder out = new StringBuilder(state());
        // The description covers the dialog window when one shows, and the top activity's window
        // otherwise.
        View root = dialog() != null ? dialog().getWindow().getDecorView()
                : top() != null ? top().getWindow().getDecorView() : null;
        if (root != null) {
            describe(root, out);
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        // A view that is not shown is skipped together with its subtree, since none of its
        // children can be shown either.
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString()
                : view.getContentDescription() != null ? view.getContentDescription().toString() : "";
        // Views with neither an id nor text are left out of the listing, but their children are
        // still described.
        if (id != null || !text.isEmpty()) {
            out.append("\n  ").append(id != null ? id : "-").append(' ').append(view.getClass().getSimpleName());
            if (!text.isEmpty()) {
                out.append(" \"").append(text.replace("\n", " ")).append('"');
            }
            if (view instanceof ProgressBar && !((ProgressBar) view).isIndeterminate()) {
                out.append(" progress=").append(((ProgressBar) view).getProgress()).append('/').append(((ProgressBar) view).getMax());
            }
            if (view instanceof CompoundButton) {
                out.append(((CompoundButton) view).isChecked() ? " checked" : " unchecked");
            }
            if (!view.isEnabled()) {
                out.append(" disabled");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The id of the last leaf view that has one: it tells dialogs of one class apart. */
    private String lastId(View view) {
        // The children are searched from last to first, and the first result wins, so this returns
        // the last leaf in tree order that has an app id. A non-leaf's own id is never returned.
        boolean leaf = !(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0;
        if (leaf) {
            return idName(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                String found = lastId(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String idName(View view) {
        // Both NO_ID (-1) and 0 count as having no id.
        if (view.getId() == View.NO_ID || view.getId() == 0) {
            return null;
        }
        try {
            // Framework ids are hidden so that only the app's ids are listed. An id that is not a
            // resource throws a RuntimeException on lookup and is treated as having no id.
            if ("android".equals(view.getResources().getResourcePackageName(view.getId()))) {
                return null;
            }
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The first visible view, on the dialog on top or else the activity, with that id or text. */
    private View find(String what) {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        return find(root, what);
    }

    private View find(View view, String what) {
        if (!view.isShown()) {
            return null;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        // The id must match the entry name exactly, while text is matched ignoring case. The
        // search is depth-first with the parent checked first, so the first match in tree order is
        // returned.
        if (what.equals(idName(view)) || (text != null && what.equalsIgnoreCase(text.toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap, as a device hands it on: the nearest view that listens to clicks, or, in a list, its item. */
    private static void click(View view) {
        // The walk climbs only while the parent is a View, so it stops below the window root. The
        // first view with a click listener gets the click; a child of an AdapterView instead
        // becomes an item click at its position. If neither is found, the tapped view is clicked
        // directly.
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.hasOnClickListeners()) {
                child.performClick();
                return;
            }
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    /** Answers the waiting permission request through its activity result, as the system does. */
    private void answer(boolean allow) {
        String[] names = permissionIntent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (allow) {
            // Only grantable permissions are granted, and the results are then read back from
            // checkSelfPermission. A denied or ungrantable permission therefore reports
            // PERMISSION_DENIED, and a granted one reports PERMISSION_GRANTED.
            shadowOf(app).grantPermissions(Arrays.stream(names).filter(this::grantable).toArray(String[]::new));
        }
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = app.checkSelfPermission(names[i]);
        }
        Intent asked = permissionIntent;
        // The request is cleared before the result is delivered, so state() and later allow or
        // deny commands see no waiting request.
        permissionIntent = null;
        shadowOf(permissionAsker.activity()).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** From Android 13 the system denies the storage write, unasked, to an app that targets 13 or later. */
    private boolean grantable(String name) {
        // Only WRITE_EXTERNAL_STORAGE is ever ungrantable, and only when both the device SDK and
        // the app's target SDK are 33 or higher.
        return !(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(name)
                && Build.VERSION.SDK_INT >= 33 && app.getApplicationInfo().targetSdkVersion >= 33);
    }

    private boolean granted(String[] names) {
        for (String name : names) {
            // Ungrantable permissions count as satisfied, so a request for nothing but them is
            // answered at once, with those permissions reported as denied.
            if (grantable(name) && app.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Lets the app run until it is quiet: its main looper, its network answers, its navigation. */
    public void settle() {
        // Rounds repeat until six in a row change nothing. Each round idles the main looper, runs
        // settleOnce, and sleeps 50 ms of real time so background threads can post their work.
        int quiet = 0;
        while (quiet < 6) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = settleOnce() ? 0 : quiet + 1;
            pause(50);
        }
    }

    private boolean settleOnce() {
        boolean changed = false;
        ShadowLooper.idleMainLooper();
        // Walking from the top down means that removing a finished Screen does not shift the
        // indices still to be visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (screen.activity().isFinishing()) {
                finish(screen);
                changed = true;
            }
        }
        // The top is read after the finishes above, so new intents are matched against the
        // activity that survived.
        Screen current = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // Only the top activity can be the requester; an intent that it did not start for a
            // result gets none.
            Screen requester = current != null && asked(current, next) ? current : null;
            start(next, requester);
            changed = true;
        }
        return changed;
    }

    /** Whether the activity started this intent for a result. */
    private static boolean asked(Screen screen, Intent intent) {
        // The matching for-result record is consumed, so the next intent is compared with the
        // following record. filterEquals ignores extras.
        ShadowActivity.IntentForResult asked = shadowOf(screen.activity()).peekNextStartedActivityForResult();
        if (asked != null && asked.intent.filterEquals(intent)) {
            shadowOf(screen.activity()).getNextStartedActivityForResult();
            return true;
        }
        return false;
    }

    private void start(Intent intent, Screen requester) {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        // An explicit component is taken as it is; otherwise the first resolved activity is used
        // only when it belongs to this package, and a null result means the intent leaves the app.
        String ours = intent.getComponent() != null ? intent.getComponent().getClassName()
                : !found.isEmpty() && found.get(0).activityInfo.packageName.equals(app.getPackageName())
                ? found.get(0).activityInfo.name : null;
        if (ours == null) {
            // Permission requests and picks that were not started for a result fall through to the
            // outside note.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && requester != null) {
                // a request of permissions all granted already is answered at once, the others wait
                permissionAsker = requester;
                permissionIntent = intent;
                if (granted(intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))) {
                    answer(true);
                }
            } else if (Intent.ACTION_PICK.equals(intent.getAction()) && requester != null) {
                picker = requester;
                pickIntent = intent;
            } else {
                outside = intent.getAction() + (intent.getDataString() != null ? " " + intent.getDataString() : "");
            }
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(ours);
            if (top() != null) {
                // The previous top is paused and stopped before the new activity is built, in
                // device order.
                stack.get(stack.size() - 1).controller.pause().stop();
            }
            // setup() takes the new activity through create, start and resume and makes it
            // visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(new Screen(controller, intent, requester));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** As a device does: the finishing activity pauses, the one below comes back, then it ends. */
    private void finish(Screen screen) {
        // Only the top activity is resumed, so only it is paused before it is removed.
        boolean wasTop = screen == stack.get(stack.size() - 1);
        ActivityController<? extends Activity> controller = screen.controller;
        if (wasTop) {
            controller.pause();
        }
        stack.remove(screen);
        // The result is handed back, with the code and data the activity set, only while the
        // requester is still on the stack.
        if (screen.requester != null && stack.contains(screen.requester)) {
            ShadowActivity finished = shadowOf(screen.activity());
            shadowOf(screen.requester.activity()).receiveResult(screen.intent, finished.getResultCode(), finished.getResultIntent());
        }
        if (wasTop && !stack.isEmpty()) {
            // The activity underneath is restarted and resumed before the finishing one is stopped
            // and destroyed, as on a device.
            stack.get(stack.size() - 1).controller.restart().resume();
        }
        controller.stop().destroy();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so that callers can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
