/*
 * A Realm-stored footer entry keyed by footerId, holding a page's title, link, HTML body, a
 * numeric page id, two timestamps and an active flag. The constructor and toString both go through
 * the overridden proxy-interface methods rather than the fields. That way the same code works on a
 * plain object and on a Realm-managed one, whose generated proxy overrides those methods to reach
 * the stored values.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.q3_2;

import java.util.Date;

public class FooterElement extends RealmObject implements q3_2 {

    @PrimaryKey
    public String footerId;
    public String applicationId;
    public String applicationVersionId;
    public String bodyHtml;
    public Date createDate;
    public String link;
    public Long shopifyPageId;
    public String title;
    public Date updateDate;
    public Boolean active;

    /**
     * Sets each of the ten fields to null through its setter, so a new entry starts with no id,
     * dates, page id or active flag.
     */
    public FooterElement() {
        b(null);
        r(null);
        H(null);
        d0(null);
        m(null);
        U(null);
        k4(null);
        d(null);
        k(null);
        o(null);
    }

    @Override
    public String toString() {
        // Reads through the accessors, not the fields, so a managed proxy reports its stored
        // values. The footer id, body, link and title are quoted, while the application ids,
        // dates, page id and flag are not.
        return "FooterElement{" +
                "id='" + a() + '\'' +
                ", applicationId=" + q() +
                ", applicationVersionId=" + I() +
                ", bodyHtml='" + K() + '\'' +
                ", createDate=" + i() +
                ", link='" + T() + '\'' +
                ", shopifyPageId=" + k1() +
                ", title='" + c() + '\'' +
                ", updateDate=" + j() +
                ", active=" + l() +
                '}';
    }

    // Accessors of the Realm proxy interface
    @Override
    public void H(String applicationVersionId) {
        this.applicationVersionId = applicationVersionId;
    }

    @Override
    public String I() {
        return applicationVersionId;
    }

    @Override
    public String K() {
        return bodyHtml;
    }

    @Override
    public String T() {
        return link;
    }

    @Override
    public void U(String link) {
        this.link = link;
    }

    @Override
    public String a() {
        return footerId;
    }

    @Override
    public void b(String footerId) {
        this.footerId = footerId;
    }

    @Override
    public String c() {
        return title;
    }

    @Override
    public void d(String title) {
        this.title = title;
    }

    @Override
    public void d0(String bodyHtml) {
        this.bodyHtml = bodyHtml;
    }

    @Override
    public Date i() {
        return createDate;
    }

    @Override
    public Date j() {
        return updateDate;
    }

    @Override
    public void k(Date updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public Long k1() {
        return shopifyPageId;
    }

    /**
     * The page id is a boxed Long, so it stays null until this setter gives it a value.
     */
    @Override
    public void k4(Long shopifyPageId) {
        this.shopifyPageId = shopifyPageId;
    }

    @Override
    public Boolean l() {
        return active;
    }

    @Override
    public void m(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public void o(Boolean active) {
        this.active = active;
    }

    @Override
    public String q() {
        return applicationId;
    }

    @Override
    public void r(String applicationId) {
        this.applicationId = applicationId;
    }
}
