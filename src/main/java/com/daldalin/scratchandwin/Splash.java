/*
 * Shows a full-screen splash, closes the app at once if its files directory suggests it runs
 * inside a cloned or dual-app container, and after a three-second pause opens FrontLogin. The
 * pause runs on an AsyncTask so the main thread stays free, and the next screen is started from
 * onPostExecute on the main thread. startNextActivity checks isFinishing first, so a splash that
 * is already closing opens nothing.
 */
package com.daldalin.scratchandwin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {
    private static final String DUAL_APP_ID_999 = "apps.clone.cloud.multiple.space.bit64";
    /**
     * The files-directory path may contain at most this many dots before the app is treated as
     * cloned.
     */
    private static final int APP_PACKAGE_DOT_COUNT = 3;
    private static final char DOT = '.';
    private static final int SLEEP_TIME = 30;
    SharedPreferences sharedpreferences;
    public static final String mypreference = "mypref";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // The clone check runs before the launcher task starts, so a rejected copy shows its toast
        // and ends its own process.
        checkAppCloning();
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        new MainLauncher().execute();
    }

    private void checkAppCloning() {
        String path = this.getFilesDir().getPath();
        // A path containing the dual-app package name ends the process. So does any path with more
        // than three dots, since a longer host package adds dots to the path.
        if (path.contains(DUAL_APP_ID_999)) {
            killProcess();
        } else if (getDotCount(path) > APP_PACKAGE_DOT_COUNT) {
            killProcess();
        }
    }

    /**
     * Counts dots but stops once the count passes APP_PACKAGE_DOT_COUNT, so it returns at most 4;
     * this is enough for the "> 3" check.
     */
    private int getDotCount(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (count > APP_PACKAGE_DOT_COUNT) {
                break;
            }
            if (str.charAt(i) == DOT) {
                count++;
            }
        }
        return count;
    }

    private void killProcess() {
        finish();
        Toast.makeText(this, "App not Supported+", Toast.LENGTH_LONG).show();
        // Ends the whole process straight after queueing the toast.
        Process.killProcess(Process.myPid());
    }

    /**
     * Background sleep followed by navigation on the main thread; the Boolean result is not read.
     */
    private class MainLauncher extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            doSomeTasks();
            return true;
        }

        @Override
        protected final void onPostExecute(Boolean result) {
            startNextActivity();
        }

        private void doSomeTasks() {
            try {
                // Fixes the splash duration at 3000 ms; an interrupt ends the wait early and
                // navigation still happens.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void startNextActivity() {
        // Skips navigation when the activity is already finishing, for example after killProcess
        // called finish.
        if (isFinishing())
            return;

        startActivity(new Intent(Splash.this, FrontLogin.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the root view's background when the splash is destroyed, so its drawable is no
        // longer referenced by this view.
        View root = findViewById(R.id.splash_root_view);
        if (root != null)
            root.setBackgroundDrawable(null);

    }
}
