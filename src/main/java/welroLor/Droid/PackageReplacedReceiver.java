/*
 * Broadcast receiver that passes each broadcast's context and intent to a native method, which the
 * Mono runtime binds at class load. It also keeps objects that the runtime registers with it
 * reachable in a list until the runtime clears them.
 */
package welroLor.Droid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/* Java peer of the managed receiver for the package-replaced broadcast;
   the handling itself runs in managed code
 */
public class PackageReplacedReceiver extends BroadcastReceiver implements IGCUserPeer {
    /**
     * Each entry gives a native method name, its JNI signature and the managed handler, joined by
     * colons and ended by a newline.
     */
    public static final String __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
    private ArrayList refList;

    // Binds this Java peer to its managed counterpart in the Mono runtime
    static {
        mono.android.Runtime.register("BroadcastReceiveNamespace.PackageReplacedBroadcastMessageReceiver, WelroLor.Android",
                PackageReplacedReceiver.class,
                __md_methods);
    }

    public PackageReplacedReceiver() {
        // Activation happens here only when the object is exactly this class, not a subclass.
        if (getClass() == PackageReplacedReceiver.class) {
            TypeManager.Activate("BroadcastReceiveNamespace.PackageReplacedBroadcastMessageReceiver, WelroLor.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
      n_onReceive(context, intent);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created on the first reference, so a receiver that never gets one holds no
        // list.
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

    private native void n_onReceive(Context context, Intent intent);
}
