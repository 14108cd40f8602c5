package flc.ast.bean;

/**
 * A document row, with its edit-mode check.
 */
public class MyDocumentBean extends MyFileBean {

    public boolean selected;

    public MyDocumentBean(String path, String uri, String name, long size) {
        super(path, uri, name, size);
    }
}
