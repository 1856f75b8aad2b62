/*
 * Read-only holder for one payment challan record that Jackson fills from JSON, each private field
 * bound through @JsonProperty to the upper-case key matching its name.
 */
package uttarpradesh.citizen.app.ui;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * There are no setters: Jackson writes the annotated private fields directly after using the
 * implicit no-argument constructor, and a key missing from the JSON leaves its field null.
 */
public class PaymentChallanModel {

    @JsonProperty("BANK_TRANSACTION_ID")
    private String BANK_TRANSACTION_ID;

    @JsonProperty("BANKTRANSTIMESTAMP")
    private String BANKTRANSTIMESTAMP;

    /**
     * The amount and bank timestamp are kept as unparsed strings, so callers must convert them.
     */
    @JsonProperty("AMOUNT")
    private String AMOUNT;

    @JsonProperty("CHALLANREF_ID")
    private String CHALLANREF_ID;

    @JsonProperty("SERVICE_REQUEST_NO")
    private String SERVICE_REQUEST_NO;

    @JsonProperty("BANKTRANSACTIONSTATUS")
    private String BANKTRANSACTIONSTATUS;

    @JsonProperty("CHALLAN_NO")
    private String CHALLAN_NO;

    public String getAMOUNT() {
        return AMOUNT;
    }

    public String getBANKTRANSACTIONSTATUS() {
        return BANKTRANSACTIONSTATUS;
    }

    public String getBANKTRANSTIMESTAMP() {
        return BANKTRANSTIMESTAMP;
    }

    public String getBANK_TRANSACTION_ID() {
        return BANK_TRANSACTION_ID;
    }

    public String getCHALLANREF_ID() {
        return CHALLANREF_ID;
    }

    public String getCHALLAN_NO() {
        return CHALLAN_NO;
    }

    public String getSERVICE_REQUEST_NO() {
        return SERVICE_REQUEST_NO;
    }
}
