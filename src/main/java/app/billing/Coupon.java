/*
 * Holds a coupon or promotion in nullable fields that are filled through setters, and moves
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel share one
 * layout. Each boxed number is a presence int, 0 or 1, followed by the value only when present,
 * while strings go in directly because Parcel carries null strings. Price.Coupon extends this
 * class and reuses the same layout, and Price writes both kinds inline inside its own parcel.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon or promotion applied to a price. Promotion type 3 carries a subscription
 * duration in amount.
 */
public class Coupon implements Parcelable {

    /**
     * The fields are boxed so that a value never sent stays null. The no-argument constructor
     * leaves every field null.
     */
    private Integer id;
    private String name;
    private Integer type;
    private Double amount;
    private Double value;
    private Double amountOne;
    private Double amountTwo;
    private String priceCurrency;
    private String campaignId;
    private String campaignCode;

    private String promoText;
    private Double quantity;

    public Coupon() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getAmountOne() {
        return amountOne;
    }

    public void setAmountOne(Double amountOne) {
        this.amountOne = amountOne;
    }

    public Double getAmountTwo() {
        return amountTwo;
    }

    public void setAmountTwo(Double amountTwo) {
        this.amountTwo = amountTwo;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. For example, a null id was
     * written as a single 0, so the constructor reads 0 and takes no second int. An id of 5 was
     * written as 1 then 5. The constructor is protected so Price.Coupon can reuse it.
     */
    protected Coupon(Parcel in) {
        id = in.readInt() == 0 ? null : in.readInt();
        name = in.readString();
        type = in.readInt() == 0 ? null : in.readInt();
        amount = in.readInt() == 0 ? null : in.readDouble();
        value = in.readInt() == 0 ? null : in.readDouble();
        amountOne = in.readInt() == 0 ? null : in.readDouble();
        amountTwo = in.readInt() == 0 ? null : in.readDouble();
        priceCurrency = in.readString();
        campaignId = in.readString();
        campaignCode = in.readString();
        promoText = in.readString();
        quantity = in.readInt() == 0 ? null : in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null check comes before writeInt(id) because unboxing a null Integer would throw,
        // and the lone 0 is what the constructor expects for null.
        if (id == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(id); }
        dest.writeString(name);
        if (type == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeInt(type); }
        if (amount == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(amount); }
        if (value == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(value); }
        if (amountOne == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(amountOne); }
        if (amountTwo == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(amountTwo); }
        dest.writeString(priceCurrency);
        dest.writeString(campaignId);
        dest.writeString(campaignCode);
        dest.writeString(promoText);
        // Quantity is written last, so it must stay last in the constructor too. Any new field has
        // to be added at the same place in both methods.
        if (quantity == null) { dest.writeInt(0); } else { dest.writeInt(1); dest.writeDouble(quantity); }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR to rebuild instances from a
     * parcel.
     */
    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            // Parcel uses newArray to size an array of Coupons. The slots start as null.
            return new Coupon[size];
        }
    };
}
