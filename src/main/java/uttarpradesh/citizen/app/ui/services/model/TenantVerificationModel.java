/*
 * Models a tenant verification submission as String properties that Jackson reads from and writes
 * to JSON: tenant details, present and permanent addresses, tenancy purpose, owner details, an
 * attached file and declarations. The field and setter for each property share one @JsonProperty
 * key. Deserialization calls the setters, while serialization reads the annotated private fields,
 * so no getters exist. Nothing here validates or relates fields; each setter stores what it gets.
 */
package uttarpradesh.citizen.app.ui.services.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * No constructor is declared, so the default public no-argument constructor lets Jackson create an
 * empty instance and then fill it through the setters.
 */
public class TenantVerificationModel {
    @JsonProperty("TENANT_NAME")
    private String TENANT_NAME;

    /**
     * Age and mobile are Strings, so leading zeros, plus signs or empty text survive unchanged and
     * no range is enforced.
     */
    @JsonProperty("TENANT_AGE")
    private String TENANT_AGE;

    @JsonProperty("TENANT_GENDER")
    private String TENANT_GENDER;

    @JsonProperty("TENANT_RELATIVE_NAME")
    private String TENANT_RELATIVE_NAME;

    @JsonProperty("TENANT_OCCUPATION")
    private String TENANT_OCCUPATION;

    @JsonProperty("TENANT_MOBILE")
    private String TENANT_MOBILE;

    /**
     * The present address is held as a station code, a district code and a first address line.
     */
    @JsonProperty("TENANT_PS_CD_PRESENT")
    private String TENANT_PS_CD_PRESENT;


    @JsonProperty("TENANT_DISTRICT_CD_PRESENT")
    private String TENANT_DISTRICT_CD_PRESENT;

    @JsonProperty("TENANT_ADDRESSLINE1_PRESENT")
    private String TENANT_ADDRESSLINE1_PRESENT;

    /**
     * The same-as-permanent flag is only stored; when it is set, this class does not fill the
     * permanent fields below from the present ones.
     */
    @JsonProperty("TENANT_ADD_SAME_AS_PERMANENT")
    private String TENANT_ADD_SAME_AS_PERMANENT;

    @JsonProperty("TENANT_PS_CD_PERMANENT")
    private String TENANT_PS_CD_PERMANENT;

    @JsonProperty("TENANT_DISTRICT_CD_PERMANENT")
    private String TENANT_DISTRICT_CD_PERMANENT;

    @JsonProperty("TENANT_ADDRESSLINE1_PERMANENT")
    private String TENANT_ADDRESSLINE1_PERMANENT;

    /**
     * Purpose and commercial details are independent: details are kept even if the purpose given
     * is not commercial, and may be null when it is.
     */
    @JsonProperty("TENANCY_PURPOSE")
    private String TENANCY_PURPOSE;

    @JsonProperty("COMMERCIAL_PURPOSE_DETAILS")
    private String COMMERCIAL_PURPOSE_DETAILS;

    @JsonProperty("IS_INFO_PROVIDED_TRUE")
    private String IS_INFO_PROVIDED_TRUE;

    /**
     * Owner details carry their own station and district codes, which are distinct properties from
     * the tenant's codes even when the values match.
     */
    @JsonProperty("OWNER_NAME")
    private String OWNER_NAME;

    @JsonProperty("OWNER_PS_CD")
    private String OWNER_PS_CD;

    @JsonProperty("OWNER_DISTRICT_CD")
    private String OWNER_DISTRICT_CD;

    @JsonProperty("OWNER_ADDRESSLINE1_ADDRESS")
    private String OWNER_ADDRESSLINE1_ADDRESS;

    @JsonProperty("OWNER_OCCUPATION")
    private String OWNER_OCCUPATION;

    @JsonProperty("OWNER_MOBILE")
    private String OWNER_MOBILE;

