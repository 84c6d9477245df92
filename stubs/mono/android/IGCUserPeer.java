// Stand-in for the Mono for Android runtime's garbage-collector bridge interface of Java peers.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference(Object reference);

	void monodroidClearReferences();
}
