// Stand-in for the push SDK's log: its update listener and levels.
package com.pushwoosh.internal.utils;

public class PWLog
{
	public enum Level { ERROR, WARN, INFO, DEBUG }

	public interface LogsUpdateListener
	{
		void logUpdated (Level level, String message);
	}
}
