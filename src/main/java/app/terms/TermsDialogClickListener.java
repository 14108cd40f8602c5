/*
 * Dialog button listener for the terms prompt. One class serves both buttons, and the kind given
 * at construction picks the action taken on click.
 */
package app.terms;

import android.content.DialogInterface;

import com.blankj.utilcode.util.AppUtils;

import dialog.TermsDialogHelper;
import stark.common.core.base.BaseActivityWithTerms;

/**
 * Kind 0 calls AppUtils.exitApp(). Any other kind calls onUserTermsAgree, which needs host.activity to be a
 * BaseActivityWithTerms.
 */
public final class TermsDialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final TermsDialogHelper host;

   public TermsDialogClickListener(TermsDialogHelper host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The which argument is not consulted. Only kind, fixed in the constructor, chooses the
      // branch.
      switch (this.kind) {
         case 0:
            AppUtils.exitApp();
            break;
         default:
            ((BaseActivityWithTerms)this.host.activity).onUserTermsAgree();
            break;
      }
   }
}
