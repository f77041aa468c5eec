// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A plain dialog listing its options as texts; a tap on one closes it and tells the listener its index. */
public class OptionsPopupDialog {
    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }

    private final Context context;
    private final String[] options;
    private OnOptionsItemClickedListener listener;

    private OptionsPopupDialog(Context context, String[] options) {
        this.context = context;
        this.options = options;
    }

    public static OptionsPopupDialog newInstance(Context context, String[] options) {
        return new OptionsPopupDialog(context, options);
    }

    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The kit's dialog draws its options from its own layout and styles; this stub builds plain
     * white rows in code, with a fixed text colour, text size and padding.
     */
    public void show() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < options.length; i++) {
            int which = i;
            TextView option = new TextView(context);
            option.setText(options[i]);
            option.setTextColor(Color.parseColor("#333333"));
            option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            option.setPadding(pad, pad, pad, pad);
            option.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onOptionsItemClicked(which);
            });
            list.addView(option, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(list);
        dialog.show();
    }
}
