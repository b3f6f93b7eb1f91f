/*
 * A Realm-stored blog article keyed by articleId, carrying author, HTML body, dates, an image
 * document, a link, a menu id and a list of tags. Every value sits in a public field that has an
 * overriding getter and setter pair. toString and the two plain getters at the end read the same
 * fields, so a write through any accessor is seen by all of them. No logic beyond storage and
 * string building runs here.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.y1_2;

import java.util.Date;

public class BlogArticle extends RealmObject implements y1_2 {

    /**
     * Realm primary key, so at most one stored article exists per articleId; toString prints it
     * under the label id.
     */
    @PrimaryKey
    public String articleId;
    public Boolean active;
    public String applicationId;
    public String applicationVersionId;
    public String author;
    public String bodyHtml;
    public Date createDate;
    public ItemDocument image;
    public String link;
    public String menuId;
    /**
     * Read by V() and replaced as a whole list by R(), which takes an untyped RealmList.
     */
    public RealmList<CodeOnlyModel> tags;
    public String title;
    public Date updateDate;

    /**
     * Assigns null through twelve setters in this order: id, active, application id, application
     * version id, author, body, create date, image, link, menu id, title and update date. The tags
     * field is not touched here.
     */
    public BlogArticle() {
        b(null);
        o(null);
        r(null);
        H(null);
        k5(null);
        d0(null);
        m(null);
        E(null);
        U(null);
        t(null);
        d(null);
        k(null);
    }

    @Override
    public String toString() {
        // Author, body, link, menu id and title are wrapped in single quotes, while the other
        // values print bare, so a null title shows as 'null' but a null date shows as null.
        return "BlogArticle{" +
                "id='" + a() + '\'' +
                ", active=" + l() +
                ", applicationId=" + q() +
                ", applicationVersionId=" + I() +
                ", author='" + W2() + '\'' +
                ", bodyHtml='" + K() + '\'' +
                ", createDate=" + i() +
                ", image=" + D() +
                ", link='" + T() + '\'' +
                ", menuId='" + s() + '\'' +
                ", tags=" + V() +
                ", title='" + c() + '\'' +
                ", updateDate=" + j() +
                '}';
    }

    @Override
    public ItemDocument D() {
        return image;
    }

    @Override
    public void E(ItemDocument image) {
        this.image = image;
    }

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
    public void R(RealmList tags) {
        this.tags = tags;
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
    public RealmList V() {
        return tags;
    }

    @Override
    public String W2() {
        return author;
    }

    @Override
    public String a() {
        return articleId;
    }

    @Override
    public void b(String articleId) {
        this.articleId = articleId;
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
    public void k5(String author) {
        this.author = author;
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

    @Override
    public String s() {
        return menuId;
    }

    @Override
    public void t(String menuId) {
        this.menuId = menuId;
    }

    /**
     * Reads the same field as a(); getTitle below mirrors c() in the same way.
     */
    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }
}
