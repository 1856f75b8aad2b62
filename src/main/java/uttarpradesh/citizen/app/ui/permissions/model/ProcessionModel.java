/*
 * Holds a procession application as strings for Jackson. Every private field carries a
 * @JsonProperty whose key is identical to the field name, spelling included, and the class offers
 * setters only. The data comes in groups: applicant, organization, starting point, end point and
 * major participant, each with a district code and a village, plus start and end dates, a start
 * time, a proposed time limit and type fields. Nothing is validated or converted, so dates, times
 * and crowd figures pass through exactly as set, and any field never set stays null.
 */
package uttarpradesh.citizen.app.ui.permissions.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProcessionModel {

    /**
     * The end date and the start date are independent strings; the class does not check that one
     * comes after the other.
     */
    @JsonProperty("PROCESSION_END_DT")
    private String PROCESSION_END_DT;

    @JsonProperty("PROCESSION_PROPOSED_TIME_LMT")
    private String PROCESSION_PROPOSED_TIME_LMT;

    @JsonProperty("MAJOR_PARTICIPANT_DISTRICTCD")
    private String MAJOR_PARTICIPANT_DISTRICTCD;

    @JsonProperty("MAJOR_PARTICIPANT_NAME")
    private String MAJOR_PARTICIPANT_NAME;

    /**
     * The key text must match exactly what the receiving side expects, so the spelling here is
     * kept in both the annotation and the field.
     */
    @JsonProperty("PROCCESION_TYPE")
    private String PROCCESION_TYPE;

    /**
     * Organization keys in this class use the ORGNIZATION_ prefix, whereas ProtestModel also uses
     * ORGANIZATION_ for its district and village keys.
     */
    @JsonProperty("ORGNIZATION_VILLAGE")
    private String ORGNIZATION_VILLAGE;

    /**
     * Held as text, so a value such as "500" or "about 500" is accepted the same way.
     */
    @JsonProperty("EXPECTED_CROWD")
    private String EXPECTED_CROWD;

    @JsonProperty("MAJOR_PARTICIPANT_VILLAGE")
    private String MAJOR_PARTICIPANT_VILLAGE;

    @JsonProperty("END_POINT_VILLAGE")
    private String END_POINT_VILLAGE;


    @JsonProperty("EMAIL_ID")
    private String EMAIL_ID;

    /**
     * The starting point and the end point each take a district code and a village, set
     * separately.
     */
    @JsonProperty("STARTING_POINT_DISTRICTCD")
    private String STARTING_POINT_DISTRICTCD;

    @JsonProperty("PROCESSION_START_TIME")
    private String PROCESSION_START_TIME;

    @JsonProperty("PROCESSION_START_DT")
    private String PROCESSION_START_DT;

    @JsonProperty("END_POINT_DISTRICTCD")
    private String END_POINT_DISTRICTCD;

    @JsonProperty("STARTING_POINT_VILLAGE")
    private String STARTING_POINT_VILLAGE;

    @JsonProperty("ORGNIZATION_DISTRICTCD")
    private String ORGNIZATION_DISTRICTCD;

    @JsonProperty("ORGNIZATION_NAME")
    private String ORGNIZATION_NAME;

    /**
     * A separate field next to PROCCESION_TYPE; this class sets no rule linking the two.
     */
    @JsonProperty("OTH_PROCESSION_TYPE")
    private String OTH_PROCESSION_TYPE;

    @JsonProperty("APPLICANT_NAME")
    private String APPLICANT_NAME;

    @JsonProperty("BRIEF_SYNOPSIS")
    private String BRIEF_SYNOPSIS;

    @JsonProperty("APPLICANT_MOBILE")
    private String APPLICANT_MOBILE;

    /**
     * These applicant keys differ from those in EventPerformanceModel, which sends
     * APPLICANT_PRESENT_PSCD and APPLICANT_PRESENT_DISTRICTCD instead.
     */
    @JsonProperty("APPLICANT_PS_CD")
    private String APPLICANT_PS_CD;

    @JsonProperty("APPLICANT_DISTRICT_CD")
    private String APPLICANT_DISTRICT_CD;



    @JsonProperty("APPLICANT_VILLAGE")
    private String APPLICANT_VILLAGE;

    /**
     * Setters only store the value, with no trimming or null check, so an empty string and null
     * stay different in the output.
     */
    public void setPROCESSION_END_DT(String PROCESSION_END_DT) {
        this.PROCESSION_END_DT = PROCESSION_END_DT;
    }

    public void setPROCESSION_PROPOSED_TIME_LMT(String PROCESSION_PROPOSED_TIME_LMT) {
        this.PROCESSION_PROPOSED_TIME_LMT = PROCESSION_PROPOSED_TIME_LMT;
    }

    public void setPROCCESION_TYPE(String PROCCESION_TYPE) {
        this.PROCCESION_TYPE = PROCCESION_TYPE;
    }

    public void setMAJOR_PARTICIPANT_DISTRICTCD(String MAJOR_PARTICIPANT_DISTRICTCD) {
        this.MAJOR_PARTICIPANT_DISTRICTCD = MAJOR_PARTICIPANT_DISTRICTCD;
    }

    public void setMAJOR_PARTICIPANT_NAME(String MAJOR_PARTICIPANT_NAME) {
        this.MAJOR_PARTICIPANT_NAME = MAJOR_PARTICIPANT_NAME;
    }

    public void setORGNIZATION_VILLAGE(String ORGNIZATION_VILLAGE) {
        this.ORGNIZATION_VILLAGE = ORGNIZATION_VILLAGE;
    }

    public void setEXPECTED_CROWD(String EXPECTED_CROWD) {
        this.EXPECTED_CROWD = EXPECTED_CROWD;
    }

    public void setMAJOR_PARTICIPANT_VILLAGE(String MAJOR_PARTICIPANT_VILLAGE) {
        this.MAJOR_PARTICIPANT_VILLAGE = MAJOR_PARTICIPANT_VILLAGE;
    }

    public void setEND_POINT_VILLAGE(String END_POINT_VILLAGE) {
        this.END_POINT_VILLAGE = END_POINT_VILLAGE;
    }



    public void setEMAIL_ID(String EMAIL_ID) {
        this.EMAIL_ID = EMAIL_ID;
    }

    public void setSTARTING_POINT_DISTRICTCD(String STARTING_POINT_DISTRICTCD) {
        this.STARTING_POINT_DISTRICTCD = STARTING_POINT_DISTRICTCD;
    }

    public void setPROCESSION_START_TIME(String PROCESSION_START_TIME) {
        this.PROCESSION_START_TIME = PROCESSION_START_TIME;
    }

    public void setPROCESSION_START_DT(String PROCESSION_START_DT) {
        this.PROCESSION_START_DT = PROCESSION_START_DT;
    }

    public void setEND_POINT_DISTRICTCD(String END_POINT_DISTRICTCD) {
        this.END_POINT_DISTRICTCD = END_POINT_DISTRICTCD;
    }

    public void setSTARTING_POINT_VILLAGE(String STARTING_POINT_VILLAGE) {
        this.STARTING_POINT_VILLAGE = STARTING_POINT_VILLAGE;
    }

    public void setORGNIZATION_DISTRICTCD(String ORGNIZATION_DISTRICTCD) {
        this.ORGNIZATION_DISTRICTCD = ORGNIZATION_DISTRICTCD;
    }

    public void setORGNIZATION_NAME(String ORGNIZATION_NAME) {
        this.ORGNIZATION_NAME = ORGNIZATION_NAME;
    }

    public void setOTH_PROCESSION_TYPE(String OTH_PROCESSION_TYPE) {
        this.OTH_PROCESSION_TYPE = OTH_PROCESSION_TYPE;
    }

    public void setAPPLICANT_NAME(String APPLICANT_NAME) {
        this.APPLICANT_NAME = APPLICANT_NAME;
    }

    public void setBRIEF_SYNOPSIS(String BRIEF_SYNOPSIS) {
        this.BRIEF_SYNOPSIS = BRIEF_SYNOPSIS;
    }

    public void setAPPLICANT_MOBILE(String APPLICANT_MOBILE) {
        this.APPLICANT_MOBILE = APPLICANT_MOBILE;
    }

    public void setAPPLICANT_PS_CD(String APPLICANT_PS_CD) {
        this.APPLICANT_PS_CD = APPLICANT_PS_CD;
    }

    public void setAPPLICANT_DISTRICT_CD(String APPLICANT_DISTRICT_CD) {
        this.APPLICANT_DISTRICT_CD = APPLICANT_DISTRICT_CD;
    }

    public void setAPPLICANT_VILLAGE(String APPLICANT_VILLAGE) {
        this.APPLICANT_VILLAGE = APPLICANT_VILLAGE;
    }
}