    /**
     * These file keys have no underscores, unlike most other keys. The annotation fixes that exact
     * spelling, so they cannot be aligned with the employee model's UPLOAD_FILE, FILE_NAME and
     * FILE_SIZE without changing the JSON.
     */
    @JsonProperty("UPLOADEDFILE")
    private String UPLOADEDFILE;

    @JsonProperty("FILENAME")
    private String FILENAME;

    @JsonProperty("FILESIZE")
    private String FILESIZE;

    /**
     * These use the same key names as the domestic help model's crime fields, but the two classes
     * share no type, so a change to one does not reach the other.
     */
    @JsonProperty("ANY_CRIMINAL_RECORD")
    private String ANY_CRIMINAL_RECORD;

    @JsonProperty("CRIME_DETAILS")
    private String CRIME_DETAILS;

    @JsonProperty("WILLINGCHK")
    private String WILLINGCHK;

    /**
     * Each setter's annotation must match its field's key; with differing keys Jackson would
     * expose two properties for one value.
     */
    @JsonProperty("TENANT_NAME")
    public void setTENANT_NAME(String TENANT_NAME) {
        this.TENANT_NAME = TENANT_NAME;
    }
    @JsonProperty("TENANT_AGE")
    public void setTENANT_AGE(String TENANT_AGE) {
        this.TENANT_AGE = TENANT_AGE;
    }
    @JsonProperty("TENANT_GENDER")
    public void setTENANT_GENDER(String TENANT_GENDER) {
        this.TENANT_GENDER = TENANT_GENDER;
    }
    @JsonProperty("TENANT_RELATIVE_NAME")
    public void setTENANT_RELATIVE_NAME(String TENANT_RELATIVE_NAME) {
        this.TENANT_RELATIVE_NAME = TENANT_RELATIVE_NAME;
    }
    @JsonProperty("TENANT_OCCUPATION")
    public void setTENANT_OCCUPATION(String TENANT_OCCUPATION) {
        this.TENANT_OCCUPATION = TENANT_OCCUPATION;
    }
    @JsonProperty("TENANT_MOBILE")
    public void setTENANT_MOBILE(String TENANT_MOBILE) {
        this.TENANT_MOBILE = TENANT_MOBILE;
    }
    @JsonProperty("TENANT_PS_CD_PRESENT")
    public void setTENANT_PS_CD_PRESENT(String TENANT_PS_CD_PRESENT) {
        this.TENANT_PS_CD_PRESENT = TENANT_PS_CD_PRESENT;
    }
    @JsonProperty("TENANT_DISTRICT_CD_PRESENT")
    public void setTENANT_DISTRICT_CD_PRESENT(String TENANT_DISTRICT_CD_PRESENT) {
        this.TENANT_DISTRICT_CD_PRESENT = TENANT_DISTRICT_CD_PRESENT;
    }
    @JsonProperty("TENANT_ADDRESSLINE1_PRESENT")
    public void setTENANT_ADDRESSLINE1_PRESENT(String TENANT_ADDRESSLINE1_PRESENT) {
        this.TENANT_ADDRESSLINE1_PRESENT = TENANT_ADDRESSLINE1_PRESENT;
    }
    @JsonProperty("TENANT_ADD_SAME_AS_PERMANENT")
    public void setTENANT_ADD_SAME_AS_PERMANENT(String TENANT_ADD_SAME_AS_PERMANENT) {
        this.TENANT_ADD_SAME_AS_PERMANENT = TENANT_ADD_SAME_AS_PERMANENT;
    }
    @JsonProperty("TENANT_PS_CD_PERMANENT")
    public void setTENANT_PS_CD_PERMANENT(String TENANT_PS_CD_PERMANENT) {
        this.TENANT_PS_CD_PERMANENT = TENANT_PS_CD_PERMANENT;
    }
    @JsonProperty("TENANT_DISTRICT_CD_PERMANENT")
    public void setTENANT_DISTRICT_CD_PERMANENT(String TENANT_DISTRICT_CD_PERMANENT) {
        this.TENANT_DISTRICT_CD_PERMANENT = TENANT_DISTRICT_CD_PERMANENT;
    }
    @JsonProperty("TENANT_ADDRESSLINE1_PERMANENT")
    public void setTENANT_ADDRESSLINE1_PERMANENT(String TENANT_ADDRESSLINE1_PERMANENT) {
        this.TENANT_ADDRESSLINE1_PERMANENT = TENANT_ADDRESSLINE1_PERMANENT;
    }
    @JsonProperty("TENANCY_PURPOSE")
    public void setTENANCY_PURPOSE(String TENANCY_PURPOSE) {
        this.TENANCY_PURPOSE = TENANCY_PURPOSE;
    }
    @JsonProperty("COMMERCIAL_PURPOSE_DETAILS")
    public void setCOMMERCIAL_PURPOSE_DETAILS(String COMMERCIAL_PURPOSE_DETAILS) {
        this.COMMERCIAL_PURPOSE_DETAILS = COMMERCIAL_PURPOSE_DETAILS;
    }
    @JsonProperty("IS_INFO_PROVIDED_TRUE")
    public void setIS_INFO_PROVIDED_TRUE(String IS_INFO_PROVIDED_TRUE) {
        this.IS_INFO_PROVIDED_TRUE = IS_INFO_PROVIDED_TRUE;
    }
    @JsonProperty("OWNER_NAME")
    public void setOWNER_NAME(String OWNER_NAME) {
        this.OWNER_NAME = OWNER_NAME;
    }
    @JsonProperty("OWNER_PS_CD")
    public void setOWNER_PS_CD(String OWNER_PS_CD) {
        this.OWNER_PS_CD = OWNER_PS_CD;
    }
    @JsonProperty("OWNER_DISTRICT_CD")
    public void setOWNER_DISTRICT_CD(String OWNER_DISTRICT_CD) {
        this.OWNER_DISTRICT_CD = OWNER_DISTRICT_CD;
    }
    @JsonProperty("OWNER_ADDRESSLINE1_ADDRESS")
    public void setOWNER_ADDRESSLINE1_ADDRESS(String OWNER_ADDRESSLINE1_ADDRESS) {
        this.OWNER_ADDRESSLINE1_ADDRESS = OWNER_ADDRESSLINE1_ADDRESS;
    }
    @JsonProperty("OWNER_OCCUPATION")
    public void setOWNER_OCCUPATION(String OWNER_OCCUPATION) {
        this.OWNER_OCCUPATION = OWNER_OCCUPATION;
    }
    @JsonProperty("OWNER_MOBILE")
    public void setOWNER_MOBILE(String OWNER_MOBILE) {
        this.OWNER_MOBILE = OWNER_MOBILE;
    }
    /**
     * File content, name and size are assigned as received, without decoding and without checking
     * the size against the content.
     */
    @JsonProperty("UPLOADEDFILE")
    public void setUPLOADEDFILE(String UPLOADEDFILE) {
        this.UPLOADEDFILE = UPLOADEDFILE;
    }
    @JsonProperty("FILENAME")
    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }
    @JsonProperty("FILESIZE")
    public void setFILESIZE(String FILESIZE) {
        this.FILESIZE = FILESIZE;
    }
    @JsonProperty("ANY_CRIMINAL_RECORD")
    public void setANY_CRIMINAL_RECORD(String ANY_CRIMINAL_RECORD) {
        this.ANY_CRIMINAL_RECORD = ANY_CRIMINAL_RECORD;
    }
    @JsonProperty("CRIME_DETAILS")
    public void setCRIME_DETAILS(String CRIME_DETAILS) {
        this.CRIME_DETAILS = CRIME_DETAILS;
    }
    /**
     * Every setter accepts null, and a key missing from the JSON leaves its field null because
     * that setter is never invoked.
     */
    @JsonProperty("WILLINGCHK")
    public void setWILLINGCHK(String WILLINGCHK) {
        this.WILLINGCHK = WILLINGCHK;
    }
}
