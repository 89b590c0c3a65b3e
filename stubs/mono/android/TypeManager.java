// Stand-in for the managed runtime's type manager: activation goes to the managed side.
package mono.android;

public class TypeManager
{
	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		Runtime.managed.activate (typeName, sig, instance, parameterList);
	}
}
