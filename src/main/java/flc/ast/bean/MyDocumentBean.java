package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A document row, with its edit-mode check.
 */
public class MyDocumentBean {

    @Keep
    private String path;

    public final String uri;

    public final String name;

    public final long size;

    public boolean selected;

    public MyDocumentBean(String path, String uri, String name, long size) {
        this.path = path;
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    public final String getPath() {
        return this.path;
    }
}
