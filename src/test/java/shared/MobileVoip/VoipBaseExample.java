package shared.MobileVoip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The caller's part, with Robolectric standing in for Android: start the voip base, stop it, and
 * print each state that the broadcast tells. Run with mvn -q test -Dtest=VoipBaseExample.
 */
@RunWith(RobolectricTestRunner.class)
public class VoipBaseExample
{
    @Test
    public void run()
    {
        final Context context = RuntimeEnvironment.getApplication();
        context.registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(final Context c, final Intent intent)
            {
                System.out.println("broadcast: " + VCCBControl.EVCCBState.parse(
                        intent.getIntExtra(VCCBControl.VALUE_CURRENT_VCCB_STATE, -1)));
            }
        }, new IntentFilter(VCCBControl.BROADCASTID_VCCB_STATE), Context.RECEIVER_EXPORTED);

        final AppVCCBControl control = new AppVCCBControl(context);
        // The app hands in its CommunicationControl, UserControl and other implementations here;
        // this example has none, so it passes null for each interface.
        System.out.println("Start: " + control.Start(null, null, null, null, null, null, null, null, null, null,
                                                      null, null, null, null) + ", state " + control.GetVCCBState());
        ShadowLooper.idleMainLooper();
        System.out.println("Stop: " + control.Stop() + ", state " + control.GetVCCBState());
        ShadowLooper.idleMainLooper();
    }
}
