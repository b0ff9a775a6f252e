package com.daldalin.scratchandwin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * A test rule doing the host's part, as the device would do it: starts the backend stand-in, points backend.url at it, launches the
 * manifest's launcher activity, runs the main looper while real time passes, and starts each activity the app asks for.
 */
public class AppHost extends ExternalResource {
    public BackendServer server;
    public Activity activity;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Override
    protected void before() throws Exception {
        server = BackendServer.start(0);
        // Set before any activity starts, so the app's first request already goes to this test's
        // server.
        System.setProperty("backend.url", server.url());
    }

    public Activity launch() throws Exception {
        // Resolves the launcher from the manifest rather than naming a class, so launch follows
        // what the manifest declares.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        return start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The shown screen is paused and stopped before the next is set up, as on a device. One
        // that is finishing is left for run() to destroy.
        if (activity != null && !activity.isFinishing()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // stack keeps the controllers so run() can pop finished screens and resume the one below.
        stack.add(controller);
        activity = controller.get();
        return activity;
    }

    /** Runs the app for about ms milliseconds of real time, following the activities it starts. */
    public Activity run(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            // Each pass advances the looper clock 50 ms but sleeps only 20 ms of real time, so
            // other threads get real time to answer. run(1000) makes at most about 50 passes, so
            // the looper can move up to about 2.5 s.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            // Re-read on every pass, since start() or a pop may have changed the top screen.
            activity = stack.get(stack.size() - 1).get();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Implicit intents and intents for other packages are taken off the queue here and
            // dropped. Tests that read them click directly rather than through click().
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                start(next);
            } else if (activity.isFinishing() && stack.size() > 1) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                activity = stack.get(stack.size() - 1).get();
                // The screen below is restarted and resumed, as when the user returns to it.
                stack.get(stack.size() - 1).restart().resume();
            }
        } while (System.currentTimeMillis() < end);
        return activity;
    }

    /** The user leaves the app for another and comes back: the screen stops, then restarts and resumes. */
    public void leaveAndReturn() {
        // Stop-then-restart drives the screen's onStop and onRestart handlers without running any
        // time.
        stack.get(stack.size() - 1).pause().stop().restart().resume();
    }

    /** Runs until the activity shown is of the given type, for at most ms milliseconds. */
    public Activity runUntil(Class<?> type, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!type.isInstance(activity) && System.currentTimeMillis() < end) run(100);
        return activity;
    }

    /** Signs a new user up through the login and sign-up screens and returns the main screen they reach. */
    public Activity signUp(String name, String email) throws Exception {
        // Starts at FrontLogin directly and skips Splash.
        start(new Intent(RuntimeEnvironment.getApplication(), FrontLogin.class));
        click("Create account");
        type(R.id.username, name);
        type(R.id.email, email);
        // Fixed phone and password. Tests that log in again rely on "secret".
        type(R.id.phone, "5550123");
        type(R.id.passwordText, "secret");
        click("Sign up");
        return runUntil(MainActivity.class, 5000);
    }

    public void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the visible view showing this text, in the top dialog if one shows, else on the screen. */
    public void click(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so only a showing one is searched.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        View view = find(root, text, null);
        if (view == null) throw new AssertionError("No view shows \"" + text + "\" in " + texts(root));
        view.performClick();
        // Gives the work the click started 300 ms to run.
        run(300);
    }

    /** The clickable view that is or holds a text view showing this text. */
    private static View find(View v, String text, View clickable) {
        // A hidden view and everything under it are skipped.
        if (!v.isShown()) return null;
        // The nearest clickable ancestor is carried down, so tapping a label clicks the row or
        // button that holds it.
        if (v.isClickable()) clickable = v;
        // contentEquals compares the characters whatever the CharSequence type, spans included.
        if (clickable != null && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return clickable;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, clickable);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the main screen's navigation drawer. */
    public void openDrawer() throws Exception {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        run(300);
    }

    /** The texts the user sees on the current screen, top to bottom. */
    public List<String> screenTexts() {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the dialog showing on top, or an empty list. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : new ArrayList<>();
    }

    /** The texts the user sees under this view, top to bottom. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden views and their whole subtree are left out.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // An empty EditText reports its hint, which is what the user sees.
            if (t.length() == 0 && v instanceof EditText) t = ((EditText) v).getHint();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public File screenshot(String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out root. createBitmap throws if the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Override
    protected void after() {
        // Stops the server and clears the property, so a later test cannot reach a server that is
        // gone.
        server.stop();
        System.clearProperty("backend.url");
    }
}
