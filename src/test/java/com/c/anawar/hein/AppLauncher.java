/*
 * main joins the command-line arguments into one newline-separated system property and runs the
 * launch test. launch turns the arguments into an activity class and intent extras, starts the
 * activity, and gives background work time to finish. It then walks the visible view tree and
 * reports any showing dialog, the latest toast and the next activity started. The process exits
 * with 0 only when the test run succeeds.
 */
package com.c.anawar.hein;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.playlist.StringDecoder;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's host here: starts one activity under Robolectric and prints what its screen holds.
 * Arguments: [ActivityName] [extra ...], an extra written as ENCODED=value, where ENCODED is the literal that the
 * code passes to StringDecoder.decode (blank for the blank key: =value).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    public static void main(String[] args) {
        // the test runs in Robolectric's own class loader: the arguments cross over as a system property
        System.setProperty("launch.arguments", String.join("\n", args));
        // Exit status is 0 only if launch completes without failing; an exception from setup is
        // caught and printed, so on its own it does not fail the run.
        System.exit(new JUnitCore().run(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // An empty property must mean no arguments, because splitting an empty string yields one
        // empty element rather than none.
        String[] arguments = System.getProperty("launch.arguments", "").isEmpty() ? new String[0] : System.getProperty("launch.arguments").split("\n");
        // Without arguments MainActivity is started; the name must be a class in this package that
        // extends Activity, or forName or asSubclass throws.
        String name = arguments.length > 0 ? arguments[0] : "MainActivity";
        Class<? extends Activity> type = Class.forName("com.c.anawar.hein." + name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 1; i < arguments.length; i++) {
            // Splits at the first '=', so a value may itself contain '=': ICYv=a=b gives the key
            // StringDecoder.decode("ICYv") and the value a=b. Each extra argument must contain an
            // '='.
            int split = arguments[i].indexOf('=');
            intent.putExtra(StringDecoder.decode(arguments[i].substring(0, split)), arguments[i].substring(split + 1));
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        try {
            controller.setup();
        } catch (RuntimeException e) {
            // A failing start is reported and the launch carries on, printing whatever state the
            // activity reached.
            System.out.println("start threw: " + e);
        }
        // The condition never holds, so this uses Waiting.until's whole wait, which gives
        // background requests time to post their results.
        Waiting.until(() -> false);
        Activity activity = controller.get();
        System.out.println("screen: " + name + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: title=" + shadowOf(dialog).getTitle() + " message=" + shadowOf(dialog).getMessage());
            // A button's private message field in the dialog's controller is non-null only for
            // buttons that were set, and that is what selects the buttons to print.
            Object alert = ReflectionHelpers.getField(dialog, "mAlert");
            String[] names = {"Positive", "Negative", "Neutral"};
            int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
            for (int i = 0; i < names.length; i++) {
                if (ReflectionHelpers.getField(alert, "mButton" + names[i] + "Message") != null) {
                    System.out.println("  button " + names[i].toLowerCase() + ": '" + dialog.getButton(buttons[i]).getText() + "'");
                }
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            List<Object> extras = new ArrayList<>();
            Bundle bundle = next.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    extras.add(bundle.get(key));
                }
            }
            // An implicit intent has no component, so its action and data are printed instead.
            System.out.println("next: " + (next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData()) + " extras=" + extras);
        }
        // Runs whatever the main looper still has queued before the test ends.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((AdapterView<?>) view).getAdapter().getCount() + " rows");
        }
        if (view instanceof WebView) {
            System.out.println(indent + "web view: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        // Adapter views are reported above by their row count and are not walked, so their rows'
        // texts are not printed.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
