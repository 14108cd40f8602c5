/*
 * Clickable span for the terms text. Kind 0 opens the privacy page from assets and any other kind
 * opens the terms page, both started from host.activity cast to BaseActivityWithTerms.
 */
package app.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dialog.TermsDialogHelper;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms;

public final class TermsSpan extends ClickableSpan {
   public final int kind;
   public final TermsDialogHelper host;

   public TermsSpan(TermsDialogHelper host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onClick(View widget) {
      switch (this.kind) {
         case 0:
            BaseWebviewActivity.openAssetPrivacy((BaseActivityWithTerms) this.host.activity);
            break;
         default:
            BaseWebviewActivity.openAssetTerms((BaseActivityWithTerms) this.host.activity);
            break;
      }
   }

   /**
    * Super is not called, so the link colour that ClickableSpan would normally apply is not set.
    */
   @Override
   public final void updateDrawState(TextPaint ds) {
      // Both branches turn underlining off, so every kind is drawn the same way.
      switch (this.kind) {
         case 0:
            ds.setUnderlineText(false);
            break;
         default:
            ds.setUnderlineText(false);
            break;
      }
   }
}
