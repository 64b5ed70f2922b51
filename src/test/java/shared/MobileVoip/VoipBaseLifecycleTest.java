/*
 * Drives AppVCCBControl under Robolectric through a start, a repeated start, a stop, a repeated
 * stop and a restart. After each call it checks the return value, GetVCCBState and the EVCCBState
 * values broadcast under BROADCASTID_VCCB_STATE. The receiver appends each decoded state to
 * received, and broadcasts() drains that list once the main looper has delivered, so each check
 * sees only what the call before it sent.
 */
package shared.MobileVoip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import shared.MobileVoip.VCCBControl.EVCCBState;

@RunWith(RobolectricTestRunner.class)
public class VoipBaseLifecycleTest
{
    private final List<EVCCBState> received = new ArrayList<EVCCBState>();

    /**
     * Broadcasts wait on the main looper, so without idling it the receiver would not yet have run
     * and the list would be empty.
     */
    private List<EVCCBState> broadcasts()
    {
        ShadowLooper.idleMainLooper();
        final List<EVCCBState> states = new ArrayList<EVCCBState>(received);
        received.clear();
        return states;
    }

    private static boolean start(final VCCBControl control)
    {
        return control.Start(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void startStopAndStateReachTheApp()
    {
        final Context context = RuntimeEnvironment.getApplication();
        context.registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(final Context c, final Intent intent)
            {
                received.add(EVCCBState.parse(intent.getIntExtra(VCCBControl.VALUE_CURRENT_VCCB_STATE, -1)));
            }
        }, new IntentFilter(VCCBControl.BROADCASTID_VCCB_STATE), Context.RECEIVER_EXPORTED);

        final VCCBControl control = new AppVCCBControl(context);
        assertEquals(EVCCBState.Unstarted, control.GetVCCBState());

        assertTrue(start(control));
        assertEquals(Arrays.asList(EVCCBState.Starting, EVCCBState.Started), broadcasts());
        assertEquals(EVCCBState.Started, control.GetVCCBState());
        // A start while already Started returns false and broadcasts nothing.
        assertFalse(start(control));
        assertEquals(Arrays.asList(), broadcasts());

        assertTrue(control.Stop());
        assertEquals(Arrays.asList(EVCCBState.Stopping, EVCCBState.Stopped), broadcasts());
        assertEquals(EVCCBState.Stopped, control.GetVCCBState());
        assertFalse(control.Stop());
        assertEquals(Arrays.asList(), broadcasts());

        // Stopped is not final: Start succeeds again and sends the same two states.
        assertTrue(start(control));
        assertEquals(Arrays.asList(EVCCBState.Starting, EVCCBState.Started), broadcasts());
        // The test expects exactly six log lines tagged AppVCCBControl over these five calls, so
        // adding or removing a log call under that tag breaks this check.
        assertEquals(6, ShadowLog.getLogsForTag("AppVCCBControl").size());
    }
}
