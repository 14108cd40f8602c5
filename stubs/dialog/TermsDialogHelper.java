// Stand-in for the maker's first-start terms dialog (stark SDK): links to the privacy and terms pages, agree and disagree buttons.
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.terms.TermsDialogClickListener;
import app.terms.TermsSpan;

public class TermsDialogHelper {

    public final Activity activity;

    public TermsDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show() {
        String privacy = "Privacy policy";
        String terms = "User terms";
        String text = "Please read the " + privacy + " and the " + terms
                + " before you use this app. Tap Agree to accept them.";
        SpannableString span = new SpannableString(text);
        int p = text.indexOf(privacy);
        int t = text.indexOf(terms);
        span.setSpan(new TermsSpan(this, 0), p, p + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new TermsSpan(this, 1), t, t + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Privacy policy and user terms")
                .setMessage(span)
                .setCancelable(false)
                .setNegativeButton("Disagree", new TermsDialogClickListener(this, 0))
                .setPositiveButton("Agree", new TermsDialogClickListener(this, 1))
                .create();
        dialog.show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return dialog;
    }
}
