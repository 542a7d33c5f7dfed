/*
 * Builds and shows alert dialogs whose buttons report back to a DialogCallback; the one-button
 * form calls the two-button form with no negative label.
 */
package com.Velnono.KidsEnglish.bases.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {

    public interface DialogCallback {
        void onPositive();

        void onNegative();
    }

    /**
     * A dialog with one button, which calls onPositive.
     */
    public static void show(Context context, String title, String message, String ok, DialogCallback callback) {
        // Because no is null here, no negative button is added, and onNegative cannot be reached
        // from this dialog.
        show(context, title, message, ok, null, callback);
    }

    /**
     * A dialog with a yes button (onPositive) and, when no is given, a no button (onNegative).
     */
    public static void show(Context context, String title, String message, String yes, String no, final DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onPositive();
                    }
                });
        // When no is null, the only way to answer is the positive button, or closing the dialog
        // without any callback.
        if (no != null) {
            builder.setNegativeButton(no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onNegative();
                }
            });
        }
        // The dialog is created and shown here and not returned, so callers cannot dismiss it
        // themselves.
        builder.show();
    }
}
