/*
 * Opens a modal dialog where the user types a new quantity for one basket line. A tap first checks
 * the adapter's progress bar, so no dialog opens while the basket is updating. The dialog is built
 * from a layout and its fields are styled. The apply and cancel buttons then get listeners that
 * share the builder, the edit text and the dialog. The apply listener also gets a callback built
 * from the adapter and the cart entry, which links the typed value to that line.
 */
package app.listeners;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.FrameworkDrmFactory;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.model.FontWeight;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.ApplyQuantityListener;
import com.belrito.base.util.CancelQuantityListener;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RangeInputFilter;
import com.belrito.base.view.BelritoEditText;
import com.belrito.base.view.BelritoTextView;

import app.callbacks.CallbackAdapter;
import com.shopify.buy3.Storefront.CartEdge;
import res.ColorResources;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;
import res.StyleRes;

public final class BasketAmountClickListener implements android.view.View.OnClickListener {
    public final CartEdge holder;

    public final CommonBasketAdapter adapter;

    public BasketAmountClickListener(final CommonBasketAdapter adapter, final CartEdge holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        // Ignore taps while the basket is being updated
        if (adapter.progressBar != null && adapter.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        // The builder's context is the adapter's context. It is used for the theme, fonts, colors
        // and keyboard below, and it must be an Activity because the keyboard call casts it to
        // one.
        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(adapter.context);
        final CallbackAdapter callback = new CallbackAdapter(adapter, holder);
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(alertDialogBuilder.context, StyleRes.DialogTheme));
        dialogBuilder.setView(LayoutRes.layout_basket_amount_dialog);
        // The window attributes are set after create, because that is when the dialog window can
        // be read.
        final AlertDialog dialog = dialogBuilder.create();
        if ((dialog.getWindow() != null) && (dialog.getWindow().getAttributes() != null)) {
            dialog.getWindow().getAttributes().windowAnimations = StyleRes.DialogTheme;
        }
        // The dialog is not cancelable, so back presses and taps outside it leave it open.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // show() must run before the findViewById calls, because the dialog inflates its layout
        // view the first time it is shown.
        dialog.show();
        final View alphaView = dialog.findViewById(IdRes.alpha);
        ((ImageView) dialog.findViewById(IdRes.dialogIv)).setVisibility(View.GONE);
        final BelritoEditText qtyEt = dialog.findViewById(IdRes.dialogEt);
        final BelritoTextView cancel = dialog.findViewById(IdRes.dialogCancelBtn);
        final BelritoTextView apply = dialog.findViewById(IdRes.dialogApplyBtn);
        alphaView.setVisibility(View.GONE);
        qtyEt.setFont(alertDialogBuilder.context, CommonFunctions.getFont(alertDialogBuilder.context, FontWeight.DEFAULT.toString()));
        apply.setFont(alertDialogBuilder.context, CommonFunctions.getFont(alertDialogBuilder.context, FontWeight.MEDIUM.toString()));
        cancel.setFont(alertDialogBuilder.context, CommonFunctions.getFont(alertDialogBuilder.context, FontWeight.MEDIUM.toString()));
        qtyEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input is limited to digits, and the range filter is given the bounds 0 and 1000000.
        qtyEt.setFilters(new InputFilter[]{new RangeInputFilter(0, 1000000)});
        qtyEt.setSingleLine(true);
        qtyEt.setTextColor(alertDialogBuilder.context.getResources().getColor(ColorResources.text_gray));
        qtyEt.setHintTextColor(alertDialogBuilder.context.getResources().getColor(ColorResources.text_lgray));
        // Focus and the keyboard come up at once, so the user can type without tapping the field
        // first.
        qtyEt.requestFocus();
        CommonFunctions.showKeyboard((Activity) alertDialogBuilder.context);
        qtyEt.setHint(BelritoApplication.instance.getResources().getString(StringRes.basket_enter_quantity));
        FrameworkDrmFactory.setUpperCaseText(BelritoApplication.instance.getResources(), StringRes.button_title_apply, apply);
        FrameworkDrmFactory.setUpperCaseText(BelritoApplication.instance.getResources(), StringRes.button_title_cancel, cancel);
        AlertDialogBuilder.styleApplyButton(alertDialogBuilder.context, apply);
        AlertDialogBuilder.styleCancelButton(alertDialogBuilder.context, cancel);
        apply.setOnClickListener(new ApplyQuantityListener(alertDialogBuilder, qtyEt, dialog, callback));
        cancel.setOnClickListener(new CancelQuantityListener(alertDialogBuilder, qtyEt, dialog));
        // quantityOverrides may be null; when it exists, it is emptied each time this dialog
        // opens.
        if (adapter.quantityOverrides != null) {
            adapter.quantityOverrides.clear();
        }
    }
}
