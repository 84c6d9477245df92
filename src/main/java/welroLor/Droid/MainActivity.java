/*
 * Activity whose startup runs in managed code: onCreate passes the saved state straight to a
 * native method that the Mono runtime binds when the class loads. The class also keeps the objects
 * the runtime hands it reachable in a list until the runtime asks for that list to be cleared.
 */
package welroLor.Droid;

import android.os.Bundle;

import crc643f46942d9dd1fff9.FormsApplicationActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity extends FormsApplicationActivity implements IGCUserPeer {
	public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
	private ArrayList refList;

	// Binds this Java peer to its managed counterpart in the Mono runtime
	static {
		mono.android.Runtime.register("WelroLor.Droid.MainActivity, WelroLor.Android", MainActivity.class,
				__md_methods);
	}

	public MainActivity() {
		// Only an instance of exactly this class activates its managed counterpart here; an
		// instance of a subclass skips the call.
		if (getClass() == MainActivity.class) {
			TypeManager.Activate("WelroLor.Droid.MainActivity, WelroLor.Android", "", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object reference) {
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences() {
		ArrayList refList = this.refList;
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);
}
