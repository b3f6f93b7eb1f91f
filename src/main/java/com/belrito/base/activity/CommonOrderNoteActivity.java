/*
 * Edits the note of the app's current checkout. The field starts with the stored note, and save
 * sends the trimmed text through CategoryService.updateCartNote after showing the progress layout.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.service.CategoryService;

/** The order note: a text the cart carries to the order (cartNoteUpdate). */
public class CommonOrderNoteActivity extends BelritoBaseActivity {
    public EditText noteEt;
    public RelativeLayout progressLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_order_note);
        initBaseViews();
        noteEt = findViewById(R.id.noteEt);
        progressLayout = findViewById(R.id.progressLayout);
        // The field keeps its empty start when there is no checkout yet or the checkout has no
        // note.
        if (BelritoApplication.instance.checkout != null && BelritoApplication.instance.checkout.getNote() != null) {
            noteEt.setText(BelritoApplication.instance.checkout.getNote());
        }
        findViewById(R.id.backBtn).setOnClickListener(new ToolbarBackClickListener(this, 0));
        findViewById(R.id.saveBtn).setOnClickListener(v -> saveNote());
    }

    public void saveNote() {
        // The layout is shown before the request is sent, and this class never hides it again
        // itself.
        progressLayout.setVisibility(View.VISIBLE);
        CategoryService.updateCartNote(noteEt.getText().toString().trim(), new DispatchingResponseCallback(this, 0));
    }
}
