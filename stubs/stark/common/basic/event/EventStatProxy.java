// Stand-in for the maker's statistics/ad proxy (stark SDK): records nothing, shows no ad, lets every click through.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** The ad container stays empty. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** The ad container stays empty. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }

    /** The click is counted by nobody and passed on at once. */
    public void clickEvent(Object page, IEventStat.IStatEventCallback callback) {
        callback.onStatOKCb();
    }
}
