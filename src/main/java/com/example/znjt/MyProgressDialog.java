/*
 * Shows a non-cancelable, centered loading dialog and keeps one shared instance of it.
 * createDialog reuses that instance while it is showing and otherwise builds a new one for the
 * given context; detaching from the window clears it.
 */
package com.example.znjt;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/**
 *自定义Dialog 显示加载中提示
 */
public class MyProgressDialog extends Dialog {

	private static MyProgressDialog customProgressDialog = null;

	public MyProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static MyProgressDialog createDialog(Context context) {
		// A dialog that exists but is not showing is replaced, so each fresh showing is built on
		// the caller's current context.
		if (customProgressDialog != null && customProgressDialog.isShowing()) {
            return customProgressDialog;
        }

        customProgressDialog = new MyProgressDialog(context, R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.progress_dialog_loading);
        customProgressDialog.setCancelable(false);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return customProgressDialog;
	}

	/** Drops the shared instance once its window is gone, so it keeps no destroyed Activity. */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		customProgressDialog = null;
	}

	public MyProgressDialog setTitile(String strTitle){
		return customProgressDialog;
	}
}
