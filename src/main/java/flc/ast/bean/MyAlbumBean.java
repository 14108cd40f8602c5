package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A picture or video cell of a grid, with its pick state.
 */
public class MyAlbumBean {

    @Keep
    private String path;

    public final String uri;

    /**
     * Video length in milliseconds; 0 for pictures.
     */
    public final long duration;

    public boolean selected;

    /**
     * Zero-based place of this cell in the pick order, shown one-based on its badge.
     */
    public int selectIndex;

    public MyAlbumBean(String path, String uri, long duration) {
        this.path = path;
        this.uri = uri;
        this.duration = duration;
    }

    public final String getPath() {
        return this.path;
    }
}
