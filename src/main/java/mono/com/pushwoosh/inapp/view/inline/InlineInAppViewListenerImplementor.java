/*
 * Receives inline in-app view events (loaded, size changed, closed) and hands each one to a .NET
 * peer. The static block registers the native method table before any instance exists. The
 * constructor then activates the peer, and each interface method forwards its arguments unchanged
 * to its native counterpart.
 */
package mono.com.pushwoosh.inapp.view.inline;

public class InlineInAppViewListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.pushwoosh.inapp.view.inline.InlineInAppViewListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry pairs a native method and its JNI signature, such as (II)V for
		// two ints returning void, with a handler name and the .NET invoker type.
		__md_methods = 
			"n_onInlineInAppLoaded:()V:GetOnInlineInAppLoadedHandler:Pushwoosh.InApp.View.Inline.IInlineInAppViewListenerInvoker, Pushwoosh.Droid.Bindings\n" +
			"n_onInlineInAppViewChangedSize:(II)V:GetOnInlineInAppViewChangedSize_IIHandler:Pushwoosh.InApp.View.Inline.IInlineInAppViewListenerInvoker, Pushwoosh.Droid.Bindings\n" +
			"n_onInlineInAppViewClosed:()V:GetOnInlineInAppViewClosedHandler:Pushwoosh.InApp.View.Inline.IInlineInAppViewListenerInvoker, Pushwoosh.Droid.Bindings\n" +
			"";
		mono.android.Runtime.register ("Pushwoosh.InApp.View.Inline.IInlineInAppViewListenerImplementor, Pushwoosh.Droid.Bindings", InlineInAppViewListenerImplementor.class, __md_methods);
	}


	public InlineInAppViewListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates its peer here, so a subclass is left to
		// do its own activation.
		if (getClass () == InlineInAppViewListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Pushwoosh.InApp.View.Inline.IInlineInAppViewListenerImplementor, Pushwoosh.Droid.Bindings", "", this, new java.lang.Object[] {  });
		}
	}


	public void onInlineInAppLoaded ()
	{
		n_onInlineInAppLoaded ();
	}

	private native void n_onInlineInAppLoaded ();


	public void onInlineInAppViewChangedSize (int p0, int p1)
	{
		n_onInlineInAppViewChangedSize (p0, p1);
	}

	private native void n_onInlineInAppViewChangedSize (int p0, int p1);


	public void onInlineInAppViewClosed ()
	{
		n_onInlineInAppViewClosed ();
	}

	private native void n_onInlineInAppViewClosed ();

	/**
	 * Holds strong references, so each added object stays reachable from Java until
	 * monodroidClearReferences empties the list. The list is created on the first add.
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
