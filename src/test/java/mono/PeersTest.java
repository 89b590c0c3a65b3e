/*
 * Checks five behaviours of each generated peer, using a recording Managed that is installed
 * before every test. Each peer must activate under its own managed type name. It must forward each
 * callback as an n_-prefixed method with its arguments unchanged. It must keep added references in
 * a refList field until they are cleared. A subclass must not activate. Each call is recorded as a
 * list, so assertEquals compares whole call sequences by value.
 */
package mono;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.pushwoosh.internal.event.Event;
import com.pushwoosh.internal.utils.PWLog;
import mono.android.IGCUserPeer;
import mono.com.pushwoosh.inapp.view.inline.InlineInAppViewListenerImplementor;
import mono.com.pushwoosh.internal.event.EventListenerImplementor;
import mono.com.pushwoosh.internal.utils.PWLog_LogsUpdateListenerImplementor;

public class PeersTest
{
	/**
	 * Suffix expected on every managed type name; the log listener's nested type joins its outer
	 * and inner names with '+'.
	 */
	static final String BINDINGS = ", Pushwoosh.Droid.Bindings";
	static final String VIEW = "Pushwoosh.InApp.View.Inline.IInlineInAppViewListenerImplementor" + BINDINGS;
	static final String EVENT = "Pushwoosh.Internal.Event.IEventListenerImplementor" + BINDINGS;
	static final String LOG = "Pushwoosh.Internal.Utils.PWLog+ILogsUpdateListenerImplementor" + BINDINGS;

	/**
	 * JUnit creates a new instance for each test, so this log starts empty every time.
	 */
	final List<List<Object>> seen = new ArrayList<> ();

	/**
	 * Arrays.asList gives a list whose equals compares element by element, so expected rows built
	 * inline match recorded ones.
	 */
	static List<Object> row (Object... parts)
	{
		return Arrays.asList (parts);
	}

	@Before
	public void record ()
	{
		mono.android.Runtime.managed = new mono.android.Runtime.Managed () {
			public void activate (String typeName, String sig, Object instance, Object[] parameterList)
			{
				seen.add (row ("activate", typeName, instance));
			}

			public void invoke (String managedType, String method, Object instance, Object[] args)
			{
				// The args array is wrapped in a list, so its contents take part in equality
				// rather than the array's identity.
				seen.add (row (managedType, method, instance, row (args)));
			}
		};
	}

	@Test
	public void eachPeerActivatesWithItsOwnManagedType ()
	{
		var view = new InlineInAppViewListenerImplementor ();
		var event = new EventListenerImplementor ();
		var log = new PWLog_LogsUpdateListenerImplementor ();
		// Expects one activation per peer, made during construction and in creation order, with
		// the peer itself as the instance.
		assertEquals (row (row ("activate", VIEW, view), row ("activate", EVENT, event), row ("activate", LOG, log)), seen);
	}

	@Test
	public void viewCallbacksArriveInOrderWithTheIntsUnchanged ()
	{
		var view = new InlineInAppViewListenerImplementor ();
		// Drops the activation record, so that only the three callbacks remain.
		seen.clear ();
		view.onInlineInAppLoaded ();
		// The negative height checks that ints pass through unchanged.
		view.onInlineInAppViewChangedSize (320, -50);
		view.onInlineInAppViewClosed ();
		assertEquals (row (row (VIEW, "n_onInlineInAppLoaded", view, row ()),
			row (VIEW, "n_onInlineInAppViewChangedSize", view, row (320, -50)),
			row (VIEW, "n_onInlineInAppViewClosed", view, row ())), seen);
	}

	@Test
	public void theSameEventArrives ()
	{
		var peer = new EventListenerImplementor ();
		var event = new Event () {};
		seen.clear ();
		peer.onReceive (event);
		// An anonymous Event uses identity equals, so this passes only if the very same object is
		// forwarded.
		assertEquals (row (row (EVENT, "n_onReceive", peer, row (event))), seen);
	}

	@Test
	public void levelAndMessageArriveAsGivenNullsIncluded ()
	{
		var peer = new PWLog_LogsUpdateListenerImplementor ();
		seen.clear ();
		peer.logUpdated (PWLog.Level.WARN, "low on space");
		// The null level and the null message must both arrive as nulls.
		peer.logUpdated (null, null);
		assertEquals (row (row (LOG, "n_logUpdated", peer, row (PWLog.Level.WARN, "low on space")),
			row (LOG, "n_logUpdated", peer, row (null, null))), seen);
	}

	static IGCUserPeer[] peers ()
	{
		return new IGCUserPeer[] { new InlineInAppViewListenerImplementor (), new EventListenerImplementor (), new PWLog_LogsUpdateListenerImplementor () };
	}

	@Test
	public void addedObjectsAreHeldUntilCleared () throws Exception
	{
		for (IGCUserPeer peer : peers ()) {
			// refList is read by reflection; after one add it must equal a list holding exactly
			// that object, and after clearing it must be empty.
			var field = peer.getClass ().getDeclaredField ("refList");
			field.setAccessible (true);
			Object held = new Object ();
			peer.monodroidAddReference (held);
			assertEquals (row (held), field.get (peer));
			peer.monodroidClearReferences ();
			assertEquals (row (), field.get (peer));
		}
	}

	@Test
	public void clearingWithNoneAddedIsHarmless ()
	{
		// Passes as long as clearing with nothing added throws nothing.
		for (IGCUserPeer peer : peers ())
			peer.monodroidClearReferences ();
	}

	@Test
	public void aSubclassDoesNotActivate ()
	{
		new InlineInAppViewListenerImplementor () {};
		new EventListenerImplementor () {};
		new PWLog_LogsUpdateListenerImplementor () {};
		// Anonymous subclasses of the peers must leave no activation record.
		assertEquals (row (), seen);
	}
}
