package com.belrito.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.view.BelritoButton;
import com.belrito.base.view.BelritoTextView;
import com.belrito.base.view.ShopneyProgressBar;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.List;

import animator.BannerView;
import graph.Schema;
import graphql.ID;

/**
 * The signed-in customer's addresses (extra "from": MY_ACCOUNT for the address book, "review", else the checkout's
 * billing step): a row is picked, edited (the checkout screen's address form), made the default one or deleted; "add"
 * opens that form empty.
 * The screen is built by AddressSetupRunnable and filled by ChooseAddressRunnable once the customer is read.
 */
public class CommonChooseAdressActivity extends BelritoBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public String from;
    public String source;
    public String accessToken;
    public Object customer;
    public ID customerId;
    public v9.o_2.d6_2 selectedAddress;
    public ID selectedAddressId;

    public LinearLayout pickupAndShippingSectionRootLy;
    public LinearLayout pickUpListRootLy;
    public LinearLayout sectionShippingLy;
    public LinearLayout sectionPickUpLy;
    public RecyclerView pickUpListRv;
    public ImageView sectionShippingIv;
    public ImageView sectionPickupIv;
    public BelritoTextView sectionShippingTv;
    public BelritoTextView sectionPickupTv;
    public RecyclerView addressRecycler;
    public RecyclerView recyclerView;
    public LinearLayout addNewLy;
    public ImageView backIv;
    public BelritoButton nextBtn;
    public View actionButton;
    public BelritoTextView addAddressTv;
    public NestedScrollView scrollView;
    public View contentLayout;
    public ShopneyProgressBar progressBar;
    public View loadingView;
    public LinearLayout tabBar;
    public BelritoTextView shippingTv;
    public BelritoTextView paymentTv;
    public BelritoTextView reviewTv;
    public RelativeLayout paymentLayout;
    public ImageView shippingLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "from" extra goes into source before setup runs; the from field is not set here.
        source = getIntent().getStringExtra("from");
        // Setup runs synchronously inside onCreate.
        new AddressSetupRunnable(this, 0).run();
    }

    /** Back from the address form: the list is read again. */
    @Override
    protected void onRestart() {
        // onRestart doesn't run on the first start, only on a return after the screen was stopped,
        // so this doesn't repeat the first read.
        super.onRestart();
        loadAddresses();
    }

    /** The views that the setup reads under other names than the layout's. */
    public void onContentViewSet() {
        // These are set by the setup; a view that is missing from the layout leaves its field
        // null.
        recyclerView = findViewById(R.id.address_recycler);
        actionButton = findViewById(R.id.nextBtn);
        contentLayout = findViewById(R.id.scrollView);
        progressBar = findViewById(R.id.progressBar);
        loadingView = progressBar;
        addAddressTv = findViewById(R.id.add_address_tv);
        addAddressTv.setText(getString(R.string.checkout_button_title_add_address));
        // The list and the pick-up section are read by the form state.
        listLayout = contentLayout;
        formLayout = findViewById(R.id.pickUpListRootLy);
    }

    /** Reads the signed-in customer's addresses (the default one picked first); AddressPickerCallback shows them. */
    public void loadAddresses() {
        accessToken = CategoryService.getCustomerAccessToken();
        // Without an access token no request is made, and the screen shows as after a failed read.
        if (TextUtils.isEmpty(accessToken)) {
            handleFailure();
            return;
        }
        // Next stays disabled and the spinner shows until the customer's answer.
        actionButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        CategoryService.fetchCustomer(accessToken, new AddressPickerCallback(this));
    }

    /**
     * A row's "make default": the address becomes the customer's default one; with the answer (the new default address)
     * ChooseAddressOrProfileCallback (0) reads the list again.
     */
    public void makeDefaultAddress(Schema.Address address) {
        actionButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        // Only the address id is sent; there is no address input.
        CategoryService.mutateAddress("customerDefaultAddressUpdate", address.getId().toString(), null, new ChooseAddressOrProfileCallback(this, 0));
    }

    /** The billing step's "next": the picked address becomes the checkout's address and the screen returns. */
    public void continueWithSelectedAddress() {
        // instanceof is also false for null, so with no address picked the "please fill" dialog
        // shows.
        if (!(selectedAddress instanceof Storefront.CustomerNode)) {
            new AlertDialogBuilder(this).showDialog(getString(R.string.application_alert_message_please_fill),
                    getString(R.string.button_title_ok).toUpperCase(), null, false);
            return;
        }
        BelritoApplication.instance.shippingAddress = (Storefront.CustomerNode) selectedAddress;
        // The intent carries nothing; the chosen address is in BelritoApplication.shippingAddress.
        setResult(android.app.Activity.RESULT_OK, new android.content.Intent());
        finish();
    }

    /** The addresses could not be read: the spinner goes, the screen stays usable. */
    public void handleFailure() {
        // This may be called from a request's answer, so views are changed on the UI thread.
        runOnUiThread(() -> {
            actionButton.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            // The add row is shown so that a new address can still be entered.
            addNewLy.setVisibility(View.VISIBLE);
        });
    }

    /** The address book could not be read: says so and closes. */
    public static final class AccountErrorTask implements Runnable {
        public final CommonChooseAdressActivity activity;

        public AccountErrorTask(CommonChooseAdressActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.progressBar.setVisibility(View.GONE);
            new AlertDialogBuilder(activity).showDialog(activity.getString(R.string.ann_error_has_occured),
                    activity.getString(R.string.button_title_ok).toUpperCase(), activity::finish, false);
        }
    }

    /** The list's fade-in: the add row shows with it. */
    public static final class FadeInListener implements BannerView.AnimatorListener {
        public final CommonChooseAdressActivity activity;

        public FadeInListener(CommonChooseAdressActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationStart(BannerView animation) {
            // The add row appears as the fade starts, not after it.
            activity.addNewLy.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(BannerView animation) {
        }

        @Override
        public void onAnimationCancel(BannerView animation) {
        }
    }

    /** One row an address: its name and lines, the selected mark, edit and delete. */
    public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
        public final CommonChooseAdressActivity activity = CommonChooseAdressActivity.this;
        /**
         * Both fields hold the enclosing activity.
         */
        public final CommonChooseAdressActivity this$0 = CommonChooseAdressActivity.this;
        public final List<Schema.Address> addresses;

        public AddressAdapter(ArrayList<Schema.Address> addresses) {
            this.addresses = addresses;
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }

        @NonNull
        @Override
        public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AddressViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
            Schema.Address address = addresses.get(position);
            holder.nameTv.setText(join(" ", address.getFirstName(), address.getLastName()));
            // Empty parts are skipped. For example, "Main St 5", an empty line two, "1000"
            // "Brussels", a null province and "Belgium" give "Main St 5, 1000 Brussels, Belgium".
            holder.addressTv.setText(join(", ", address.getAddress1(), address.getAddress2(), join(" ", address.getZip(), address.getCity()),
                    address.getProvince(), address.getCountry()));
            // With no selection, no row is marked.
            boolean selected = selectedAddressId != null && selectedAddressId.equals(address.getId());
            // A null drawable clears the mark that a recycled row may still carry.
            holder.selectedIcon.setImageDrawable(selected ? getResources().getDrawable(R.drawable.selected, getTheme()) : null);
            holder.itemView.setOnClickListener(new AddressSelectListener(this, holder, address));
            holder.editIv.setOnClickListener(new ActionClickListener(this, address, 0));
            holder.deleteIv.setOnClickListener(new AddressAdapterClickListener(this, address, 0));
            // The default is known only when customer is a Storefront.Customer; otherwise every
            // row offers "make default".
            Schema.Address defaultAddress = customer instanceof Storefront.Customer ? ((Storefront.Customer) customer).getDefaultAddress() : null;
            boolean isDefault = defaultAddress != null && defaultAddress.getId().equals(address.getId());
            holder.defaultTv.setText(isDefault ? R.string.address_default : R.string.address_make_default);
            // The default row gets a null listener, so a recycled row keeps no earlier listener.
            holder.defaultTv.setOnClickListener(isDefault ? null : v -> makeDefaultAddress(address));
        }

        public class AddressViewHolder extends RecyclerView.ViewHolder {
            public final ImageView selectedIcon;
            public final BelritoTextView nameTv;
            public final BelritoTextView addressTv;
            public final ImageView editIv;
            public final ImageView deleteIv;
            public final BelritoTextView defaultTv;

            public AddressViewHolder(View view) {
                super(view);
                selectedIcon = view.findViewById(R.id.selectedIv);
                nameTv = view.findViewById(R.id.addressNameTv);
                addressTv = view.findViewById(R.id.addressTextTv);
                editIv = view.findViewById(R.id.editIv);
                deleteIv = view.findViewById(R.id.deleteIv);
                defaultTv = view.findViewById(R.id.defaultAddressTv);
            }
        }
    }

    private static String join(String separator, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            // The separator goes only between non-empty parts; when all parts are empty the result
            // is "".
            if (text.length() > 0) text.append(separator);
            text.append(part);
        }
        return text.toString();
    }

    // --- filters ---

    /** DEFAULT_VALUE under the name ClickActionListener (1) reads. */
    public static final int REQUEST_CODE = DEFAULT_VALUE;

    /**
     * The form state (BelritoApplication.addressScreenState 1, ClickActionListener 1) hides the address list
     * (listLayout) for the pick-up section (formLayout) and fills its two pickers with their options.
     */
    public View listLayout;
    public View formLayout;
    public Spinner primaryPicker;
    public Spinner secondaryPicker;
    public List<String> primaryOptions = new ArrayList<>();
    public List<String> secondaryOptions = new ArrayList<>();

    public void setupPrimaryPicker(Spinner picker, List<String> options) {
        fillPicker(picker, options);
    }

    public void setupSecondaryPicker(Spinner picker, List<String> options) {
        fillPicker(picker, options);
    }

    /** Offers the options in the picker (a layout without the picker has nothing to fill). */
    private void fillPicker(Spinner picker, List<String> options) {
        if (picker == null) return;
        // Each call sets a new adapter, which replaces the options shown before.
        picker.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, options));
    }

    // --- lists ---

    /** The two tabs of the screen (ResetFilterClickListener 0 shows the first): each a content view, a title and an underline. */
    public View firstTabView;
    public View secondTabView;
    public TextView firstTabText;
    public TextView secondTabText;
    public View firstTabLine;
    public View secondTabLine;

    /** Marks a tab chosen: its title in the button colour, its underline shown. */
    public void selectTab(TextView title, View line) {
        title.setTextColor(com.belrito.base.util.CommonFunctions.getButtonColor());
        line.setVisibility(View.VISIBLE);
    }

    /** Marks a tab not chosen: its title grey, its underline hidden. */
    public void deselectTab(TextView title, View line) {
        // The grey is fixed, not taken from the theme.
        title.setTextColor(android.graphics.Color.GRAY);
        // INVISIBLE keeps the underline's space, so the tab titles don't shift when the tab
        // changes.
        line.setVisibility(View.INVISIBLE);
    }
}
