/*
 * Jackson-mapped details of one lost item: an item id, a serial number and up to three pairs of
 * identifier name and value. Each is bound to its JSON key by @JsonProperty and exposed through
 * getters and setters.
 */
package uttarpradesh.citizen.app.ui.lostArticle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Keys not declared here are skipped while reading, instead of making the read fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LostItemDetail {

    @JsonProperty("ITEM_ID")
    private String itemId;
    /**
     * This is a primitive int, so an item read without ITEM_SR_NUM keeps 0.
     */
    @JsonProperty("ITEM_SR_NUM")
    private int iTEM_SR_NUM;
    /**
     * First identifier pair: this field holds UNIQUE_ID1 and the next field holds its value. The
     * fields for pairs 2 and 3 follow the same shape.
     */
    @JsonProperty("UNIQUE_ID1")
    private String uNIQUE_ID;
    @JsonProperty("UNIQUE_ID1_VALUE")
    private String uNIQUE_ID1_VALUE;
    @JsonProperty("UNIQUE_ID2")
    private String uNIQUE_ID2;
    @JsonProperty("UNIQUE_ID2_VALUE")
    private String uNIQUE_ID2_VALUE;
    @JsonProperty("UNIQUE_ID3")
    private String uNIQUE_ID3;
    @JsonProperty("UNIQUE_ID3_VALUE")
    private String uNIQUE_ID3_VALUE;

    public String getiTEM_ID() {
        return itemId;
    }

    public int getiTEM_SR_NUM() {
        return iTEM_SR_NUM;
    }

    public String getuNIQUE_ID() {
        return uNIQUE_ID;
    }

    public String getuNIQUE_ID1_VALUE() {
        return uNIQUE_ID1_VALUE;
    }

    public String getuNIQUE_ID2() {
        return uNIQUE_ID2;
    }

    public String getuNIQUE_ID2_VALUE() {
        return uNIQUE_ID2_VALUE;
    }

    public String getuNIQUE_ID3() {
        return uNIQUE_ID3;
    }

    public String getuNIQUE_ID3_VALUE() {
        return uNIQUE_ID3_VALUE;
    }

    public void setiTEM_ID(String iTEM_ID) {
        this.itemId = iTEM_ID;
    }

    public void setiTEM_SR_NUM(int iTEM_SR_NUM) {
        this.iTEM_SR_NUM = iTEM_SR_NUM;
    }

    public void setuNIQUE_ID(String uNIQUE_ID) {
        this.uNIQUE_ID = uNIQUE_ID;
    }

    public void setuNIQUE_ID1_VALUE(String uNIQUE_ID1_VALUE) {
        this.uNIQUE_ID1_VALUE = uNIQUE_ID1_VALUE;
    }

    public void setuNIQUE_ID2(String uNIQUE_ID2) {
        this.uNIQUE_ID2 = uNIQUE_ID2;
    }

    public void setuNIQUE_ID2_VALUE(String uNIQUE_ID2_VALUE) {
        this.uNIQUE_ID2_VALUE = uNIQUE_ID2_VALUE;
    }

    public void setuNIQUE_ID3(String uNIQUE_ID3) {
        this.uNIQUE_ID3 = uNIQUE_ID3;
    }

    public void setuNIQUE_ID3_VALUE(String uNIQUE_ID3_VALUE) {
        this.uNIQUE_ID3_VALUE = uNIQUE_ID3_VALUE;
    }
}
