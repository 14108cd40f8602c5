// Stands in for the maker's SDK file kinds (stark.common.basic.constant.FileType) that a sent file is labelled with.
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO, AUDIO, APK
}
