package com.belrito.base.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The product page's settings of the store's config ("productPage" in its settings map): the tabs under the product,
 * each a page by id (PAGEID) or the page that a product metafield names (PAGEREF_METAFIELD); how the tabs show
 * (displaySettings); and the section blocks that add tabs of their own (type, title and content).
 */
public class ProductPageConfig {
    private List<ProductTab> productTabs;
    private DisplaySettings displaySettings;
    private List<Map<String, Object>> sectionBlocks;

    public DisplaySettings getDisplaySettings() {
        return displaySettings;
    }

    /** The section blocks as the stored model holds them: type, title and content (id, name, namespace, key, type, source). */
    public List<SectionBlock> getSectionBlocks() {
        List<SectionBlock> blocks = new ArrayList<>();
        // Without section blocks the list is empty, never null, so callers can loop over it
        // directly.
        if (sectionBlocks == null) return blocks;
        for (Map<String, Object> json : sectionBlocks) {
            SectionBlock block = new SectionBlock();
            // The type must be a String or absent; any other type throws ClassCastException here.
            block.setLabel((String) json.get("type"));
            block.setFirst(part(json.get("title")));
            block.setSecond(part(json.get("content")));
            blocks.add(block);
        }
        return blocks;
    }

    private static ContentBlock part(Object json) {
        // A title or content that is missing or not a JSON object gives null, not an empty block.
        if (!(json instanceof Map)) return null;
        Map<?, ?> map = (Map<?, ?>) json;
        ContentBlock part = new ContentBlock();
        // Each of the six values must be a String or absent; a number or object here throws
        // ClassCastException.
        part.setFirstLine((String) map.get("id"));
        part.setSecondLine((String) map.get("name"));
        part.setThirdLine((String) map.get("namespace"));
        part.setFourthLine((String) map.get("key"));
        part.setFifthLine((String) map.get("type"));
        part.setSixthLine((String) map.get("source"));
        return part;
    }

    public static class DisplaySettings {
        private boolean descriptionOutsideTabs;
        private boolean titleUppercase;
        private boolean tagTabsEnabled;

        public boolean isDescriptionOutsideTabs() {
            return descriptionOutsideTabs;
        }

        public boolean isTitleUppercase() {
            return titleUppercase;
        }

        public boolean isTagTabsEnabled() {
            return tagTabsEnabled;
        }
    }

    /**
     * Null when the config has no productTabs; unlike getSectionBlocks, no empty list stands in
     * for it.
     */
    public List<ProductTab> getProductTabs() {
        return productTabs;
    }

    public static class ProductTab {
        private String type;
        private TabContent content;

        public String getType() {
            return type;
        }

        public TabContent getContent() {
            return content;
        }
    }

    public static class TabContent {
        /**
         * pageId serves a PAGEID tab; namespace and key name the metafield of a PAGEREF_METAFIELD
         * tab.
         */
        private String pageId;
        private String namespace;
        private String key;

        public String getPageId() {
            return pageId;
        }

        public String getNamespace() {
            return namespace;
        }

        public String getKey() {
            return key;
        }
    }
}
