package shared.MobileVoip;

import android.util.Log;

public class Debug
{
    /**
     * Writes the formatted line to the Android log, tagged with the caller's class name.
     */
    public static void Trace(final Object caller, final String format, final Object... args)
    {
        Log.d(caller.getClass().getSimpleName(), String.format(format, args));
    }
}
