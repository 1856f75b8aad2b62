/*
 * Carries the fields of an employee verification request as String values bound to JSON by
 * Jackson: employer, employee, addresses, an attached file and declarations. Each field and setter
 * share one @JsonProperty key. Incoming JSON is applied through the setters, and outgoing JSON is
 * taken from the annotated private fields, so no getters are needed. The class keeps no logic
 * between fields: every setter just stores its argument.
 */
package uttarpradesh.citizen.app.ui.services.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Without a declared constructor, Java provides the public no-argument one that Jackson needs to
 * instantiate the class before applying setters.
 */
public class EmployeeVerificationModel {

    /**
     * Keys mix EMPLR_ and EMP_ prefixes and are matched exactly as written, case included. A
     * renamed field or setter keeps working only while its annotation keeps the old key.
     */
    @JsonProperty("CURR_EMPLR_NAME")
    private String CURR_EMPLR_NAME;

    @JsonProperty("EMP_EMAIL")
    private String EMP_EMAIL;

    @JsonProperty("EMPLR_MOBILE")
    private String EMPLR_MOBILE;

    /**
     * Mobile and phone are separate properties, and neither is checked for digits or length.
     */
    @JsonProperty("EMPLR_PHONE")
    private String EMPLR_PHONE;


    @JsonProperty("EMPLR_VILLAGE")
    private String EMPLR_VILLAGE;

    @JsonProperty("EMPLR_PSCD")
    private String EMPLR_PSCD;

    @JsonProperty("EMP_MOBILE")
    private String EMP_MOBILE;

    @JsonProperty("DEPT_NAME")
    private String DEPT_NAME;

    @JsonProperty("ORG_TYPE")
    private String ORG_TYPE;

    @JsonProperty("EMP_ROLE")
    private String EMP_ROLE;

    @JsonProperty("EMP_NAME")
    private String EMP_NAME;

    @JsonProperty("EMP_RELATIVE_NAME")
    private String EMP_RELATIVE_NAME;

    @JsonProperty("EMP_AGE")
    private String EMP_AGE;

    @JsonProperty("EMPLR_EMAIL")
    private String EMPLR_EMAIL;

    @JsonProperty("EMP_GENDER")
    private String EMP_GENDER;

    /**
     * The present address is a station code plus village text, and the permanent pair follows. The
     * same-address flag between them is never used here to fill the permanent fields.
     */
    @JsonProperty("EMP_PRESENT_PSCD")
    private String EMP_PRESENT_PSCD;

    @JsonProperty("EMP_PRESENT_VILLAGE")
    private String EMP_PRESENT_VILLAGE;

    @JsonProperty("EMP_PERMANENT_PSCD")
    private String EMP_PERMANENT_PSCD;

    @JsonProperty("EMP_PRESENT_ISPERMADDRSAME")
    private String EMP_PRESENT_ISPERMADDRSAME;

    @JsonProperty("EMP_PERMANENT_VILLAGE")
    private String EMP_PERMANENT_VILLAGE;

    @JsonProperty("EMP_BIRTH_PLACE")
    private String EMP_BIRTH_PLACE;

    /**
     * The address-proof document type is followed by the uploaded content with its name and size.
     * All are Strings, so the size is text rather than a number and nothing checks it against the
     * content.
     */
    @JsonProperty("ADDR_VERF_DOCTYPE")
    private String ADDR_VERF_DOCTYPE;

    @JsonProperty("UPLOAD_FILE")
    private String UPLOAD_FILE;

    @JsonProperty("FILE_NAME")
    private String FILE_NAME;

    @JsonProperty("FILE_SIZE")
    private String FILE_SIZE;

    /**
     * The criminal flag and the crime detail are independent fields, and the model does not
     * require details when the flag is set.
     */
    @JsonProperty("IS_EMP_CRIMINAL")
    private String IS_EMP_CRIMINAL;

    @JsonProperty("EMP_CRIME_DETAIL")
    private String EMP_CRIME_DETAIL;

    /**
     * Consent and declaration answers are kept as given text, not as booleans, so their allowed
     * values are whatever the sender supplies.
     */
    @JsonProperty("WILLING_FOR_CHARACTER")
    private String WILLING_FOR_CHARACTER;

    @JsonProperty("DECLARATION")
    private String DECLARATION;

