/*
 * Checks that the default uncaught-exception handler is a CrashHandler. It also checks that
 * DebugActivity shows a passed crash report as selectable text inside a vertical scroll view,
 * which sits in a horizontal one.
 */
package com.c.anawar.hein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.playlist.CrashHandler;
import app.playlist.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
    @Test
    public void crashReportShowsTheStackTraceSelectableAndScrollable() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)
                .putExtra(StringDecoder.decode(""), "java.lang.IllegalStateException: boom\n\tat a.B.c(B.java:1)\n\tat d.E.f(E.java:2)");
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        HorizontalScrollView horizontal = (HorizontalScrollView) content.getChildAt(0);
        // The content's first child scrolls sideways; its child scrolls vertically and holds the
        // text.
        TextView text = (TextView) ((ScrollView) horizontal.getChildAt(0)).getChildAt(0);
        // The report's first line, the exception and its message, is dropped and each remaining
        // line ends with a newline. From the three-line input only the two at-lines remain, the
        // last one followed by a newline.
        assertEquals("\tat a.B.c(B.java:1)\n\tat d.E.f(E.java:2)\n", text.getText().toString());
        assertTrue(text.isTextSelectable());
    }
}
