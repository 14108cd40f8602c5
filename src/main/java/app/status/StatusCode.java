/*
 * Carries an integer status code. getInstance lazily creates one shared empty instance, using
 * double-checked locking on the class. The Throwable constructor always sets code 207.
 */
package app.status;

import com.blankj.utilcode.util.Y_2;

public final class StatusCode implements Y_2 {
    /**
     * Volatile is what makes the unlocked null check in getInstance see a fully built instance.
     */
    public static volatile StatusCode instance;
    public int code;

    public StatusCode(Throwable e) {
        this.code = 207;
        e.getMessage();
    }

    public StatusCode(int code) {
        this.code = code;
    }

    public StatusCode() {
    }

    public static StatusCode getInstance() {
        if (instance == null) {
            synchronized (StatusCode.class) {
                if (instance == null) {
                    instance = new StatusCode();
                }
            }
        }
        return instance;
    }

    /**
     * Only code is stored; extra is not kept.
     */
    public StatusCode(int code, int extra) {
        this.code = code;
    }
}
