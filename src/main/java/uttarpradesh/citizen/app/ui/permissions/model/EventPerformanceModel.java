/*
 * Holds an event or performance application as strings for Jackson. Each private field is tied to
 * a JSON key by @JsonProperty, and that annotation also lets Jackson see the field even though the
 * class has setters only and no getters. Seven fields are named differently from their keys, so a
 * maintainer must go by the annotation, not the field name, when matching server data. Every
 * value, including flags, counts and sizes, is a String, so the class does no format or range
 * checking and leaves unset fields null.
 */
package uttarpradesh.citizen.app.ui.permissions.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EventPerformanceModel {

    /**
     * The field name and the key differ: this field maps to ORGANIZER_NAME.
     */
    @JsonProperty("ORGANIZER_NAME")
    private String ORGNIZATION_NAME_ADD;

    @JsonProperty("LOCATION_AREA")
    private String LOCATION_AREA;

    @JsonProperty("IS_FIRE_DEPT_CLEARANCE")
    private String IS_FIRE_DEPT_CLEARANCE;

    @JsonProperty("EXPECTED_CROWD")
    private String EXPECTED_CROWD;

    /**
     * Size, file name and file content are three separate strings; nothing here keeps them
     * consistent with each other.
     */
    @JsonProperty("UPLOADED_FILE_SIZE")
    private String UPLOADED_FILE_SIZE;

    @JsonProperty("EVENT_END_DT")
    private String EVENT_END_DT;

    /**
     * The field is named for an organization district, but the key is LOCATION_DISTRICTCD.
     */
    @JsonProperty("LOCATION_DISTRICTCD")
    private String ORGANIZATION_DISTRICT_CD;

    /**
     * A string flag, as are the other IS_ fields; no accepted values are enforced here.
     */
    @JsonProperty("IS_TICKETED_SHOW")
    private String IS_TICKETED_SHOW;

    @JsonProperty("APPLICANT_NAME")
    private String APPLICANT_NAME;

    /**
     * The key is LOCATION_NAME, not the field's own name.
     */
    @JsonProperty("LOCATION_NAME")
    private String ORGNIZATION_NAME;

    @JsonProperty("ORGNIZATION_MOBILE")
    private String ORGNIZATION_MOBILE;

    @JsonProperty("EMAIL_ID")
    private String EMAIL_ID;

    @JsonProperty("EVENT_DETAILS")
    private String EVENT_DETAILS;

    @JsonProperty("PROPOSED_TIME_LMT")
    private String PROPOSED_TIME_LMT;

    @JsonProperty("EVENT_TYPE_CD")
    private String EVENT_TYPE_CD;

    @JsonProperty("BRIEF_SYNOPSIS")
    private String BRIEF_SYNOPSIS;

    @JsonProperty("APPLICANT_MOBILE")
    private String APPLICANT_MOBILE;

    @JsonProperty("START_TIME")
    private String START_TIME;

    /**
     * Maps to APPLICANT_PRESENT_PSCD, whereas the procession and protest models use the plain
     * APPLICANT_PS_CD key.
     */
    @JsonProperty("APPLICANT_PRESENT_PSCD")
    private String APPLICANT_PS_CD;

    @JsonProperty("EVENT_START_DT")
    private String EVENT_START_DT;

    /**
     * Maps to APPLICANT_PRESENT_DISTRICTCD, which differs from the APPLICANT_DISTRICT_CD key used
     * in the other two permission models.
     */
    @JsonProperty("APPLICANT_PRESENT_DISTRICTCD")
    private String APPLICANT_DISTRICT_CD;

    @JsonProperty("UPLOADED_FILE_NAME")
    private String UPLOADED_FILE_NAME;

    /**
     * The field name suggests a village, but the value goes to APPLICANT_PRESENT_ADDRESS.
     */
    @JsonProperty("APPLICANT_PRESENT_ADDRESS")
    private String APPLICANT_VILLAGE;


    @JsonProperty("JOY_RIDES_DETAIL")
    private String JOY_RIDES_DETAIL;

    @JsonProperty("UPLOADED_FILE")
    private String UPLOADED_FILE;

    @JsonProperty("TICKETING_DETAILS")
    private String TICKETING_DETAILS;

    /**
     * The value goes to LOCATION_ADDRESS, not to a village key.
     */
    @JsonProperty("LOCATION_ADDRESS")
    private String ORGANIZATION_VILLAGE;

    /**
     * Each setter is named after its field, not its JSON key. For example, setORGNIZATION_NAME
     * fills the value sent as LOCATION_NAME.
     */
    public void setORGNIZATION_NAME_ADD(String ORGNIZATION_NAME_ADD) {
        this.ORGNIZATION_NAME_ADD = ORGNIZATION_NAME_ADD;
    }

    public void setLOCATION_AREA(String LOCATION_AREA) {
        this.LOCATION_AREA = LOCATION_AREA;
    }

    public void setIS_FIRE_DEPT_CLEARANCE(String IS_FIRE_DEPT_CLEARANCE) {
        this.IS_FIRE_DEPT_CLEARANCE = IS_FIRE_DEPT_CLEARANCE;
    }

    public void setEXPECTED_CROWD(String EXPECTED_CROWD) {
        this.EXPECTED_CROWD = EXPECTED_CROWD;
    }

    public void setUPLOADED_FILE_SIZE(String UPLOADED_FILE_SIZE) {
        this.UPLOADED_FILE_SIZE = UPLOADED_FILE_SIZE;
    }

    public void setEVENT_END_DT(String EVENT_END_DT) {
        this.EVENT_END_DT = EVENT_END_DT;
    }

    public void setORGANIZATION_DISTRICT_CD(String ORGANIZATION_DISTRICT_CD) {
        this.ORGANIZATION_DISTRICT_CD = ORGANIZATION_DISTRICT_CD;
    }

    public void setIS_TICKETED_SHOW(String IS_TICKETED_SHOW) {
        this.IS_TICKETED_SHOW = IS_TICKETED_SHOW;
    }

    public void setAPPLICANT_NAME(String APPLICANT_NAME) {
        this.APPLICANT_NAME = APPLICANT_NAME;
    }

    public void setORGNIZATION_NAME(String ORGNIZATION_NAME) {
        this.ORGNIZATION_NAME = ORGNIZATION_NAME;
    }

    public void setORGNIZATION_MOBILE(String ORGNIZATION_MOBILE) {
        this.ORGNIZATION_MOBILE = ORGNIZATION_MOBILE;
    }

    public void setEMAIL_ID(String EMAIL_ID) {
        this.EMAIL_ID = EMAIL_ID;
    }

    public void setEVENT_DETAILS(String EVENT_DETAILS) {
        this.EVENT_DETAILS = EVENT_DETAILS;
    }

    public void setPROPOSED_TIME_LMT(String PROPOSED_TIME_LMT) {
        this.PROPOSED_TIME_LMT = PROPOSED_TIME_LMT;
    }

    public void setEVENT_TYPE_CD(String EVENT_TYPE_CD) {
        this.EVENT_TYPE_CD = EVENT_TYPE_CD;
    }

    public void setBRIEF_SYNOPSIS(String BRIEF_SYNOPSIS) {
        this.BRIEF_SYNOPSIS = BRIEF_SYNOPSIS;
    }

    public void setAPPLICANT_MOBILE(String APPLICANT_MOBILE) {
        this.APPLICANT_MOBILE = APPLICANT_MOBILE;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public void setAPPLICANT_PS_CD(String APPLICANT_PS_CD) {
        this.APPLICANT_PS_CD = APPLICANT_PS_CD;
    }

    public void setEVENT_START_DT(String EVENT_START_DT) {
        this.EVENT_START_DT = EVENT_START_DT;
    }

    public void setAPPLICANT_DISTRICT_CD(String APPLICANT_DISTRICT_CD) {
        this.APPLICANT_DISTRICT_CD = APPLICANT_DISTRICT_CD;
    }

    public void setUPLOADED_FILE_NAME(String UPLOADED_FILE_NAME) {
        this.UPLOADED_FILE_NAME = UPLOADED_FILE_NAME;
    }

    public void setAPPLICANT_VILLAGE(String APPLICANT_VILLAGE) {
        this.APPLICANT_VILLAGE = APPLICANT_VILLAGE;
    }


    public void setJOY_RIDES_DETAIL(String JOY_RIDES_DETAIL) {
        this.JOY_RIDES_DETAIL = JOY_RIDES_DETAIL;
    }

    public void setUPLOADED_FILE(String UPLOADED_FILE) {
        this.UPLOADED_FILE = UPLOADED_FILE;
    }

    public void setTICKETING_DETAILS(String TICKETING_DETAILS) {
        this.TICKETING_DETAILS = TICKETING_DETAILS;
    }

    public void setORGANIZATION_VILLAGE(String ORGANIZATION_VILLAGE) {
        this.ORGANIZATION_VILLAGE = ORGANIZATION_VILLAGE;
    }
}
