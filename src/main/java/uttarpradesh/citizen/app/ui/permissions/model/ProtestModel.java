/*
 * Holds a protest or strike application as strings for Jackson. Each private field is annotated
 * with a key equal to its own name, so renaming a field leaves the JSON key unchanged. The class
 * has setters but no getters. The applicant, organization and location groups each take a district
 * code and a village, next to strike start and end dates, a start time and a proposed time limit.
 * No value is validated or converted.
 */
package uttarpradesh.citizen.app.ui.permissions.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProtestModel
{
    @JsonProperty("PROPOSED_TIME_LMT")
    private String PROPOSED_TIME_LMT;

    /**
     * The keys mix spellings: ORGNIZATION_NAME and ORGNIZATION_MOBILE, but
     * ORGANIZATION_DISTRICT_CD and ORGANIZATION_VILLAGE. Each must stay exactly as written.
     */
    @JsonProperty("ORGNIZATION_NAME")
    private String ORGNIZATION_NAME;

    @JsonProperty("EMAIL_ID")
    private String EMAIL_ID;

    @JsonProperty("PROTEST_STRIKE_TYPE")
    private String PROTEST_STRIKE_TYPE;

    @JsonProperty("BRIEF_SYNOPSIS")
    private String BRIEF_SYNOPSIS;

    @JsonProperty("APPLICANT_MOBILE")
    private String APPLICANT_MOBILE;

    /**
     * The district keys differ in form: this one is ORGANIZATION_DISTRICT_CD, while the location
     * uses LOCATION_DISTRICTCD with no underscore before CD.
     */
    @JsonProperty("ORGANIZATION_DISTRICT_CD")
    private String ORGANIZATION_DISTRICT_CD;

    @JsonProperty("LOCATION_NAME")
    private String LOCATION_NAME;

    @JsonProperty("START_TIME")
    private String START_TIME;

    /**
     * The end date and the start date are plain strings with no ordering check between them.
     */
    @JsonProperty("STRIKE_END_DT")
    private String STRIKE_END_DT;

    @JsonProperty("STRUCT_PLANNED_TYPE")
    private String STRUCT_PLANNED_TYPE;

    @JsonProperty("APPLICANT_PS_CD")
    private String APPLICANT_PS_CD;

    @JsonProperty("LOCATION_DISTRICTCD")
    private String LOCATION_DISTRICTCD;

    @JsonProperty("APPLICANT_NAME")
    private String APPLICANT_NAME;

    @JsonProperty("ORGANIZATION_VILLAGE")
    private String ORGANIZATION_VILLAGE;

    @JsonProperty("LOCATION_VILLAGE")
    private String LOCATION_VILLAGE;

    @JsonProperty("ORGNIZATION_MOBILE")
    private String ORGNIZATION_MOBILE;

    /**
     * Held as free text, so no unit or number format is enforced.
     */
    @JsonProperty("LOCATION_AREA_SF")
    private String LOCATION_AREA_SF;

    @JsonProperty("STRIKE_START_DT")
    private String STRIKE_START_DT;

    @JsonProperty("APPLICANT_DISTRICT_CD")
    private String APPLICANT_DISTRICT_CD;

    @JsonProperty("APPLICANT_VILLAGE")
    private String APPLICANT_VILLAGE;

    /**
     * Every setter stores its argument unchanged, including null, and has no other effect.
     */
    public void setPROPOSED_TIME_LMT(String PROPOSED_TIME_LMT)
    {
        this.PROPOSED_TIME_LMT = PROPOSED_TIME_LMT;
    }

    public void setORGNIZATION_NAME(String ORGNIZATION_NAME)
    {
        this.ORGNIZATION_NAME = ORGNIZATION_NAME;
    }

    public void setEMAIL_ID(String EMAIL_ID)
    {
        this.EMAIL_ID = EMAIL_ID;
    }

    public void setPROTEST_STRIKE_TYPE(String PROTEST_STRIKE_TYPE)
    {
        this.PROTEST_STRIKE_TYPE = PROTEST_STRIKE_TYPE;
    }

    public void setBRIEF_SYNOPSIS(String BRIEF_SYNOPSIS)
    {
        this.BRIEF_SYNOPSIS = BRIEF_SYNOPSIS;
    }

    public void setAPPLICANT_MOBILE(String APPLICANT_MOBILE)
    {
        this.APPLICANT_MOBILE = APPLICANT_MOBILE;
    }

    public void setORGANIZATION_DISTRICT_CD(String ORGANIZATION_DISTRICT_CD)
    {
        this.ORGANIZATION_DISTRICT_CD = ORGANIZATION_DISTRICT_CD;
    }

    public void setLOCATION_NAME(String LOCATION_NAME)
    {
        this.LOCATION_NAME = LOCATION_NAME;
    }

    public void setSTART_TIME(String START_TIME)
    {
        this.START_TIME = START_TIME;
    }

    public void setSTRIKE_END_DT(String STRIKE_END_DT)
    {
        this.STRIKE_END_DT = STRIKE_END_DT;
    }

    public void setSTRUCT_PLANNED_TYPE(String STRUCT_PLANNED_TYPE)
    {
        this.STRUCT_PLANNED_TYPE = STRUCT_PLANNED_TYPE;
    }

    public void setAPPLICANT_PS_CD(String APPLICANT_PS_CD)
    {
        this.APPLICANT_PS_CD = APPLICANT_PS_CD;
    }

    public void setLOCATION_DISTRICTCD(String LOCATION_DISTRICTCD)
    {
        this.LOCATION_DISTRICTCD = LOCATION_DISTRICTCD;
    }

    public void setAPPLICANT_NAME(String APPLICANT_NAME)
    {
        this.APPLICANT_NAME = APPLICANT_NAME;
    }

    public void setORGANIZATION_VILLAGE(String ORGANIZATION_VILLAGE)
    {
        this.ORGANIZATION_VILLAGE = ORGANIZATION_VILLAGE;
    }

    public void setLOCATION_VILLAGE(String LOCATION_VILLAGE)
    {
        this.LOCATION_VILLAGE = LOCATION_VILLAGE;
    }

    public void setORGNIZATION_MOBILE(String ORGNIZATION_MOBILE)
    {
        this.ORGNIZATION_MOBILE = ORGNIZATION_MOBILE;
    }

    public void setLOCATION_AREA_SF(String LOCATION_AREA_SF)
    {
        this.LOCATION_AREA_SF = LOCATION_AREA_SF;
    }

    public void setSTRIKE_START_DT(String STRIKE_START_DT)
    {
        this.STRIKE_START_DT = STRIKE_START_DT;
    }

    public void setAPPLICANT_DISTRICT_CD(String APPLICANT_DISTRICT_CD)
    {
        this.APPLICANT_DISTRICT_CD = APPLICANT_DISTRICT_CD;
    }

    public void setAPPLICANT_VILLAGE(String APPLICANT_VILLAGE)
    {
        this.APPLICANT_VILLAGE = APPLICANT_VILLAGE;
    }

}
