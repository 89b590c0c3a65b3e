/*
 * Receives log updates, as a level and a message, and forwards each one to a .NET peer.
 * Registering the method table during class loading lets the runtime bind the native logUpdated
 * before the constructor activates the peer.
 */
package mono.com.pushwoosh.internal.utils;

public class PWLog_LogsUpdateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.pushwoosh.internal.utils.PWLog.LogsUpdateListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The signature takes a PWLog$Level and a String and returns void. The $ marks Level as
		// nested in PWLog, and the .NET side writes this nesting as / or +.
		__md_methods = 
			"n_logUpdated:(Lcom/pushwoosh/internal/utils/PWLog$Level;Ljava/lang/String;)V:GetLogUpdated_Lcom_pushwoosh_internal_utils_PWLog_Level_Ljava_lang_String_Handler:Pushwoosh.Internal.Utils.PWLog/ILogsUpdateListenerInvoker, Pushwoosh.Droid.Bindings\n" +
			"";
		mono.android.Runtime.register ("Pushwoosh.Internal.Utils.PWLog+ILogsUpdateListenerImplementor, Pushwoosh.Droid.Bindings", PWLog_LogsUpdateListenerImplementor.class, __md_methods);
	}


	public PWLog_LogsUpdateListenerImplementor ()
	{
		super ();
		// Activation is skipped for subclasses, which are left to activate their own peer.
		if (getClass () == PWLog_LogsUpdateListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Pushwoosh.Internal.Utils.PWLog+ILogsUpdateListenerImplementor, Pushwoosh.Droid.Bindings", "", this, new java.lang.Object[] {  });
		}
	}


	public void logUpdated (com.pushwoosh.internal.utils.PWLog.Level p0, java.lang.String p1)
	{
		n_logUpdated (p0, p1);
	}

	private native void n_logUpdated (com.pushwoosh.internal.utils.PWLog.Level p0, java.lang.String p1);

	/**
	 * Keeps added objects alive until monodroidClearReferences runs. Clearing keeps the list
	 * itself for reuse.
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
