// Stand-in for the maker's statistics interface (stark SDK): its click callback.
package stark.common.basic.event;

public interface IEventStat {

    /** Told when the statistics for an event are done, so the click may go on. */
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
