/*
 * Holds the answers of a domestic help verification form as flat String values that Jackson maps
 * to and from JSON. Each private field and its setter carry the same @JsonProperty key, so Jackson
 * binds both to one property. Reading JSON goes through the setters, and writing JSON reads the
 * annotated fields directly, which is why the class works without getters. Values are stored as
 * given, with no parsing, trimming or checks.
 */
package uttarpradesh.citizen.app.ui.services.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * No constructor is declared, so Java supplies the public no-argument one that Jackson uses to
 * create an instance before calling the setters. Adding a constructor with parameters would remove
 * it unless a no-argument one is also declared.
 */
public class DomesticHelpModel {

    /**
     * Every key is matched by exact spelling and case, so SERVANT_NAME and servant_name are
     * different properties. Renaming a key here changes the JSON this class reads and writes.
     */
    @JsonProperty("SERVANT_NAME")

    private String SERVANT_NAME;

    /**
     * This key's spelling differs from the neighbouring SERVANT_ keys. The field, the setter and
     * the JSON must all use this exact form, or the value lands in a separate property.
     */
    @JsonProperty("SERVENT_MOBILE")

    private String SERVENT_MOBILE;

    /**
     * Age is kept as a String, not a number, so no range or format is enforced here and it is
     * written back out as JSON text.
     */
    @JsonProperty("SERVANT_AGE")

    private String SERVANT_AGE;

    @JsonProperty("SERVANT_GENDER")

    private String SERVANT_GENDER;

    @JsonProperty("SERVANT_RELATIVE_NAME")

    private String SERVANT_RELATIVE_NAME;

    /**
     * The present address is split into a police station code, a district code and free-text
     * address, each stored independently.
     */
    @JsonProperty("SERVANT_PS_CD_PRE_ADD")

    private String SERVANT_PS_CD_PRE_ADD;

    @JsonProperty("SERVANT_DISTRICT_CD_PRE_ADD")

    private String SERVANT_DISTRICT_CD_PRE_ADD;

    @JsonProperty("SERVANT_ADDR_PRE_ADD")

    private String SERVANT_ADDR_PRE_ADD;

    /**
     * The permanent address uses the same three parts as the present one. The flag below is stored
     * alongside them, and nothing here copies the present values over when it is set.
     */
    @JsonProperty("SERVANT_PS_CD_PER_ADD")

    private String SERVANT_PS_CD_PER_ADD;

    @JsonProperty("SERVANT_DISTRICT_CD_PER_ADD")

    private String SERVANT_DISTRICT_CD_PER_ADD;

    @JsonProperty("SERVANT_ADDR_PER_ADD")

    private String SERVANT_ADDR_PER_ADD;

    @JsonProperty("SERVANT_IS_PERMANENT_SAME")

    private String SERVANT_IS_PERMANENT_SAME;

    /**
     * The current employer block holds name, mobile, station code, district code and address,
     * again as plain Strings.
     */
    @JsonProperty("CURR_EMPLOYER_NAME")

    private String CURR_EMPLOYER_NAME;

    @JsonProperty("EMPLOYER_MOBILE")

    private String EMPLOYER_MOBILE;

    @JsonProperty("CURR_EMPLOYER_PS_CD")

    private String CURR_EMPLOYER_PS_CD;

    @JsonProperty("CURR_EMPLOYER_DISTRICT_CD")

    private String CURR_EMPLOYER_DISTRICT_CD;

    @JsonProperty("CURR_EMPLOYER_ADD")

    private String CURR_EMPLOYER_ADD;

    /**
     * The record flag and CRIME_DETAILS are not tied together here, so details can be filled or
     * null whatever the flag says.
     */
    @JsonProperty("ANY_CRIMINAL_RECORD")

    private String ANY_CRIMINAL_RECORD;

    @JsonProperty("CRIME_DETAILS")

    private String CRIME_DETAILS;

    @JsonProperty("IS_AFFADAVIT")

    private String IS_AFFADAVIT;

