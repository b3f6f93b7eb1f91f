/*
 * Click handler for the shipping screen and its dialogs. Type 0 opens a province picker: a themed
 * dialog titled with the province field's hint that lists the chosen country's provinces in a
 * divided RecyclerView. The list uses a StateListAdapter that receives the text already typed and
 * a ShippingDialogCallback bound to the fragment and the dialog. Any other type dismisses an
 * AlertDialogBuilder's dialog and, half a second later, runs a wrapper around the given Runnable.
 */
package app.fragment.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.adapter.StateListAdapter;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.CountryAddressFormat;
import com.belrito.base.model.FontWeight;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.ArrayList;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.StyleRes;

public final class ShippingClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    /**
     * Cast per branch: a CountryAddressFormat for type 0 and a Runnable for any other type.
     */
    public final Object data;

    public ShippingClickListener(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CommonShippingFragment fragment = (CommonShippingFragment) target;
                CountryAddressFormat country = (CountryAddressFormat) data;

                String dialogTitle = fragment.provinceEditText.getHint().toString();
                ArrayList<CountryAddressFormat.ProvinceOption> list = country.provinces;

                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(fragment.getContext(),
                        StyleRes.DialogTheme));
                builder.setView(LayoutRes.dialog_state_list);
                AlertDialog dialog = builder.create();
                // show() builds the content view set through setView, so the findViewById calls
                // below depend on it running first.
                dialog.show();

                // Set dialog title
                BelritoTextView dialogTitleTv = (BelritoTextView) dialog.findViewById(IdRes.stateTitleTv);
                dialogTitleTv.applyFont(fragment.getSafeContext(), CommonFunctions.getTypeface(fragment.getSafeContext(), FontWeight.MEDIUM.toString()));
                dialogTitleTv.setText(dialogTitle);

                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(IdRes.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));

                // The current text is handed to the adapter; with no edit text, an empty string is
                // used instead.
                String typed = (fragment.provinceEditText != null) ? fragment.provinceEditText.getText().toString() : "";

                // Add divider for recyclerview
                RecyclerView.ItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(),
                        ((LinearLayoutManager)(recyclerView.getLayoutManager())).getOrientation());
                ((DividerItemDecoration)(decoration)).setDrawable(fragment.getContext().getDrawable(DrawableRes.state_list_divider));
                // The divider uses the list's own orientation, read back from the layout manager
                // that was just set.
                recyclerView.addItemDecoration(decoration);

                recyclerView.setAdapter(new StateListAdapter(fragment.getContext(), typed, new ShippingDialogCallback(fragment, dialog)));
                StateListAdapter adapter = (StateListAdapter)(recyclerView.getAdapter());
                // The province list is assigned after the adapter is attached, so
                // notifyDataSetChanged is needed for the rows to appear.
                adapter.stateList = list;
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                AlertDialogBuilder builder = (AlertDialogBuilder) target;
                Runnable task = (Runnable) data;
                Dialog alertdialog = builder.dialogHolder.dialog;

                alertdialog.dismiss();
                // The 500 ms delay runs the task after the dialog is gone, on a Handler bound to
                // the calling thread's looper; the 2 is passed on as given.
                new Handler().postDelayed(new com.appsflyer.internal.d_2(task, 2), 500L);
                break;
            }
        }
    }
}
