// Stand-in for the game's hook (outside this project) that hands out the reward of a verified
// activation code: logs and counts the call.
package likai.a.a;

import android.util.Log;

public class a {
	public static int calls;

	public static void ac() {
		calls++;
		Log.d("a", "ac, activation reward handed out, calls = " + calls);
	}
}
