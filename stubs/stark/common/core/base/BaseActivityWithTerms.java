// Stand-in for the maker's launcher base (stark SDK): shows the terms dialog until the user agrees once.
package stark.common.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dialog.TermsDialogHelper;
import stark.common.basic.base.BaseActivity1;
import stark.common.basic.utils.SPUtil;

public abstract class BaseActivityWithTerms<T extends ViewDataBinding> extends BaseActivity1<T> {

    public static final String KEY_TERMS_AGREED = "TERMS_AGREED";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SPUtil.getBoolean(this, KEY_TERMS_AGREED, false)) {
            new TermsDialogHelper(this).show();
        }
    }

    public void onUserTermsAgree() {
        SPUtil.putBoolean(this, KEY_TERMS_AGREED, true);
    }
}
