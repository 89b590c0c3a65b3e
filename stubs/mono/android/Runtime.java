// Stand-in for the managed runtime's Java side; registration is in stubs/monodroid.c.
package mono.android;

public class Runtime
{
	static {
		System.loadLibrary ("monodroid");
	}

	/** Stands for the managed side. */
	public interface Managed
	{
		void activate (String typeName, String sig, Object instance, Object[] parameterList);

		void invoke (String managedType, String method, Object instance, Object[] args);
	}

	public static Managed managed;

	/** Binds each native method in the table to a call of invoke under managedType. */
	public static native void register (String managedType, java.lang.Class nativeClass, String methods);

	/** Called by the native side for each call of a bound method. */
	public static void invoke (String managedType, String method, Object instance, Object[] args)
	{
		managed.invoke (managedType, method, instance, args);
	}
}
