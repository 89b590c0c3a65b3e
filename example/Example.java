// Plays the host: stands for the managed app, creates the real peers and calls them as the SDK would.
import java.util.Arrays;

import com.pushwoosh.internal.event.Event;
import com.pushwoosh.internal.utils.PWLog;

public class Example
{
	public static void main (String[] args)
	{
		// Installs the managed-side callbacks before any peer is built, because constructing a
		// peer sends activation through Runtime.managed; each callback prints what it receives, so
		// the console shows every call a peer makes.
		mono.android.Runtime.managed = new mono.android.Runtime.Managed () {
			public void activate (String typeName, String sig, Object instance, Object[] parameterList)
			{
				System.out.println ("activate " + typeName);
			}

			public void invoke (String managedType, String method, Object instance, Object[] args)
			{
				System.out.println (managedType + " " + method + " " + Arrays.toString (args));
			}
		};
		// Calls the view peer's three callbacks in order, with a size of 320 by 50.
		var view = new mono.com.pushwoosh.inapp.view.inline.InlineInAppViewListenerImplementor ();
		view.onInlineInAppLoaded ();
		view.onInlineInAppViewChangedSize (320, 50);
		view.onInlineInAppViewClosed ();
		// Event declares no methods, so an empty anonymous class is a complete instance.
		new mono.com.pushwoosh.internal.event.EventListenerImplementor ().onReceive (new Event () {});
		new mono.com.pushwoosh.internal.utils.PWLog_LogsUpdateListenerImplementor ().logUpdated (PWLog.Level.INFO, "registered");
	}
}
