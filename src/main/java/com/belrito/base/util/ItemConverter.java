/*
 * Converts Storefront product data into the app's Item objects held in RealmLists. toItems walks
 * the product edges and hands each node to toItem, which copies the plain fields, prices and
 * featured picture. toItem then calls addDetail to fill in media, metafields, option types and
 * variants. addDetail relies on toMedia and firstSourceUrl to read each medium. All methods are
 * static and share no state.
 */
package com.belrito.base.util;

import com.belrito.base.model.AttributeValue;
import com.belrito.base.model.Item;
import com.belrito.base.model.ItemVariantInfo;
import com.belrito.base.model.Media;
import com.belrito.base.model.ProductMetafield;
import com.belrito.base.model.ProductModel;
import com.belrito.base.model.ReviewItem;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

/** Turns Storefront products into the app's stored products (Item). */
public final class ItemConverter {
    private ItemConverter() {
    }

    /** One Item per product of the edges: id, title, handle, link, description, vendor, type, tags, prices and picture. */
    public static RealmList<Item> toItems(List<Storefront.ProductEdge> edges) {
        RealmList<Item> items = new RealmList<>();
        // A null edge list gives an empty list rather than null, so callers can always iterate the
        // result.
        if (edges == null) return items;
        for (Storefront.ProductEdge edge : edges) {
            Storefront.Product product = edge.getNode();
            // Edges whose node is null are skipped, so the result can be shorter than the input.
            if (product != null) items.add(toItem(product));
        }
        return items;
    }

    public static Item toItem(Storefront.Product product) {
        Item item = new Item();
        // The id stays null when the product has none, and shopifyProductId copies that same
        // value.
        item.id = product.getId() == null ? null : product.getId().value;
        item.shopifyProductId = item.id;
        item.name = product.getTitle();
        item.slug = product.getHandle();
        item.url = product.getOnlineStoreUrl();
        item.htmlDescription = product.getDescriptionHtml();
        item.brand = product.getVendor();
        item.shopifyProductType = product.getProductType();
        // The availability Boolean is copied as it comes, whereas variants further down map a null
        // availability to false.
        item.inStock = product.getAvailableForSale();
        if (product.getTags() != null) {
            RealmList<String> tags = new RealmList<>();
            // Tags are copied into a fresh RealmList; when the product has no tags, item.tags is
            // left untouched.
            tags.addAll(new ArrayList<>(product.getTags()));
            item.tags = tags;
        }
        Storefront.PriceRange price = product.getPriceRange();
        // The sale price is the cheapest variant's price, so variants at 20 and 25 give a
        // salePrice of 20; the currency code comes from that same price.
        if (price != null && price.getMinVariantPrice() != null) {
            item.salePrice = CommonFunctions.toDouble(price.getMinVariantPrice().getAmount());
            if (price.getMinVariantPrice().getCurrencyCode() != null) item.currencyCode = price.getMinVariantPrice().getCurrencyCode().name();
        }
        Storefront.PriceRange compareAt = product.getCompareAtPriceRange();
        // The regular price is the highest compare-at price and is kept only when it is above
        // zero, so a compare-at of 0 leaves regularPrice unset.
        if (compareAt != null && compareAt.getMaxVariantPrice() != null) {
            double regular = CommonFunctions.toDouble(compareAt.getMaxVariantPrice().getAmount());
            if (regular > 0) item.regularPrice = regular;
        }
        if (product.getFeaturedImage() != null) {
            // The original thumbnail address is the same URL as the thumbnail.
            item.thumbnailImageUrl = product.getFeaturedImage().getUrl();
            item.thumbnailOriginalImageUrl = item.thumbnailImageUrl;
        }
        addDetail(item, product);
        return item;
    }

    // --- product detail (detail) ---

