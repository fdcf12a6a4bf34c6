package com.ixnora.beginnerworkout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sheets.SheetsStandIn;

/**
 * Starts the app under Robolectric, its host here: the Sheets stand-in serves stubs/sheets/Sheet1.csv
 * (or the file named by -Dsheet) on a free loopback port, sheets.api points at it, and the
 * manifest's launcher runs through its lifecycle; then prints what the launcher shows.
 * Run: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void launch() throws Exception {
        HttpServer sheets = SheetsStandIn.start(0, Paths.get(System.getProperty("sheet", "stubs/sheets/Sheet1.csv")));
        System.setProperty("sheets.api", "http://127.0.0.1:" + sheets.getAddress().getPort());
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        System.out.println(launcher.getSimpleName() + " shows " + list.getChildCount() + " apps:");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean install = row.findViewById(R.id.ll_install).getVisibility() == View.VISIBLE;
            System.out.println("  " + ((TextView) row.findViewById(R.id.tv_app_name)).getText() + "  ["
                    + (install ? ((TextView) row.findViewById(R.id.tv_install_name)).getText() : "Open") + "]");
        }
        sheets.stop(0);
    }
}
