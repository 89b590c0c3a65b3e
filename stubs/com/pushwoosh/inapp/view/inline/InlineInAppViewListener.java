// Stand-in for the push SDK's inline in-app view listener: the callbacks that the peer serves.
package com.pushwoosh.inapp.view.inline;

public interface InlineInAppViewListener
{
	void onInlineInAppLoaded ();

	void onInlineInAppViewChangedSize (int width, int height);

	void onInlineInAppViewClosed ();
}
