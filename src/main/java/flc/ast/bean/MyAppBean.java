/*
 * Holds one package name, fixed at construction because there is no setter, plus a selected flag
 * that starts false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyAppBean {

    @Keep
    private String packageName;

    public boolean selected;

    public MyAppBean(String packageName) {
        this.packageName = packageName;
        this.selected = false;
    }

    public final String getPackageName() {
        return this.packageName;
    }
}
