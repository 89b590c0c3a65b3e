// Stand-in for the push SDK's event listener.
package com.pushwoosh.internal.event;

public interface EventListener
{
	void onReceive (Event event);
}
