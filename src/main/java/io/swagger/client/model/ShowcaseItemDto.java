/*
 * Holds one block of a showcase as read from JSON. Gson fills the fields, and each one-letter
 * method returns a single field as stored; there are no setters. The block's kind is type, and its
 * entries sit in details as ShowcaseItemDetailDto objects. A showcase is therefore read as
 * ShowcaseDTO, then its items, then each item's details. Enum fields take null for any JSON string
 * that none of their constants name.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.joda.time.DateTime;

/**
 * One block of a showcase (title, banner, slider, countdown timer, product list, ...).
 */
public class ShowcaseItemDto {
    @SerializedName("id")
    private String id = null;

    /**
     * data is kept as a plain string; this class does not parse it.
     */
    @SerializedName("data")
    private String data = null;

    /**
     * Gson can read date and expireDate only if a type adapter for org.joda.time.DateTime is
     * registered on the Gson instance in use.
     */
    @SerializedName("date")
    private DateTime date = null;

    @SerializedName("caption")
    private String caption = null;

    @SerializedName("image")
    private String image = null;

    /**
     * sequence and order are separate boxed Integers, and either can be null, so sorting by them
     * needs a null-safe comparator such as Comparator.nullsLast.
     */
    @SerializedName("sequence")
    private Integer sequence = null;

    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("expireDate")
    private DateTime expireDate = null;

    @SerializedName("details")
    private List<ShowcaseItemDetailDto> details = null;

    @SerializedName("description")
    private String description = null;

    /**
     * itemCount is taken from the JSON as given; nothing here ties it to the size of details.
     */
    @SerializedName("itemCount")
    private Integer itemCount = null;

    @SerializedName("order")
    private Integer order = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("color")
    private String color = null;

    @SerializedName("backgroundUrl")
    private String backgroundUrl = null;

    @SerializedName("layout")
    private String layout = null;

    /**
     * thumbnail is an UploadDto, while image is a plain String, so the two pictures are read in
     * different ways.
     */
    @SerializedName("thumbnail")
    private UploadDto thumbnail = null;

    @SerializedName("published")
    private Boolean published = null;

    @SerializedName("status")
    private String status = null;

    /**
     * sourceType, target, status and layout are plain strings, so values the client does not know
     * pass through unchanged instead of becoming null as the enum fields do.
     */
    @SerializedName("sourceType")
    private String sourceType = null;

    @SerializedName("target")
    private String target = null;

    /**
     * alignment and textAlignment share AlignmentEnum, so a change to that enum affects both
     * fields.
     */
    @SerializedName("alignment")
    private AlignmentEnum alignment = null;

    @SerializedName("textAlignment")
    private AlignmentEnum textAlignment = null;

    @SerializedName("code")
    private String code = null;

    @SerializedName("featured")
    private Boolean featured = null;

    @SerializedName("label")
    private String label = null;

    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("hidden")
    private Boolean hidden = null;

    @SerializedName("categoryText")
    private String categoryText = null;

    @SerializedName("sortType")
    private String sortType = null;

    @SerializedName("group")
    private String group = null;

    /**
     * hideTimerWhenFinished and timerEnabled are boxed Booleans that are null when absent, so test
     * them with Boolean.TRUE.equals rather than unboxing.
     */
    @SerializedName("hideTimerWhenFinished")
    private Boolean hideTimerWhenFinished = null;

    @SerializedName("timerEnabled")
    private Boolean timerEnabled = null;

    /**
     * Getter letters do not follow field order and include upper-case ones: m() returns id, B()
     * sequence, E() type and F() expireDate. Read the return line before calling one.
     */
    public String m() {
        return id;
    }

    public String a() {
        return data;
    }

    public DateTime g() {
        return date;
    }

    public String o() {
        return caption;
    }

    public String u() {
        return image;
    }

    public Integer B() {
        return sequence;
    }

    public TypeEnum E() {
        return type;
    }

    public DateTime F() {
        return expireDate;
    }

    public List<ShowcaseItemDetailDto> n() {
        return details;
    }

    public String v() {
        return description;
    }

    public Integer p() {
        return itemCount;
    }

    public Integer w() {
        return order;
    }

    public String j() {
        return url;
    }

    public String f() {
        return color;
    }

    public String x() {
        return backgroundUrl;
    }

    public String t() {
        return layout;
    }

    public UploadDto s() {
        return thumbnail;
    }

    public Boolean i() {
        return published;
    }

    public String G() {
        return status;
    }

    public String r() {
        return sourceType;
    }

    public String C() {
        return target;
    }

    public AlignmentEnum A() {
        return alignment;
    }

    public AlignmentEnum D() {
        return textAlignment;
    }

    public String c() {
        return code;
    }

    public Boolean z() {
        return featured;
    }

    public String d() {
        return label;
    }

    public Boolean e() {
        return enabled;
    }

    public Boolean k() {
        return hidden;
    }

    public String h() {
        return categoryText;
    }

    public String q() {
        return sortType;
    }

    public String b() {
        return group;
    }

    public Boolean l() {
        return hideTimerWhenFinished;
    }

    public Boolean y() {
        return timerEnabled;
    }

    public enum TypeEnum {
        @SerializedName("TITLE")
        TITLE("TITLE"),
        @SerializedName("BANNER")
        BANNER("BANNER"),
        @SerializedName("SLIDER")
        SLIDER("SLIDER"),
        @SerializedName("VIDEO")
        VIDEO("VIDEO"),
        @SerializedName("CATEGORY")
        CATEGORY("CATEGORY"),
        @SerializedName("PRODUCT")
        PRODUCT("PRODUCT"),
        @SerializedName("PRODUCT_LIST")
        PRODUCT_LIST("PRODUCT_LIST"),
        @SerializedName("COLLECTION_LIST")
        COLLECTION_LIST("COLLECTION_LIST"),
        @SerializedName("SHOWCASE_COUNTDOWNTIMER")
        SHOWCASE_COUNTDOWNTIMER("SHOWCASE_COUNTDOWNTIMER"),
        @SerializedName("HTML")
        HTML("HTML"),
        @SerializedName("QR_SCAN")
        QR_SCAN("QR_SCAN");

        private final String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Three alignments, and an unknown JSON value reads as null. Code that switches on A() or D()
     * must check for null first, because switching on a null enum throws a NullPointerException.
     */
    public enum AlignmentEnum {
        @SerializedName("LEFT")
        LEFT("LEFT"),
        @SerializedName("CENTER")
        CENTER("CENTER"),
        @SerializedName("RIGHT")
        RIGHT("RIGHT");

        private final String value;

        AlignmentEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
