/*
 * Shows a titled AlertDialog whose rows are labels, each with an icon on its left, and reports the
 * tapped label through MyDialogItemOnClick.
 */
package com.example.mark.inteligentsport.widget.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Holds the choice dialog MyDialog.
 */
public class AddAndSubView {

    public static class MyDialog {

        /**
         * Receives the label text, not its index.
         */
        public interface MyDialogItemOnClick {
            void itemSelect(String itemSelect);
        }

        /**
         * A list of labels, each with its icon; a tap closes the dialog and hands on the label.
         */
        public static void showPhotoDialog(Context context, String title, final int[] icons, final String[] labels, final MyDialogItemOnClick onClick) {
            // icons is read at the same position as labels, so it must hold at least as many
            // entries. Each row is the platform's select_dialog_item text view with
            // icons[position] drawn to its left.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item, labels) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
                    return view;
                }
            };
            new AlertDialog.Builder(context).setTitle(title).setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the tapped row's position, mapped back to its label.
                    onClick.itemSelect(labels[which]);
                }
            }).show();
        }
    }
}
