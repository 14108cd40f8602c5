package listener;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click on a page's button that acts on the page's activity. Kind 3: the back button of the QR page
 * closes the send screen with no result, so nothing is sent.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final Fragment fragment;
    public final int kind;

    public ActivityClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            fragment.requireActivity().finish();
        }
    }
}
