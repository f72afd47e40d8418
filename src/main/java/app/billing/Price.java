/*
 * Holds every field of a price as a nullable box or a plain flag, plus a few derived getters.
 * getRegularPrice, getFinalPrice, isFree and getPriceText all fall back to displayPrice, and
 * getPriceId turns a missing id into 0. The class travels as a Parcelable, so writeToParcel and
 * the Parcel constructor must list the fields in the same order, with each nullable value preceded
 * by a 0 or 1 presence int. The promotion and coupon are written inline through Coupon's own
 * parceling, and an Offer is written only as its count.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One price of a product. Prices come from the price service and may be replaced by
 * store prices; values not sent stay null.
 */
public class Price implements Parcelable {

    // amount is the same field as displayPrice, and priceId the same as id: one field under both names.
    private Integer id;
    private Integer publicationId;
    private Integer productId;
    private Integer productType;
    private Boolean defaultProduct;
    /**
     * This field backs both getDisplayPrice and getAmount, and it is the fallback for
     * getRegularPrice, getFinalPrice, isFree and getPriceText. Setting it therefore changes all of
     * them.
     */
    private Double displayPrice;
    private Double taxInclusiveDisplayPrice;
    private Double displayPriceAfterCoupon;
    private Double taxInclusiveDisplayPriceAfterCoupon;
    private String currencyCode;
    private String currency;
    private Integer distributionPlatform;
    private Double taxRate;
    private Double tax;
    private String sku;
    private String storeProductId;
    private Double originalPrice;
    private Double discountedPrice;
    /**
     * This field stays null unless it is set separately, which is what lets getRegularPrice fall
     * back. The parcel writes the raw field rather than the getter, so a null here survives a
     * round trip and the fallback still applies afterward.
     */
    private Double regularPrice;
    private Double finalPrice;
    private Double netPrice;
    private Double grossPrice;
    private Double periodNetPrice;
    private Double periodGrossPrice;
    private Double priceWithVat;
    private Double monthlyPrice;
    private Integer cycles;
    /**
     * The two flags are primitives, so they start false and are always written as 1 or 0 with no
     * presence int.
     */
    private boolean isBaseTier;
    private boolean isFree;
    /**
     * When this is null, getPriceText builds the text from displayPrice instead.
     */
    private String priceText;
    /**
     * Promotion has the base Coupon type and coupon has the nested Price.Coupon type. Each is read
     * back through its own CREATOR, so it returns as its declared class.
     */
    private app.billing.Coupon promotion;
    private Price.Coupon coupon;

    private boolean isFreeTrial;
    /**
     * Offer is not Parcelable, so only its count crosses the parcel and it is rebuilt from that
     * count.
     */
    private Offer offer;
    private boolean isTosSalesUrlEnabled;
    private Double basePrice;
    private String regularCurrency;

    public Price() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Unboxes id with 0 for null, so callers that need an int never unbox a null. As a result, 0
     * stands for both an id of 0 and no id.
     */
    public int getPriceId() {
        return id == null ? 0 : id;
    }

    /**
     * Writes the same id field, so setPriceId(7) makes getId() return 7.
     */
    public void setPriceId(int priceId) {
        this.id = priceId;
    }

    public Integer getPublicationId() {
        return publicationId;
    }

