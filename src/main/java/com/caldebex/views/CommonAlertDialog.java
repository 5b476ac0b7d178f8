/*
 * Builds and shows a new AlertDialog on each showAlertDialog call, first dismissing any earlier
 * one still visible. The listener is read when a button or cancel fires, so it can be set after
 * showing. Each close reports the dialog type given to that call.
 */
package com.caldebex.views;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * A plain confirm dialog (one or two buttons) that reports to its listener how it was closed:
 * true when the positive button was pressed, false otherwise.
 */
public class CommonAlertDialog {

    public enum DIALOGTYPE {
        DIALOG_SINGLE,
        DIALOG_DUAL
    }

    public interface CommonDialogClosedListener {
        void onDialogClosed(DIALOGTYPE dialogType, boolean isConfirmed);
    }

    private final Activity activity;
    private CommonDialogClosedListener listener;
    private AlertDialog alertDialog;

    public CommonAlertDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOnDialogCloseListener(CommonDialogClosedListener listener) {
        this.listener = listener;
    }

    public void showAlertDialog(String message, String positiveText, String negativeText,
                                final DIALOGTYPE dialogType, boolean isCancelable) {
        // Shows nothing and reports nothing when the activity is missing or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(isCancelable)
                .setOnCancelListener(dialog -> {
                    // Cancel, by back or by touching outside when cancelable, counts as not
                    // confirmed; a button's dismiss does not reach this listener, so each close
                    // reports once.
                    if (listener != null) {
                        listener.onDialogClosed(dialogType, false);
                    }
                })
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onDialogClosed(dialogType, true);
                    }
                });
        // Only a dual dialog gets the negative button; negativeText is ignored otherwise.
        if (dialogType == DIALOGTYPE.DIALOG_DUAL) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDialogClosed(dialogType, false);
                }
            });
        }
        alertDialog = builder.create();
        alertDialog.show();
    }
}
