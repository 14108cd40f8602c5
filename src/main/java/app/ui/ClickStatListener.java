/*
 * Bridges two callbacks to static handlers using the stored target and extra objects. Item clicks
 * always go to the about screen, casting target and ext to DefAboutActivity and
 * DefAboutItemAdapter whatever the kind. Stat callbacks use kind, sending 1 to BaseActivity1 and
 * any other value to BaseNoModelFragment, with ext passed as the clicked View.
 */
package app.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class ClickStatListener  implements OnItemClickListener, IEventStat.IStatEventCallback {

    public final int kind;
    public final Object target;
    public final Object ext;

    public ClickStatListener(int kind, Object target, Object ext) {
        this.kind = kind;
        this.target = target;
        this.ext = ext;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DefAboutActivity.onAboutItemClick((DefAboutActivity) target,  (DefAboutItemAdapter) ext, adapter, view, position);
    }

    @Override
    public void onStatOKCb() {
        switch (kind) {
            case 1:
                BaseActivity1.onClickStatOk((BaseActivity1) target, (View) ext);
                break;
            default:
                BaseNoModelFragment.onClickStatOk((BaseNoModelFragment) target, (View)ext);
        }
    }
}