    public void setPublicationId(Integer publicationId) {
        this.publicationId = publicationId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public Boolean getDefaultProduct() {
        return defaultProduct;
    }

    public void setDefaultProduct(Boolean defaultProduct) {
        this.defaultProduct = defaultProduct;
    }

    public Double getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(Double displayPrice) {
        this.displayPrice = displayPrice;
    }

    public Double getTaxInclusiveDisplayPrice() {
        return taxInclusiveDisplayPrice;
    }

    public void setTaxInclusiveDisplayPrice(Double taxInclusiveDisplayPrice) {
        this.taxInclusiveDisplayPrice = taxInclusiveDisplayPrice;
    }

    public Double getDisplayPriceAfterCoupon() {
        return displayPriceAfterCoupon;
    }

    public void setDisplayPriceAfterCoupon(Double displayPriceAfterCoupon) {
        this.displayPriceAfterCoupon = displayPriceAfterCoupon;
    }

    public Double getTaxInclusiveDisplayPriceAfterCoupon() {
        return taxInclusiveDisplayPriceAfterCoupon;
    }

    public void setTaxInclusiveDisplayPriceAfterCoupon(Double taxInclusiveDisplayPriceAfterCoupon) {
        this.taxInclusiveDisplayPriceAfterCoupon = taxInclusiveDisplayPriceAfterCoupon;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getDistributionPlatform() {
        return distributionPlatform;
    }

    public void setDistributionPlatform(Integer distributionPlatform) {
        this.distributionPlatform = distributionPlatform;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getStoreProductId() {
        return storeProductId;
    }

    public void setStoreProductId(String storeProductId) {
        this.storeProductId = storeProductId;
    }

    public Double getAmount() {
        return displayPrice;
    }

    /**
     * Because this writes displayPrice, setAmount(null) also clears the value that
     * getRegularPrice, getFinalPrice and getPriceText fall back to.
     */
    public void setAmount(Double amount) {
        this.displayPrice = amount;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    /** The price before an offer: the amount unless set apart. */
    public Double getRegularPrice() {
        // For example, a null regularPrice and a displayPrice of 4.99 give 4.99. If both are null,
        // the result is null.
        return regularPrice != null ? regularPrice : displayPrice;
    }

    public void setRegularPrice(Double regularPrice) {
        this.regularPrice = regularPrice;
    }

    /** The price paid: the amount unless set apart. */
    public Double getFinalPrice() {
        // For example, a finalPrice of 3.99 gives 3.99 whatever displayPrice holds. A null
        // finalPrice gives displayPrice.
        return finalPrice != null ? finalPrice : displayPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Double getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(Double netPrice) {
        this.netPrice = netPrice;
    }

    public Double getGrossPrice() {
        return grossPrice;
    }

    public void setGrossPrice(Double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public Double getPeriodNetPrice() {
        return periodNetPrice;
    }

    public void setPeriodNetPrice(Double periodNetPrice) {
        this.periodNetPrice = periodNetPrice;
    }

    public Double getPeriodGrossPrice() {
        return periodGrossPrice;
    }

    public void setPeriodGrossPrice(Double periodGrossPrice) {
        this.periodGrossPrice = periodGrossPrice;
    }

    public Double getPriceWithVat() {
        return priceWithVat;
    }

    public void setPriceWithVat(Double priceWithVat) {
        this.priceWithVat = priceWithVat;
    }

    public Double getMonthlyPrice() {
        return monthlyPrice;
    }

    public void setMonthlyPrice(Double monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public Integer getCycles() {
        return cycles;
    }

    public void setCycles(Integer cycles) {
        this.cycles = cycles;
    }

    public boolean isBaseTier() {
        return isBaseTier;
    }

    public void setBaseTier(boolean isBaseTier) {
        this.isBaseTier = isBaseTier;
    }

    /** Free when so set or when the amount is zero. */
    public boolean isFree() {
        // The null check comes first because comparing a null Double with 0d would unbox it and
        // throw. For example, a displayPrice of 0.0 with the flag false gives true, while a null
        // displayPrice leaves only the flag to decide.
        return isFree || (displayPrice != null && displayPrice == 0d);
    }

    public void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    /** The store's text when one was set (a Google price), else the amount in its currency. */
    public String getPriceText() {
        // Any set priceText is returned as is, even an empty one. The result is null only when
        // both priceText and displayPrice are null. Otherwise displayPrice is formatted with
        // currencyCode, and a null code is passed as an empty string.
        if (priceText != null || displayPrice == null) return priceText;
        return com.calnovo.payments.domain.mapper.CurrencyFormatter.INSTANCE.formatPrice(currencyCode == null ? "" : currencyCode, displayPrice);
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public app.billing.Coupon getPromotion() {
        return promotion;
    }

    public void setPromotion(app.billing.Coupon promotion) {
        this.promotion = promotion;
    }

    public Price.Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Price.Coupon coupon) {
        this.coupon = coupon;
    }

    public boolean isFreeTrial() {
        return isFreeTrial;
    }

    public void setFreeTrial(boolean isFreeTrial) {
        this.isFreeTrial = isFreeTrial;
    }

    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public boolean isTosSalesUrlEnabled() {
        return isTosSalesUrlEnabled;
    }

    public void setTosSalesUrlEnabled(boolean isTosSalesUrlEnabled) {
        this.isTosSalesUrlEnabled = isTosSalesUrlEnabled;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public String getRegularCurrency() {
        return regularCurrency;
    }

    public void setRegularCurrency(String regularCurrency) {
        this.regularCurrency = regularCurrency;
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. A presence int of 0 means null
     * and consumes nothing further, and any other value means the value follows. Reading one slot
     * out of order would shift every later field.
     */
    protected Price(Parcel in) {
        id = in.readInt() == 0 ? null : in.readInt();
        publicationId = in.readInt() == 0 ? null : in.readInt();
        productId = in.readInt() == 0 ? null : in.readInt();
        productType = in.readInt() == 0 ? null : in.readInt();
        // A Boolean takes two ints: presence, then 1 for true or 0 for false. For example, true
        // arrives as 1, 1, false as 1, 0 and null as a single 0.
        defaultProduct = in.readInt() == 0 ? null : in.readInt() != 0;
        displayPrice = in.readInt() == 0 ? null : in.readDouble();
        taxInclusiveDisplayPrice = in.readInt() == 0 ? null : in.readDouble();
        displayPriceAfterCoupon = in.readInt() == 0 ? null : in.readDouble();
        taxInclusiveDisplayPriceAfterCoupon = in.readInt() == 0 ? null : in.readDouble();
        currencyCode = in.readString();
        currency = in.readString();
        distributionPlatform = in.readInt() == 0 ? null : in.readInt();
        taxRate = in.readInt() == 0 ? null : in.readDouble();
        tax = in.readInt() == 0 ? null : in.readDouble();
        sku = in.readString();
        storeProductId = in.readString();
        if (in.readInt() != 0) in.readDouble(); // the amount, written as displayPrice above
        originalPrice = in.readInt() == 0 ? null : in.readDouble();
        discountedPrice = in.readInt() == 0 ? null : in.readDouble();
        regularPrice = in.readInt() == 0 ? null : in.readDouble();
        finalPrice = in.readInt() == 0 ? null : in.readDouble();
        netPrice = in.readInt() == 0 ? null : in.readDouble();
        grossPrice = in.readInt() == 0 ? null : in.readDouble();
        periodNetPrice = in.readInt() == 0 ? null : in.readDouble();
        periodGrossPrice = in.readInt() == 0 ? null : in.readDouble();
        priceWithVat = in.readInt() == 0 ? null : in.readDouble();
        monthlyPrice = in.readInt() == 0 ? null : in.readDouble();
        cycles = in.readInt() == 0 ? null : in.readInt();
        // Any nonzero int reads as true, which matches the 1 that writeToParcel uses.
        isBaseTier = in.readInt() != 0;
        isFree = in.readInt() != 0;
        priceText = in.readString();
        // After its presence int, the promotion is read inline through the base CREATOR, which
        // consumes exactly the fields Coupon.writeToParcel put there.
        promotion = in.readInt() == 0 ? null : app.billing.Coupon.CREATOR.createFromParcel(in);
        // The coupon is read through Price.Coupon.CREATOR, so the field gets a Price.Coupon. Its
        // layout matches the base class because its constructor only calls super(in).
        coupon = in.readInt() == 0 ? null : Price.Coupon.CREATOR.createFromParcel(in);
        isFreeTrial = in.readInt() != 0;
        // The Offer is rebuilt from the single count int that writeToParcel wrote.
        offer = in.readInt() == 0 ? null : new Offer(in.readInt());
        isTosSalesUrlEnabled = in.readInt() != 0;
        basePrice = in.readInt() == 0 ? null : in.readDouble();
        regularCurrency = in.readString();
    }

    /**
     * Mirrors the constructor's order. Nullable boxes get a 0 for null, or a 1 followed by the
     * value, so a null box is never unboxed. Strings go straight to writeString, which accepts
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(id); }
        if (publicationId == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(publicationId); }
        if (productId == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(productId); }
        if (productType == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(productType); }
        // The Boolean is written as presence and then 1 or 0, matching the two reads in the
        // constructor.
        if (defaultProduct == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(defaultProduct ? 1 : 0); }
        if (displayPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(displayPrice); }
        if (taxInclusiveDisplayPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(taxInclusiveDisplayPrice); }
        if (displayPriceAfterCoupon == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(displayPriceAfterCoupon); }
        if (taxInclusiveDisplayPriceAfterCoupon == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(taxInclusiveDisplayPriceAfterCoupon); }
        dest.writeString(currencyCode);
        dest.writeString(currency);
        if (distributionPlatform == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(distributionPlatform); }
        if (taxRate == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(taxRate); }
        if (tax == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(tax); }
        dest.writeString(sku);
        dest.writeString(storeProductId);
        // This is the amount slot that the constructor reads and discards. It must be kept in both
        // methods, because removing it from only one would shift every field after it.
        if (displayPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(displayPrice); }
        if (originalPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(originalPrice); }
        if (discountedPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(discountedPrice); }
        if (regularPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(regularPrice); }
        if (finalPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(finalPrice); }
        if (netPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(netPrice); }
        if (grossPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(grossPrice); }
        if (periodNetPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(periodNetPrice); }
        if (periodGrossPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(periodGrossPrice); }
        if (priceWithVat == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(priceWithVat); }
        if (monthlyPrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(monthlyPrice); }
        if (cycles == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(cycles); }
        dest.writeInt(isBaseTier ? 1 : 0);
        dest.writeInt(isFree ? 1 : 0);
        dest.writeString(priceText);
        // The promotion is written inline with writeToParcel rather than writeParcelable, so no
        // class name is written and the reader must already know which CREATOR to use.
        if (promotion == null) { dest.writeInt(0); } else { dest.writeInt(1); promotion.writeToParcel(dest, flags); }
        if (coupon == null) { dest.writeInt(0); } else { dest.writeInt(1); coupon.writeToParcel(dest, flags); }
        dest.writeInt(isFreeTrial ? 1 : 0);
        // Only the count goes into the parcel. The constructor turns it back into an Offer.
        if (offer == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(offer.getCount()); }
        dest.writeInt(isTosSalesUrlEnabled ? 1 : 0);
        if (basePrice == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(basePrice); }
        dest.writeString(regularCurrency);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR to rebuild Price instances.
     */
    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    /**
     * The coupon as the price service sends it.
     */
    public static class Coupon extends app.billing.Coupon {
        public Coupon() {
        }

        /**
         * Delegates all reading to the base constructor, so this subclass adds no fields to the
         * parcel layout.
         */
        protected Coupon(Parcel in) {
            super(in);
        }

        /**
         * Its own CREATOR means createFromParcel yields a Price.Coupon rather than a base Coupon.
         * Writing still uses the inherited writeToParcel.
         */
        public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
            @Override
            public Coupon createFromParcel(Parcel in) {
                return new Coupon(in);
            }

            @Override
            public Coupon[] newArray(int size) {
                return new Coupon[size];
            }
        };
    }

    /**
     * An offer on a price: how many issues it covers.
     */
    public static class Offer {
        /**
         * The count is stored as given, with no range check.
         */
        private final int count;

        public Offer(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
