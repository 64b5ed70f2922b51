package shared.MobileVoip;

import java.util.ArrayList;

/**
 * The events of the app, each with its time, type and text, kept in memory in the order they were
 * added.
 */
public class EventDbs
{
    public static final EventDbs instance = new EventDbs();

    public enum EventType
    {
        Application
    }

    private static class Event
    {
        final long Time = System.currentTimeMillis();
        final EventType Type;
        final String Text;

        Event(final EventType type, final String text)
        {
            Type = type;
            Text = text;
        }
    }

    private final ArrayList<Event> mEvents = new ArrayList<Event>();

    synchronized public void Add(final EventType type, final String text)
    {
        mEvents.add(new Event(type, text));
    }
}
