// Stand-in for the push SDK's event: the peer hands it over untouched.
package com.pushwoosh.internal.event;

public interface Event
{
}
