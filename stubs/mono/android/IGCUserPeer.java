// Stand-in for the managed runtime's peer interface: the references a peer holds for the managed side.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
