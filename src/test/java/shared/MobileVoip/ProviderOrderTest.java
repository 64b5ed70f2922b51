/*
 * Checks that UserControl.CProvider sorts by sDescription regardless of case, and that its
 * toString gives that description, as the printed list shows.
 */
package shared.MobileVoip;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ProviderOrderTest
{
    private static UserControl.CProvider provider(final String description)
    {
        final UserControl.CProvider p = new UserControl.CProvider();
        p.sDescription = description;
        return p;
    }

    @Test
    public void providersSortByDescriptionIgnoringCase()
    {
        final List<UserControl.CProvider> list = new ArrayList<UserControl.CProvider>(
                Arrays.asList(provider("charlie"), provider("Bravo"), provider("alpha")));
        Collections.sort(list);
        assertEquals("[alpha, Bravo, charlie]", list.toString());
        // A provider compares greater than null, giving 1 rather than throwing.
        assertEquals(1, provider("alpha").compareTo(null));
    }
}
