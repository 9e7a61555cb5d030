/*
 * Replaces the default crash behaviour: on an uncaught exception it opens DebugActivity in a fresh
 * task, passes the stack trace text as an intent extra, and then ends the current process.
 */
package app.playlist;

import android.content.Intent;
import android.util.Log;

import com.c.anawar.hein.DebugActivity;
import com.c.anawar.hein.SketchApplication;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	final SketchApplication application;
	
	public CrashHandler(final SketchApplication application) {
		this.application = application;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
		// NEW_TASK is required because the activity is started from the application, not from an
		// activity, and CLEAR_TASK removes the task's existing activities.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra(StringDecoder.decode(""), Log.getStackTraceString(ex));
		application.startActivity(intent);

		// The process is ended right after the launch request, so the failed state goes no
		// further.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
	}
}