    /**
     * Setters carry the same key as their field so Jackson merges them into one property; if the
     * two names differed, the JSON would gain an extra key. Each setter only assigns, so a null
     * argument is stored and replaces any earlier value.
     */
    @JsonProperty("SERVANT_NAME")
    public void setSERVANT_NAME(String SERVANT_NAME) {
        this.SERVANT_NAME = SERVANT_NAME;
    }
    @JsonProperty("SERVENT_MOBILE")
    public void setSERVENT_MOBILE(String SERVENT_MOBILE) {
        this.SERVENT_MOBILE = SERVENT_MOBILE;
    }
    @JsonProperty("SERVANT_AGE")
    public void setSERVANT_AGE(String SERVANT_AGE) {
        this.SERVANT_AGE = SERVANT_AGE;
    }
    @JsonProperty("SERVANT_GENDER")
    public void setSERVANT_GENDER(String SERVANT_GENDER) {
        this.SERVANT_GENDER = SERVANT_GENDER;
    }
    @JsonProperty("SERVANT_RELATIVE_NAME")
    public void setSERVANT_RELATIVE_NAME(String SERVANT_RELATIVE_NAME) {
        this.SERVANT_RELATIVE_NAME = SERVANT_RELATIVE_NAME;
    }
    @JsonProperty("SERVANT_PS_CD_PRE_ADD")
    public void setSERVANT_PS_CD_PRE_ADD(String SERVANT_PS_CD_PRE_ADD) {
        this.SERVANT_PS_CD_PRE_ADD = SERVANT_PS_CD_PRE_ADD;
    }
    @JsonProperty("SERVANT_DISTRICT_CD_PRE_ADD")
    public void setSERVANT_DISTRICT_CD_PRE_ADD(String SERVANT_DISTRICT_CD_PRE_ADD) {
        this.SERVANT_DISTRICT_CD_PRE_ADD = SERVANT_DISTRICT_CD_PRE_ADD;
    }
    @JsonProperty("SERVANT_ADDR_PRE_ADD")
    public void setSERVANT_ADDR_PRE_ADD(String SERVANT_ADDR_PRE_ADD) {
        this.SERVANT_ADDR_PRE_ADD = SERVANT_ADDR_PRE_ADD;
    }
    @JsonProperty("SERVANT_PS_CD_PER_ADD")
    public void setSERVANT_PS_CD_PER_ADD(String SERVANT_PS_CD_PER_ADD) {
        this.SERVANT_PS_CD_PER_ADD = SERVANT_PS_CD_PER_ADD;
    }
    @JsonProperty("SERVANT_DISTRICT_CD_PER_ADD")
    public void setSERVANT_DISTRICT_CD_PER_ADD(String SERVANT_DISTRICT_CD_PER_ADD) {
        this.SERVANT_DISTRICT_CD_PER_ADD = SERVANT_DISTRICT_CD_PER_ADD;
    }
    @JsonProperty("SERVANT_ADDR_PER_ADD")
    public void setSERVANT_ADDR_PER_ADD(String SERVANT_ADDR_PER_ADD) {
        this.SERVANT_ADDR_PER_ADD = SERVANT_ADDR_PER_ADD;
    }
    @JsonProperty("SERVANT_IS_PERMANENT_SAME")
    public void setSERVANT_IS_PERMANENT_SAME(String SERVANT_IS_PERMANENT_SAME) {
        this.SERVANT_IS_PERMANENT_SAME = SERVANT_IS_PERMANENT_SAME;
    }
    @JsonProperty("CURR_EMPLOYER_NAME")
    public void setCURR_EMPLOYER_NAME(String CURR_EMPLOYER_NAME) {
        this.CURR_EMPLOYER_NAME = CURR_EMPLOYER_NAME;
    }
    @JsonProperty("EMPLOYER_MOBILE")
    public void setEMPLOYER_MOBILE(String EMPLOYER_MOBILE) {
        this.EMPLOYER_MOBILE = EMPLOYER_MOBILE;
    }
    @JsonProperty("CURR_EMPLOYER_PS_CD")
    public void setCURR_EMPLOYER_PS_CD(String CURR_EMPLOYER_PS_CD) {
        this.CURR_EMPLOYER_PS_CD = CURR_EMPLOYER_PS_CD;
    }
    @JsonProperty("CURR_EMPLOYER_DISTRICT_CD")
    public void setCURR_EMPLOYER_DISTRICT_CD(String CURR_EMPLOYER_DISTRICT_CD) {
        this.CURR_EMPLOYER_DISTRICT_CD = CURR_EMPLOYER_DISTRICT_CD;
    }
    @JsonProperty("CURR_EMPLOYER_ADD")
    public void setCURR_EMPLOYER_ADD(String CURR_EMPLOYER_ADD) {
        this.CURR_EMPLOYER_ADD = CURR_EMPLOYER_ADD;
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
     * A key absent from the JSON leaves its field null, since no setter is called for it.
     */
    @JsonProperty("IS_AFFADAVIT")
    public void setIS_AFFADAVIT(String IS_AFFADAVIT) {
        this.IS_AFFADAVIT = IS_AFFADAVIT;
    }
}
