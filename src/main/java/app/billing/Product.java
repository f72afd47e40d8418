/*
 * Holds one store product's catalogue data as a mutable bean and lets Android pass it between
 * components as a Parcelable. Callers fill it through setters, and several setters write the same
 * field, so the last call wins for every getter of that field. writeToParcel flattens the fields
 * in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in exactly
 * that order, so the two must always change together.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product sold in the store: a single issue, a bundle or a subscription.
 */
public class Product implements Parcelable {

    /**
     * id, duration and quantity are primitives and read 0 until set, so an unset value cannot be
     * told from 0. The Integer fields stay null instead and keep that null across a parcel.
     */
    private int id;
    private String name;
    // name and title are one field under two names (the subscription mapper sets the title, the issue page reads the name).
    private String displayName;
    private String description;
    private String code;
    // type, productType and subscriptionType are one field under three names.
    private com.calnovo.payments.domain.model.SubscriptionType type;
    private Integer publicationId;
    private Integer issueId;
    private Integer status;
    private String availabilityDate;
    private Integer credits;
    private Integer termAmount;
    private String termUnits;
    private int duration;
    private String periodCode;
    private int quantity;
    private Integer issueCount;
    private String sku;
    private String displayFormattedPrice;

    /**
     * Leaves every reference field null and id, duration and quantity at 0 until the setters fill
     * them in.
     */
    public Product() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return name;
    }

    /**
     * setName and setTitle overwrite each other, so whichever was called last is what both getName
     * and getTitle return.
     */
    public void setTitle(String title) {
        this.name = title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public com.calnovo.payments.domain.model.SubscriptionType getType() {
        return type;
    }

    public void setType(com.calnovo.payments.domain.model.SubscriptionType type) {
        this.type = type;
    }

    public com.calnovo.payments.domain.model.SubscriptionType getProductType() {
        return type;
    }

    /**
     * setType, setProductType and setSubscriptionType replace the same value, so the last of them
     * called decides what all three getters return.
     */
    public void setProductType(com.calnovo.payments.domain.model.SubscriptionType productType) {
        this.type = productType;
    }

    public com.calnovo.payments.domain.model.SubscriptionType getSubscriptionType() {
        return type;
    }

    public void setSubscriptionType(com.calnovo.payments.domain.model.SubscriptionType subscriptionType) {
        this.type = subscriptionType;
    }

    public Integer getPublicationId() {
        return publicationId;
    }

    public void setPublicationId(Integer publicationId) {
        this.publicationId = publicationId;
    }

    public Integer getIssueId() {
        return issueId;
    }

    public void setIssueId(Integer issueId) {
        this.issueId = issueId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAvailabilityDate() {
        return availabilityDate;
    }

    public void setAvailabilityDate(String availabilityDate) {
        this.availabilityDate = availabilityDate;
    }

    public Integer getCredits() {
        return credits;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public Integer getTermAmount() {
        return termAmount;
    }

    public void setTermAmount(Integer termAmount) {
        this.termAmount = termAmount;
    }

    public String getTermUnits() {
        return termUnits;
    }

    public void setTermUnits(String termUnits) {
        this.termUnits = termUnits;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPeriodCode() {
        return periodCode;
    }

    public void setPeriodCode(String periodCode) {
        this.periodCode = periodCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Integer getIssueCount() {
        return issueCount;
    }

    public void setIssueCount(Integer issueCount) {
        this.issueCount = issueCount;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getDisplayFormattedPrice() {
        return displayFormattedPrice;
    }

    public void setDisplayFormattedPrice(String displayFormattedPrice) {
        this.displayFormattedPrice = displayFormattedPrice;
    }

    /**
     * Every read here must line up with a write in writeToParcel, in the same order; one read too
     * many or too few shifts all later fields onto the wrong values.
     */
    protected Product(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // writeToParcel writes the name twice, so it is read twice, and the second read lands in
        // the same field.
        name = in.readString();
        displayName = in.readString();
        description = in.readString();
        code = in.readString();
        // Each type slot is a presence int and then, only when that int is not 0, the constant's
        // name for valueOf. A 0 in the first slot gives null, and a 0 in a later slot keeps what
        // the earlier slot produced. The writer puts the same value in all three slots, so the
        // last read ends with that value.
        type = in.readInt() == 0 ? null : com.calnovo.payments.domain.model.SubscriptionType.valueOf(in.readString());
        type = in.readInt() == 0 ? type : com.calnovo.payments.domain.model.SubscriptionType.valueOf(in.readString());
        type = in.readInt() == 0 ? type : com.calnovo.payments.domain.model.SubscriptionType.valueOf(in.readString());
        // Nullable Integers use a flag-then-value layout: 0 means null and nothing follows;
        // otherwise the int follows. For example, 1 then 7 reads back as 7.
        publicationId = in.readInt() == 0 ? null : in.readInt();
        issueId = in.readInt() == 0 ? null : in.readInt();
        status = in.readInt() == 0 ? null : in.readInt();
        availabilityDate = in.readString();
        credits = in.readInt() == 0 ? null : in.readInt();
        termAmount = in.readInt() == 0 ? null : in.readInt();
        termUnits = in.readString();
        duration = in.readInt();
        periodCode = in.readString();
        quantity = in.readInt();
        issueCount = in.readInt() == 0 ? null : in.readInt();
        sku = in.readString();
        displayFormattedPrice = in.readString();
    }

    /**
     * Strings are written as they are, since Parcel.writeString accepts null and readString
     * returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(description);
        dest.writeString(code);
        // The type is stored by name rather than ordinal, behind a presence int. It is written
        // three times to fill the three slots the constructor reads.
        if (type == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeString(type.name()); }
        if (type == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeString(type.name()); }
        if (type == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeString(type.name()); }
        // Unboxing a null Integer into writeInt would throw, so a flag comes first. A null writes
        // only the 0, and a value such as 42 writes 1 and then 42.
        if (publicationId == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(publicationId); }
        if (issueId == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(issueId); }
        if (status == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(status); }
        dest.writeString(availabilityDate);
        if (credits == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(credits); }
        if (termAmount == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(termAmount); }
        dest.writeString(termUnits);
        dest.writeInt(duration);
        dest.writeString(periodCode);
        dest.writeInt(quantity);
        if (issueCount == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(issueCount); }
        dest.writeString(sku);
        dest.writeString(displayFormattedPrice);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild products. createFromParcel hands the
     * parcel to the constructor above, and newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
