/*
 * Closes an activity on click. Every branch calls finish on the stored activity after casting it
 * to the class its index names. Indices 0 to 18 each name one activity class, and any other index
 * is treated as VideoActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class FinishOnClickListener implements View.OnClickListener {

    public final int index;

    /**
     * Declared as AppCompatActivity so one listener class can serve all twenty screens. The
     * runtime type must still match the class the index names.
     */
    public final AppCompatActivity activity;

    @Override
    public final void onClick(View view) {
        // A mismatched pair, such as index 0 with a VideoActivity, fails the cast with
        // ClassCastException before finish runs. VideoActivity passes 19, which reaches the
        // default branch.
        switch (index) {
            case 0:
                ((ApkCollActivity) activity).finish();
                break;
            case 1:
                ((ApkDetailsActivity) activity).finish();
                break;
            case 2:
                ((ApkImportActivity) activity).finish();
                break;
            case 3:
                ((ApkMoreActivity) activity).finish();
                break;
            case 4:
                ((ApkSearchActivity) activity).finish();
                break;
            case 5:
                ((AppActivity) activity).finish();
                break;
            case 6:
                ((DocumentActivity) activity).finish();
                break;
            case 7:
                ((FileManageActivity) activity).finish();
                break;
            case 8:
                ((FileSearchActivity) activity).finish();
                break;
            case 9:
                ((FileTransferActivity) activity).finish();
                break;
            case 10:
                ((FileZipActivity) activity).finish();
                break;
            case 11:
                ((LookFileActivity) activity).finish();
                break;
            case 12:
                ((MusicActivity) activity).finish();
                break;
            case 13:
                ((PictureActivity) activity).finish();
                break;
            case 14:
                ((PreviewPictureActivity) activity).finish();
                break;
            case 15:
                ((PreviewVideoActivity) activity).finish();
                break;
            case 16:
                ((ScanQrActivity) activity).finish();
                break;
            case 17:
                ((SelFileActivity) activity).finish();
                break;
            case 18:
                ((SettingsActivity) activity).finish();
                break;
            default:
                ((VideoActivity) activity).finish();
                break;
        }
    }

    public FinishOnClickListener(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
