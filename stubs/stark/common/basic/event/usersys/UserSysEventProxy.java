// Stand-in for the maker's user-system/billing proxy (stark SDK): no billing, every payment answers unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;

import pay.PayCallback;

public class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEvent(Activity activity, PayCallback callback) {
        callback.onPayResult(false);
    }
}
