/*
 * Robolectric tests that MainActivity and PackageReplacedReceiver pass Android callbacks to
 * managed handlers and hold references for the garbage-collector bridge. Two tests raise an event,
 * then compare Runtime.call, the last [managed type, handler, argument] the Runtime stub's shadows
 * recorded. The third reads each peer's refList field by reflection.
 */
package welroLor.Droid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import java.lang.reflect.Field;
import java.util.*;
import mono.android.*;
import mono.android.Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void launchHandsTheSavedStateToManagedOnCreate() {
		Bundle savedInstanceState = new Bundle();
		// The handler must get this same Bundle object, since Bundle does not override equals and
		// so compares by identity.
		Robolectric.buildActivity(MainActivity.class).setup(savedInstanceState);
		assertEquals(Arrays.asList("WelroLor.Droid.MainActivity, WelroLor.Android",
				"GetOnCreate_Landroid_os_Bundle_Handler", savedInstanceState), Runtime.call);
	}

	@Test
	public void packageReplacedReachesManagedOnReceive() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.getPackageName());
		context.sendBroadcast(intent);
		// The broadcast is queued on the main looper, so idling it runs the receiver before the
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("BroadcastReceiveNamespace.PackageReplacedBroadcastMessageReceiver, WelroLor.Android",
				"GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler", intent), Runtime.call);
	}

	@Test
	public void peersHoldReferencesUntilCleared() throws Exception {
		for (IGCUserPeer peer : new IGCUserPeer[] {new MainActivity(), new PackageReplacedReceiver()}) {
			// Cleared first so that refList holds only the reference added below, whatever the
			// peer held before.
			peer.monodroidClearReferences();
			Object reference = new Object();
			peer.monodroidAddReference(reference);
			Field refList = peer.getClass().getDeclaredField("refList");
			refList.setAccessible(true);
			assertEquals(List.of(reference), refList.get(peer));
			peer.monodroidClearReferences();
			assertEquals(List.of(), refList.get(peer));
		}
	}
}
