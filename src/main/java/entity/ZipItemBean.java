package entity;

/**
 * One picked file on the zip screen: its name, size text, path and shown progress (0..100).
 */
public class ZipItemBean {

    public String title;

    public String size;

    public String path;

    public int progress;
}
