/*
 * A dialog bound to an activity that shows the dialog_info layout and dismisses itself when
 * btn_close is tapped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.sysavel.efssnyypva.R;

/** The news screen's information dialog, closed by its button. */
public final class InfoDialog extends Dialog {

    public InfoDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which otherwise finds no button.
        setContentView(R.layout.dialog_info);
        findViewById(R.id.btn_close).setOnClickListener(view -> dismiss());
    }
}
