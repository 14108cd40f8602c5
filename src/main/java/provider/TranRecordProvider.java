/*
 * Binds one transfer-record row: a title made from the kind's string plus the entry count, the
 * record's time, and a nested RecyclerView whose adapter depends on the kind. Contacts records
 * list their contacts, and every other kind lists its file entries. Pictures and videos appear in
 * a four-column grid and the rest in a vertical list. Each bind sets a fresh adapter and layout
 * manager.
 */
package provider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.TranRecordBean;
import flc.ast.R;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.adapter.RecordAlbumAdapter;
import flc.ast.adapter.RecordAppAdapter;
import flc.ast.adapter.RecordMusicAdapter;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * One row of TranFragment: a category of one record (kind 1 music, 2 pictures, 3 videos, 4 other
 * files, 5 contacts) with its time, its entries and the delete button.
 */
public class TranRecordProvider extends BaseItemProvider<TranRecordBean> {

    /**
     * Indexed by kind minus 1, so kind must be 1 to 5; any other kind throws on lookup.
     */
    private static final int[] TITLES = {R.string.tran_record_music, R.string.tran_record_picture,
            R.string.tran_record_video, R.string.tran_record_file, R.string.tran_record_contacts};

    @Override
    public int getItemViewType() {
        return StkProviderMultiAdapter.TYPE_ITEM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tran_record;
    }

    @Override
    public void convert(BaseViewHolder helper, TranRecordBean item) {
        // A kind-2 record with three files gets the picture title followed by " (3)".
        int count = item.kind == 5 ? item.contacts.size() : item.files.size();
        helper.setText(R.id.tran_record_title, getContext().getString(TITLES[item.kind - 1]) + " (" + count + ")");
        helper.setText(R.id.tran_record_time, item.time);
        RecyclerView list = helper.getView(R.id.tran_record_list);
        BaseQuickAdapter adapter;
        if (item.kind == 5) {
            ContactsAdapter contactsAdapter = new ContactsAdapter();
            // Edit mode hides the pick mark: a record's contacts are only shown.
            contactsAdapter.editMode = true;
            contactsAdapter.setList(item.contacts);
            adapter = contactsAdapter;
        } else {
            // Kinds 2 and 3 share RecordAlbumAdapter; kind 4 uses RecordAppAdapter and kind 1
            // RecordMusicAdapter.
            adapter = item.kind == 1 ? new RecordMusicAdapter() : item.kind == 4 ? new RecordAppAdapter() : new RecordAlbumAdapter();
            adapter.setList(item.files);
        }
        list.setLayoutManager(item.kind == 2 || item.kind == 3 ? new GridLayoutManager(getContext(), 4)
                : new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
    }
}