    /**
     * Setter annotations repeat the field keys; keeping both identical makes Jackson treat them as
     * one property rather than two.
     */
    @JsonProperty("CURR_EMPLR_NAME")
    public void setCURR_EMPLR_NAME(String CURR_EMPLR_NAME) {
        this.CURR_EMPLR_NAME = CURR_EMPLR_NAME;
    }
    @JsonProperty("EMP_EMAIL")
    public void setEMP_EMAIL(String EMP_EMAIL) {
        this.EMP_EMAIL = EMP_EMAIL;
    }
    @JsonProperty("EMPLR_MOBILE")
    public void setEMPLR_MOBILE(String EMPLR_MOBILE) {
        this.EMPLR_MOBILE = EMPLR_MOBILE;
    }
    @JsonProperty("EMPLR_PHONE")
    public void setEMPLR_PHONE(String EMPLR_PHONE) {
        this.EMPLR_PHONE = EMPLR_PHONE;
    }
    @JsonProperty("EMPLR_VILLAGE")
    public void setEMPLR_VILLAGE(String EMPLR_VILLAGE) {
        this.EMPLR_VILLAGE = EMPLR_VILLAGE;
    }
    @JsonProperty("EMPLR_PSCD")
    public void setEMPLR_PSCD(String EMPLR_PSCD) {
        this.EMPLR_PSCD = EMPLR_PSCD;
    }
    @JsonProperty("EMP_MOBILE")
    public void setEMP_MOBILE(String EMP_MOBILE) {
        this.EMP_MOBILE = EMP_MOBILE;
    }
    @JsonProperty("DEPT_NAME")
    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }
    @JsonProperty("ORG_TYPE")
    public void setORG_TYPE(String ORG_TYPE) {
        this.ORG_TYPE = ORG_TYPE;
    }
    @JsonProperty("EMP_ROLE")
    public void setEMP_ROLE(String EMP_ROLE) {
        this.EMP_ROLE = EMP_ROLE;
    }
    @JsonProperty("EMP_NAME")
    public void setEMP_NAME(String EMP_NAME) {
        this.EMP_NAME = EMP_NAME;
    }
    @JsonProperty("EMP_RELATIVE_NAME")
    public void setEMP_RELATIVE_NAME(String EMP_RELATIVE_NAME) {
        this.EMP_RELATIVE_NAME = EMP_RELATIVE_NAME;
    }
    @JsonProperty("EMP_AGE")
    public void setEMP_AGE(String EMP_AGE) {
        this.EMP_AGE = EMP_AGE;
    }
    @JsonProperty("EMPLR_EMAIL")
    public void setEMPLR_EMAIL(String EMPLR_EMAIL) {
        this.EMPLR_EMAIL = EMPLR_EMAIL;
    }
    @JsonProperty("EMP_GENDER")
    public void setEMP_GENDER(String EMP_GENDER) {
        this.EMP_GENDER = EMP_GENDER;
    }
    @JsonProperty("EMP_PRESENT_PSCD")
    public void setEMP_PRESENT_PSCD(String EMP_PRESENT_PSCD) {
        this.EMP_PRESENT_PSCD = EMP_PRESENT_PSCD;
    }
    @JsonProperty("EMP_PRESENT_VILLAGE")
    public void setEMP_PRESENT_VILLAGE(String EMP_PRESENT_VILLAGE) {
        this.EMP_PRESENT_VILLAGE = EMP_PRESENT_VILLAGE;
    }
    @JsonProperty("EMP_PERMANENT_PSCD")
    public void setEMP_PERMANENT_PSCD(String EMP_PERMANENT_PSCD) {
        this.EMP_PERMANENT_PSCD = EMP_PERMANENT_PSCD;
    }

    /**
     * Any setter may receive null and stores it as is, overwriting an earlier value.
     */
    @JsonProperty("EMP_PRESENT_ISPERMADDRSAME")
    public void setEMP_PRESENT_ISPERMADDRSAME(String EMP_PRESENT_ISPERMADDRSAME) {
        this.EMP_PRESENT_ISPERMADDRSAME = EMP_PRESENT_ISPERMADDRSAME;
    }
    @JsonProperty("EMP_PERMANENT_VILLAGE")
    public void setEMP_PERMANENT_VILLAGE(String EMP_PERMANENT_VILLAGE) {
        this.EMP_PERMANENT_VILLAGE = EMP_PERMANENT_VILLAGE;
    }
    @JsonProperty("EMP_BIRTH_PLACE")
    public void setEMP_BIRTH_PLACE(String EMP_BIRTH_PLACE) {
        this.EMP_BIRTH_PLACE = EMP_BIRTH_PLACE;
    }
    @JsonProperty("ADDR_VERF_DOCTYPE")
    public void setADDR_VERF_DOCTYPE(String ADDR_VERF_DOCTYPE) {
        this.ADDR_VERF_DOCTYPE = ADDR_VERF_DOCTYPE;
    }
    /**
     * The file content arrives as a single String and is assigned unchanged, with no decoding or
     * length limit applied.
     */
    @JsonProperty("UPLOAD_FILE")
    public void setUPLOAD_FILE(String UPLOAD_FILE) {
        this.UPLOAD_FILE = UPLOAD_FILE;
    }

    @JsonProperty("FILE_NAME")
    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }
    @JsonProperty("FILE_SIZE")
    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }
    @JsonProperty("IS_EMP_CRIMINAL")
    public void setIS_EMP_CRIMINAL(String IS_EMP_CRIMINAL) {
        this.IS_EMP_CRIMINAL = IS_EMP_CRIMINAL;
    }
    @JsonProperty("EMP_CRIME_DETAIL")
    public void setEMP_CRIME_DETAIL(String EMP_CRIME_DETAIL) {
        this.EMP_CRIME_DETAIL = EMP_CRIME_DETAIL;
    }
    @JsonProperty("WILLING_FOR_CHARACTER")
    public void setWILLING_FOR_CHARACTER(String WILLING_FOR_CHARACTER) {
        this.WILLING_FOR_CHARACTER = WILLING_FOR_CHARACTER;
    }
    /**
     * Fields with no matching key in the input stay null, because their setters are never called.
     */
    @JsonProperty("DECLARATION")
    public void setDECLARATION(String DECLARATION) {
        this.DECLARATION = DECLARATION;
    }

}
