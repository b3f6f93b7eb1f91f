/*
 * Realm-stored link, keyed by an int id, that pairs a contact item with an optional secondary item
 * and binds each one to a view. bindViews chooses per view: an ImageView goes to bindIcon, which
 * maps the item's f() type to a drawable, and any other view goes to bindText, which shows the
 * item's h() text. bindClick separately attaches a click listener chosen by the same type string.
 * Type strings are matched exactly and case-sensitively, and a type with no branch leaves the view
 * as it was.
 */
package com.belrito.base.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.k3_2;

import com.belrito.base.util.RealmQueries;

import app.listeners.BasketIncrementListener;
import listeners.ContactActionClickListener;
import app.listeners.VariantOrMapClickListener;
import proxy.ManagedObjectProxy;
import res.DrawableRes;

public class ContactLink extends RealmObject implements k3_2 {

    /**
     * Primary key; equals and hashCode use only this value.
     */
    @PrimaryKey
    public int id;
    public IndexedItem contactItem;
    public IndexedItem secondaryItem;

    public ContactLink() {
        if (this instanceof ManagedObjectProxy) {
            ((ManagedObjectProxy) this).injectObjectContext();
        }
    }

    /**
     * Two links are equal when they are of the same class and share an id; the contact and
     * secondary items are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactLink that = (ContactLink) o;
        return a() == that.a();
    }

    /**
     * Returns the id itself, so links that are equal always hash alike.
     */
    @Override
    public int hashCode() {
        return a();
    }

    @Override
    public int a() {
        return id;
    }

    @Override
    public void J(int id) {
        this.id = id;
    }

    @Override
    public IndexedItem e4() {
        return contactItem;
    }

    @Override
    public void be(IndexedItem contactItem) {
        this.contactItem = contactItem;
    }

    @Override
    public IndexedItem L6() {
        return secondaryItem;
    }

    @Override
    public void g9(IndexedItem secondaryItem) {
        this.secondaryItem = secondaryItem;
    }

    /**
     * An empty or null type hides the view and stops. When a color is given, the drawable is
     * wrapped with DrawableCompat.wrap before it is set; otherwise the raw drawable is used.
     * EMAIL, SHOPNEY_MESSAGE and FACEBOOK_MESSENGER all show the message drawable. A type with no
     * branch, such as INSTAGRAM, leaves the view unchanged and visible.
     */
    public final void bindIcon(Context context, ImageView imageView, IndexedItem item, @Nullable String color) {
        if (TextUtils.isEmpty(item.f())) {
            imageView.setVisibility(View.GONE);
            return;
        }
        if (item.f().equals("FACEBOOK")) {
            Drawable draw = context.getResources().getDrawable(DrawableRes.facebook);
            imageView.setImageDrawable(color != null ? DrawableCompat.wrap(draw) : draw);
            return;
        }
        if (item.f().equals("TWITTER")) {
            Drawable draw = context.getResources().getDrawable(DrawableRes.twitter);
            imageView.setImageDrawable(color != null ? DrawableCompat.wrap(draw) : draw);
            return;
        }
        if (item.f().equals("MAP")) {
            Drawable draw = context.getResources().getDrawable(DrawableRes.pin);
            imageView.setImageDrawable(color != null ? DrawableCompat.wrap(draw) : draw);
            return;
        }
        if (item.f().equals("PHONE")) {
            Drawable draw = context.getResources().getDrawable(DrawableRes.phone);
            imageView.setImageDrawable(color != null ? DrawableCompat.wrap(draw) : draw);
            return;
        }
        if (item.f().equals("EMAIL")) {
            Drawable draw = context.getResources().getDrawable(DrawableRes.message);
            imageView.setImageDrawable(color != null ? DrawableCompat.wrap(draw) : draw);
            return;
        }
        if (item.f().equals("WHATSAPP")) {
            Drawable draw = context.getResources().getDrawable(DrawableRes.whatsapp);
            imageView.setImageDrawable(color != null ? DrawableCompat.wrap(draw) : draw);
            return;
        }
        if (item.f().equals("URL")) {
            Drawable draw = context.getResources().getDrawable(DrawableRes.link);
            imageView.setImageDrawable(color != null ? DrawableCompat.wrap(draw) : draw);
            return;
        }
        if (item.f().equals("SHOPNEY_MESSAGE")) {
            Drawable draw = context.getResources().getDrawable(DrawableRes.message);
            imageView.setImageDrawable(color != null ? DrawableCompat.wrap(draw) : draw);
            return;
        }
        if (item.f().equals("FACEBOOK_MESSENGER")) {
            Drawable draw = context.getResources().getDrawable(DrawableRes.message);
            imageView.setImageDrawable(color != null ? DrawableCompat.wrap(draw) : draw);
        }
    }

