package com.braveRix;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.braveRix.utils.SessionManager;

/**
 * Base of the app's screens: the session settings, a simple alert, the soft keyboard and screen
 * changes.
 */
public class BaseActivity extends AppCompatActivity {

    protected SessionManager mSessionManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSessionManger = new SessionManager(this);
    }

    /**
     * Shows an alert with the given title and message, and an Ok and a cancel button as asked;
     * each button closes it.
     */
    public void opendialog(String title, String message, boolean ok, boolean cancel) {
        DialogInterface.OnClickListener close = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(message);
        if (ok) {
            builder.setPositiveButton(R.string.Ok, close);
        }
        if (cancel) {
            builder.setNegativeButton(R.string.No, close);
        }
        builder.show();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void startnewactivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }
}
