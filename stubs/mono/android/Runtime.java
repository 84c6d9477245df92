// Stand-in for the Mono for Android runtime: keeps each peer class's registered method lines and, for its
// JNI binding, one Robolectric shadow per peer hands a native call to the handler that its line names.
package mono.android;

import android.content.*;
import android.os.Bundle;
import java.util.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import welroLor.Droid.*;

public class Runtime {
	static final Map<Class<?>, String> methods = new HashMap<>();
	/** The last call handed to managed code: [managed type, handler, argument]. */
	public static List<Object> call;

	/**
	 * This stub ignores typeName and only stores the method lines, whereas Mono's register binds
	 * these methods to managed code.
	 */
	public static void register(String typeName, Class<?> type, String methods) {
		Runtime.methods.put(type, methods);
	}

	static void call(Object peer, String method, Object argument) {
		for (String line : methods.get(peer.getClass()).split("\n")) {
			if (line.startsWith(method + ":")) {
				call = Arrays.asList(TypeManager.types.get(peer), line.substring(line.lastIndexOf(':') + 1), argument);
				System.out.println("managed call: " + call);
			}
		}
	}

	@Implements(MainActivity.class)
	public static class MainActivityShadow extends ShadowActivity {
		@RealObject MainActivity peer;

		@Implementation
		protected void n_onCreate(Bundle savedInstanceState) {
			call(peer, "n_onCreate", savedInstanceState);
		}
	}

	@Implements(PackageReplacedReceiver.class)
	public static class PackageReplacedReceiverShadow extends ShadowBroadcastReceiver {
		@RealObject PackageReplacedReceiver peer;

		@Implementation
		protected void n_onReceive(Context context, Intent intent) {
			call(peer, "n_onReceive", intent);
		}
	}
}
