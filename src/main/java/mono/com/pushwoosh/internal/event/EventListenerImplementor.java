/*
 * Receives Pushwoosh events and passes each one to a .NET peer. The method table is registered
 * when the class loads, before the constructor activates the peer. After that, onReceive forwards
 * its event to the native handler.
 */
package mono.com.pushwoosh.internal.event;

public class EventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.pushwoosh.internal.event.EventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Lcom/pushwoosh/internal/event/Event;)V:GetOnReceive_Lcom_pushwoosh_internal_event_Event_Handler:Pushwoosh.Internal.Event.IEventListenerInvoker, Pushwoosh.Droid.Bindings\n" +
			"";
		mono.android.Runtime.register ("Pushwoosh.Internal.Event.IEventListenerImplementor, Pushwoosh.Droid.Bindings", EventListenerImplementor.class, __md_methods);
	}


	public EventListenerImplementor ()
	{
		super ();
		// Activation runs only for this exact class, so a subclass does not create a second peer
		// through this path.
		if (getClass () == EventListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Pushwoosh.Internal.Event.IEventListenerImplementor, Pushwoosh.Droid.Bindings", "", this, new java.lang.Object[] {  });
		}
	}


	public void onReceive (com.pushwoosh.internal.event.Event p0)
	{
		n_onReceive (p0);
	}

	private native void n_onReceive (com.pushwoosh.internal.event.Event p0);

	/**
	 * Keeps added objects strongly reachable until they are cleared. The list is built lazily, and
	 * clearing it before any add does nothing.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
