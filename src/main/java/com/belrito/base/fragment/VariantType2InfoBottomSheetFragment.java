package com.belrito.base.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The variant information sheet (variant picker type 2); its close button dismisses it (CheckoutClickListener). */
public class VariantType2InfoBottomSheetFragment extends BottomSheetDialogFragment {
}
