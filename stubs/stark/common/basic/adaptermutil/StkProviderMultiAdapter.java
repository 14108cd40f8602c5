// Stand-in for the maker's multi-provider list adapter (stark SDK), on BRVAH 3's BaseProviderMultiAdapter.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Every data row has item type {@link #TYPE_ITEM}: the row providers of the app report it as their
 * item view type.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public static final int TYPE_ITEM = 1;

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return TYPE_ITEM;
    }

    /** The data rows, headers and footers aside. */
    public List<T> getValidData() {
        return getData();
    }

    /** The count of data rows, headers and footers aside. */
    public int getRealDataCount() {
        return getData().size();
    }
}
