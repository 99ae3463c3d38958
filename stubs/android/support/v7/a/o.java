// Stand-in for the support library's alert dialog under the obfuscated name that the code calls
// (no registry serves it); it hands on to the framework's android.app.AlertDialog.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Wraps a framework AlertDialog and builds it through a chained builder, but unlike the support
 * library's AlertDialog, which itself extends Dialog, this wrapper is no Dialog and offers only
 * show and dismiss.
 */
public class o {
    private final AlertDialog dialog;

    o(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_2 a(int title) {
            builder.setTitle(title);
            return this;
        }

        public a_2 b(int message) {
            builder.setMessage(message);
            return this;
        }

        public a_2 b(View view) {
            builder.setView(view);
            return this;
        }

        public a_2 a(int text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public a_2 b(int text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public a_2 c(int text, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(text, listener);
            return this;
        }

        public o b() {
            return new o(builder.create());
        }

        public o c() {
            o dialog = b();
            dialog.show();
            return dialog;
        }
    }
}
