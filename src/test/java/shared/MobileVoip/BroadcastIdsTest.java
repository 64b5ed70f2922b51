/*
 * Checks that parse maps each constant's getId() back to that constant for seven enums from
 * VCCBControl, CommunicationControl and UserControl, and that ids outside each set are refused.
 * Six enums refuse by throwing InvalidParameterException; PhoneVerificationState returns null
 * instead.
 */
package shared.MobileVoip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.security.InvalidParameterException;
import java.util.function.IntFunction;

import org.junit.Test;

/** The ids that broadcasts carry, turned back into their constants. */
public class BroadcastIdsTest
{
    @Test
    public void everyIdDecodesToItsConstant()
    {
        // If two constants of an enum shared an id, parse would give one of them for both, and the
        // assertion would fail for the other.
        for (VCCBControl.EVCCBState s : VCCBControl.EVCCBState.values())
            assertEquals(s, VCCBControl.EVCCBState.parse(s.getId()));
        for (CommunicationControl.ECallState s : CommunicationControl.ECallState.values())
            assertEquals(s, CommunicationControl.ECallState.parse(s.getId()));
        for (CommunicationControl.EP2PState s : CommunicationControl.EP2PState.values())
            assertEquals(s, CommunicationControl.EP2PState.parse(s.getId()));
        for (UserControl.EProviderListState s : UserControl.EProviderListState.values())
            assertEquals(s, UserControl.EProviderListState.parse(s.getId()));
        for (UserControl.ECreationState s : UserControl.ECreationState.values())
            assertEquals(s, UserControl.ECreationState.parse(s.getId()));
        for (UserControl.PhoneVerificationState s : UserControl.PhoneVerificationState.values())
            assertEquals(s, UserControl.PhoneVerificationState.parse(s.getId()));
        for (CommunicationControl.ECallType t : CommunicationControl.ECallType.values())
            assertEquals(t, CommunicationControl.ECallType.parse(t.getId()));
    }

    @Test
    public void unknownIdsAreRejected()
    {
        // Each id here must stay unused by its enum; a new constant that takes one of these ids
        // makes parse succeed and the test fail.
        assertRejected(VCCBControl.EVCCBState::parse, 5);
        assertRejected(CommunicationControl.ECallType::parse, 4);
        assertRejected(CommunicationControl.ECallState::parse, 5);
        assertRejected(CommunicationControl.EP2PState::parse, 6);
        assertRejected(UserControl.EProviderListState::parse, -1);
        assertRejected(UserControl.ECreationState::parse, 6);
        // This enum reports an unknown id with null rather than an exception, so assertRejected
        // does not fit it.
        assertNull(UserControl.PhoneVerificationState.parse(5));
    }

    /**
     * Passes only when parse throws InvalidParameterException. If parse returns, fail raises an
     * AssertionError, which this catch does not take, and any other exception also ends the test.
     */
    private static void assertRejected(final IntFunction<?> parse, final int id)
    {
        try
        {
            parse.apply(id);
            fail("id " + id + " was decoded");
        }
        catch (InvalidParameterException expected)
        {
        }
    }
}
