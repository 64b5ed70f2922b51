/*
 * An Activity subclass that adds nothing of its own to android.app.Activity.
 */
package shared.MobileVoip;

import android.app.Activity;

public class MobileApplicationActivity extends Activity
{
}
