// Stand-in for the Mono for Android runtime's TypeManager: pairs each activated peer with its managed type.
package mono.android;

import java.util.*;

public class TypeManager {
	static final Map<Object, String> types = new WeakHashMap<>();

	/**
	 * This stub only records the type name, whereas the real Activate constructs the managed peer.
	 */
	public static void Activate(String typeName, String signature, Object instance, Object[] parameters) {
		types.put(instance, typeName);
	}
}