    /**
     * What the product screen shows beyond the list: the pictures (media, each known by its address), the
     * option types and the variants with their options, prices, stock and picture.
     */
    private static void addDetail(Item item, Storefront.Product product) {
        // Media is used first, and plain images only when the media connection is null, has no
        // edges or has an empty edge list. If media edges exist but every one converts to null,
        // item.media ends up empty and images are not tried.
        if (product.getMedia() != null && product.getMedia().getEdges() != null && !product.getMedia().getEdges().isEmpty()) {
            RealmList<Media> media = new RealmList<>();
            for (Storefront.MediaEdge edge : product.getMedia().getEdges()) {
                Media converted = toMedia(edge.getNode());
                if (converted != null) media.add(converted);
            }
            item.media = media;
        } else if (product.getImages() != null && product.getImages().getEdges() != null) {
            RealmList<Media> media = new RealmList<>();
            for (Storefront.ImageEdge edge : product.getImages().getEdges()) {
                // Images without a URL are skipped, and each picture is known by its URL, as media
                // are.
                if (edge.getNode() == null || edge.getNode().getUrl() == null) continue;
                Media picture = new Media();
                picture.id = edge.getNode().getUrl();
                picture.url = edge.getNode().getUrl();
                picture.contentType = "IMAGE";
                media.add(picture);
            }
            item.media = media;
        }
        if (product.getMetafields() != null) {
            RealmList<AttributeValue> metafields = new RealmList<>();
            for (Storefront.Metafield field : product.getMetafields()) {
                if (field == null) continue;
                // Metafields go into item.options, with an id built from the product id, namespace
                // and key; for example, product "P1" with namespace "custom" and key "size" gives
                // "P1/custom.size". Null entries are skipped.
                AttributeValue metafield = new AttributeValue(field.getKey(), field.getType(), field.getNamespace(), null, field.getValue());
                metafield.namespace = field.getNamespace();
                metafield.id = item.id + "/" + field.getNamespace() + "." + field.getKey();
                metafields.add(metafield);
            }
            item.options = metafields;
        }
        if (product.getOptions() != null) {
            RealmList<ReviewItem> types = new RealmList<>();
            for (Storefront.ProductOption option : product.getOptions()) {
                ReviewItem type = new ReviewItem();
                // The option name serves as both key and title.
                type.key = option.getName();
                type.title = option.getName();
                types.add(type);
            }
            item.variantTypes = types;
        }
        // Without variants the method returns here and item.variants stays unset, so any new
        // section must go above this line to keep running.
        if (product.getVariants() == null || product.getVariants().getEdges() == null) return;
        RealmList<ProductModel> variants = new RealmList<>();
        for (Storefront.ProductVariantEdge edge : product.getVariants().getEdges()) {
            Storefront.ProductVariant node = edge.getNode();
            if (node == null) continue;
            ProductModel variant = new ProductModel();
            variant.id = node.getId() == null ? null : node.getId().value;
            // productId takes the variant's own id, not the parent product's id.
            variant.productId = variant.id;
            variant.title = node.getTitle();
            variant.sku = node.getSku();
            // A null availability counts as unavailable.
            variant.available = Boolean.TRUE.equals(node.getAvailableForSale());
            variant.quantity = node.getQuantityAvailable();
            if (node.getPrice() != null) variant.price = CommonFunctions.toDouble(node.getPrice().getAmount());
            if (node.getCompareAtPrice() != null) variant.compareAtPrice = CommonFunctions.toDouble(node.getCompareAtPrice().getAmount());
            // The options list is always assigned, and it is empty when the variant has no
            // selected options.
            RealmList<ItemVariantInfo> options = new RealmList<>();
            if (node.getSelectedOptions() != null) {
                for (Storefront.SelectedOption selected : node.getSelectedOptions()) {
                    ItemVariantInfo option = new ItemVariantInfo();
                    option.key = selected.getName();
                    option.value = selected.getValue();
                    options.add(option);
                }
            }
            variant.variants = options;
            RealmList<ProductMetafield> images = new RealmList<>();
            // A variant's picture is kept as a ProductMetafield whose only field is the image URL,
            // which matches the id given to media.
            if (node.getImage() != null && node.getImage().getUrl() != null) {
                ProductMetafield image = new ProductMetafield();
                image.id = node.getImage().getUrl();
                images.add(image);
            }
            variant.images = images;
            variants.add(variant);
        }
        item.variants = variants;
    }
    /**
     * One medium as the product screen reads it (content type as the Storefront names it): a photo by its
     * address, a video by its first source with its preview picture, an external video by its embed address, a 3D
     * model by its first source.
     */
    private static Media toMedia(Storefront.Media node) {
        Media media = new Media();
        Storefront.Image preview;
        // Each branch assigns preview, and any other media type returns null, which addDetail then
        // drops.
        if (node instanceof Storefront.MediaImage) {
            media.contentType = "IMAGE";
            preview = ((Storefront.MediaImage) node).getImage();
            media.url = preview == null ? null : preview.getUrl();
        } else if (node instanceof Storefront.Video) {
            media.contentType = "VIDEO";
            // the player reads mp4 (Shopify lists an HLS m3u8 source beside the mp4 ones)
            media.url = firstSourceUrl(((Storefront.Video) node).getSources(), "mp4");
            preview = ((Storefront.Video) node).getPreviewImage();
        } else if (node instanceof Storefront.ExternalVideo) {
            media.contentType = "EXTERNAL_VIDEO";
            media.url = ((Storefront.ExternalVideo) node).getEmbeddedUrl();
            preview = ((Storefront.ExternalVideo) node).getPreviewImage();
        } else if (node instanceof Storefront.Model3d) {
            media.contentType = "MODEL_3D";
            // For a 3D model, the first source of any format is taken.
            media.url = firstSourceUrl(((Storefront.Model3d) node).getSources(), null);
            preview = ((Storefront.Model3d) node).getPreviewImage();
        } else {
            return null;
        }
        // Media without an address are dropped; for example, a video whose sources include no mp4
        // yields no entry.
        if (media.url == null) return null;
        // known by its address, as a variant's picture is
        media.id = media.url;
        // For a photo, preview is the image itself, so its thumbnail equals its URL.
        if (preview != null) media.thumbnailUrl = preview.getUrl();
        return media;
    }

    /** The address of the first source of the format (null: of any format). */
    private static String firstSourceUrl(List<graphql.AbstractResponse.Generic> sources, String format) {
        if (sources == null) return null;
        for (graphql.AbstractResponse.Generic source : sources) {
            // Sources are generic responses read by field name; a source whose format field is
            // missing never matches a given format.
            Object url = source.get("url");
            if (url != null && (format == null || format.equals(source.get("format")))) return url.toString();
        }
        // Null means no source had a URL in the wanted format, or the source list was empty.
        return null;
    }
}
