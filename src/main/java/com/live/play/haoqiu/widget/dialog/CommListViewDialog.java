/*
 * Shows a ListView of strings in a dialog. showDialogList replaces the array and the selected
 * text, refreshes the adapter and shows the dialog, and the adapter then builds every row from the
 * current array. Clicks go to the listener set through setOnitemClick, which can read a row's text
 * from the row's tag.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.databinding.ListItemDialogBinding;

/**
 * A list of menu entries; each row carries its text as the tag R.string.app_name, which the
 * item click listener reads. The entry equal to the selected text shows a tick.
 */
public class CommListViewDialog extends Dialog {
    private final ListView listView;
    /**
     * Starts empty so the adapter reports zero rows before showDialogList is first called.
     */
    private String[] items = new String[0];
    private String selected;

    public CommListViewDialog(Context context) {
        super(context);
        listView = new ListView(context);
        setContentView(listView);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.length;
            }

            @Override
            public Object getItem(int position) {
                return items[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call; convertView is not reused.
                ListItemDialogBinding row = ListItemDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                row.nameTv.setText(items[position]);
                // TextUtils.equals treats two nulls as equal, so a null entry gets the tick when
                // selected is null too.
                row.selectedImg.setVisibility(TextUtils.equals(items[position], selected) ? View.VISIBLE : View.GONE);
                // Only the first row hides its divider.
                row.divideView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                row.getRoot().setTag(R.string.app_name, items[position]);
                return row.getRoot();
            }
        });
    }

    public void setOnitemClick(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void showDialogList(String[] items, String selected) {
        // The caller's array is stored as is, so later changes to it show up on the next refresh.
        this.items = items;
        this.selected = selected;
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
        show();
    }
}
