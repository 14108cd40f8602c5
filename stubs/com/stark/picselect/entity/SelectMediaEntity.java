// Stands in for the maker's picture-picker entity (com.stark.picselect.entity.SelectMediaEntity): one image or video.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private final String uri;
    private final String mediaName;
    private final long size;
    private final long duration;

    public SelectMediaEntity(String path, String uri, String mediaName, long size, long duration) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.size = size;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** The content uri of the MediaStore row, as a string. */
    public String getUri() {
        return uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    /** Milliseconds; 0 for images. */
    public long getDuration() {
        return duration;
    }
}
