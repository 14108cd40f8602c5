// Stands in for the maker's stark.common.basic.base.GeneralEvtDialog: a title, a text and two buttons.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button's listener runs first, then the dialog closes. The left button is android.R.id.button2,
 * the right one android.R.id.button1.
 */
public class GeneralEvtDialog extends Dialog {

    private GeneralEvtDialog(Builder builder) {
        super(builder.context);
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTextSize(18);
        root.addView(title);
        TextView content = new TextView(builder.context);
        content.setText(builder.content);
        content.setPadding(0, pad, 0, pad);
        root.addView(content);
        LinearLayout bar = new LinearLayout(builder.context);
        addButton(bar, android.R.id.button2, builder.leftBtnText != null ? builder.leftBtnText
                : builder.context.getString(android.R.string.cancel), 0, builder.leftBtnListener);
        addButton(bar, android.R.id.button1, builder.rightBtnText != null ? builder.rightBtnText
                : builder.context.getString(android.R.string.ok), builder.rightBtnTextColor, builder.rightBtnListener);
        root.addView(bar);
        setContentView(root);
    }

    private void addButton(LinearLayout bar, int id, String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setId(id);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        if (color != 0) button.setTextColor(color);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dismiss();
        });
        bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public static class Builder {
        private final Context context;
        private String title, content, leftBtnText, rightBtnText;
        private int rightBtnTextColor;
        private View.OnClickListener leftBtnListener, rightBtnListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(String text) {
            this.leftBtnText = text;
            return this;
        }

        public Builder rightBtnText(String text) {
            this.rightBtnText = text;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            this.rightBtnTextColor = color;
            return this;
        }

        public Builder leftBtnListener(View.OnClickListener listener) {
            this.leftBtnListener = listener;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightBtnListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
