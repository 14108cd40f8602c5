/*
 * Holds one file's path, uri, name and size, none changeable after construction; path is read
 * through getPath, the rest through public final fields.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyFileBean {

    @Keep
    private String path;

    public final String uri;

    public final String name;

    public final long size;

    public MyFileBean(String path, String uri, String name, long size) {
        this.path = path;
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    public final String getPath() {
        return this.path;
    }
}