    public final void bindText(TextView textView, IndexedItem item, @Nullable String color) {
        // The color is applied before the visibility check, so even a view that is then hidden
        // gets it. Color.parseColor throws IllegalArgumentException on a malformed color string.
        if (color != null) {
            textView.setTextColor(Color.parseColor(color));
        }
        // The view is hidden when the type is empty, or when it is SHOPNEY_MESSAGE and the app
        // settings' V6() flag is false. Because of short-circuit evaluation, the settings are
        // looked up only for that type. Otherwise the text is item.h().
        if (TextUtils.isEmpty(item.f()) ||
                (item.f() != null && item.f().equals("SHOPNEY_MESSAGE") &&
                        !RealmQueries.findAppSettings(io.realm.Realm.getDefaultInstance()).V6())) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(item.h());
    }

    /**
     * A null item or a null type hides the view. An empty type matches no branch and leaves both
     * the view and its current listener as they were. The WHATSAPP and FACEBOOK_MESSENGER
     * listeners also receive this link.
     */
    public void bindClick(Context context, View view, IndexedItem item, @Nullable Runnable callback, @Nullable Integer quantity, @Nullable Integer variantPosition) {
        if (item == null || item.f() == null) {
            view.setVisibility(View.GONE);
            return;
        }

        if (item.f().equals("FACEBOOK")) {
            view.setOnClickListener(new WebLinkClickListener(item, null, context));
            return;
        }
        if (item.f().equals("TWITTER")) {
            view.setOnClickListener(new ContactActionClickListener(item, context, null, 1));
            return;
        }
        if (item.f().equals("MAP")) {
            view.setOnClickListener(new VariantOrMapClickListener(item, null, context, 1));
            return;
        }
        if (item.f().equals("PHONE")) {
            view.setOnClickListener(new PhoneClickListener(item, null, context));
            return;
        }
        if (item.f().equals("EMAIL")) {
            view.setOnClickListener(new EmailClickListener(item, null, context));
            return;
        }
        if (item.f().equals("WHATSAPP")) {
            view.setOnClickListener(new WhatsAppClickListener(this, item, null, context));
            return;
        }
        if (item.f().equals("INSTAGRAM")) {
            view.setOnClickListener(new InstagramClickListener(item, context));
            return;
        }
        if (item.f().equals("URL")) {
            view.setOnClickListener(new ShowcaseUrlClickListener(item, context));
            return;
        }
        if (item.f().equals("FACEBOOK_MESSENGER")) {
            view.setOnClickListener(new FacebookMessengerClickListener(this, item, context));
            return;
        }
        if (item.f().equals("SHOPNEY_MESSAGE")) {
            view.setOnClickListener(new BasketIncrementListener(item, null, context, 1));
            return;
        }
    }

    /**
     * Each view is handled on its own, and the same color applies to both. A null item leaves its
     * view untouched. Any view that is not an ImageView is cast to TextView, so passing another
     * view type throws ClassCastException.
     */
    public void bindViews(Context context, Object contactView, Object secondaryView, @Nullable String color) {
        if (contactView instanceof ImageView) {
            if (e4() != null) {
                bindIcon(context, (ImageView) contactView, e4(), color);
            }
        } else {
            if (e4() != null) {
                bindText((TextView) contactView, e4(), color);
            }
        }

        if (secondaryView instanceof ImageView) {
            if (L6() != null) {
                bindIcon(context, (ImageView) secondaryView, L6(), color);
            }
        } else {
            if (L6() != null) {
                bindText((TextView) secondaryView, L6(), color);
            }
        }
    }

    /**
     * Public getters over the interface accessors e4() and L6().
     */
    public IndexedItem getContactItem() {
        return e4();
    }

    public IndexedItem getSecondaryItem() {
        return L6();
    }
}
