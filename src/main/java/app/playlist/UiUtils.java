/*
 * Static UI helpers: a short toast and a dp-to-pixel conversion based on the device's display
 * density; the three STATE values are plain public ints.
 */
package app.playlist;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Toast;

public class UiUtils {
	public static int STATE_ONE = 1;
	public static int STATE_TWO = 2;
	public static int STATE_THREE = 3;
	
	
	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	
	public static float dpToPx(Context context, int size) {
	    // For example, 10 dp at density 2.0 gives 20.0 px.
	    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.getResources().getDisplayMetrics());
	}
}
