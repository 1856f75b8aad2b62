/*
 * Holds one lost-article report for Jackson data binding. Each private field is tied to an
 * upper-case JSON key by its @JsonProperty annotation, and plain getters and setters expose it.
 * The scalar values, including date, times and coordinates, are all kept as strings, and the lost
 * items sit in a list of LostItemDetail objects. Unlike LostItemDetail, the class has no
 * ignoreUnknown annotation, so how extra keys are handled is left to the mapper's settings.
 */
package uttarpradesh.citizen.app.ui.lostArticle;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class LostArticlesModel {

    @JsonProperty("ADDRESS")
    private String aDDRESS;
    @JsonProperty("BRIEFFACTS")
    private String bRIEFFACTS;
    /**
     * Date of loss is kept as raw text; no format is checked or parsed here.
     */
    @JsonProperty("DATEOFLOSS")
    private String dATEOFLOSS;
    @JsonProperty("DISTRICT_CD")
    private String dISTRICT_CD;
    @JsonProperty("EMAILID")
    private String eMAILID;
    /**
     * Latitude and longitude are strings too, so callers must parse them before any numeric use.
     */
    @JsonProperty("LATITUDE")
    private String lATITUDE;
    @JsonProperty("LONGITUDE")
    private String lONGITUDE;
    /**
     * Each element maps one object of the LOST_ITEM_DETAILS array; the field stays null when the
     * key is absent.
     */
    @JsonProperty("LOST_ITEM_DETAILS")
    private ArrayList<LostItemDetail> lOST_ITEM_DETAILS;
    @JsonProperty("MOBILENO")
    private String mOBILENO;
    /**
     * The field is called name while its accessors are getnAME and setnAME; the JSON key comes
     * from the annotation and is NAME.
     */
    @JsonProperty("NAME")
    private String name;
    @JsonProperty("OCCURENCEPLACE")
    private String oCCURENCEPLACE;
    @JsonProperty("PARENTAGENAME")
    private String pARENTAGENAME;
    /**
     * Bound to PS_CD; it is read and written through getpS_CD and setpS_CD, not through accessors
     * named after psCode.
     */
    @JsonProperty("PS_CD")
    private String psCode;
    /**
     * Start and end of the loss time window, both kept as unparsed text.
     */
    @JsonProperty("TIMEOFLOSSFROM")
    private String tIMEOFLOSSFROM;
    @JsonProperty("TIMEOFLOSSTO")
    private String tIMEOFLOSSTO;

    public String getaDDRESS() {
        return aDDRESS;
    }

    public String getbRIEFFACTS() {
        return bRIEFFACTS;
    }

    public String getdATEOFLOSS() {
        return dATEOFLOSS;
    }

    public String getdISTRICT_CD() {
        return dISTRICT_CD;
    }

    public String geteMAILID() {
        return eMAILID;
    }

    public String getlATITUDE() {
        return lATITUDE;
    }

    public String getlONGITUDE() {
        return lONGITUDE;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public ArrayList<LostItemDetail> getlOST_ITEM_DETAILS() {
        return lOST_ITEM_DETAILS;
    }

    public String getmOBILENO() {
        return mOBILENO;
    }

    public String getnAME() {
        return name;
    }

    public String getoCCURENCEPLACE() {
        return oCCURENCEPLACE;
    }

    public String getpARENTAGENAME() {
        return pARENTAGENAME;
    }

    public String getpS_CD() {
        return psCode;
    }

    public String gettIMEOFLOSSFROM() {
        return tIMEOFLOSSFROM;
    }

    public String gettIMEOFLOSSTO() {
        return tIMEOFLOSSTO;
    }

    public void setaDDRESS(String aDDRESS) {
        this.aDDRESS = aDDRESS;
    }

    public void setbRIEFFACTS(String bRIEFFACTS) {
        this.bRIEFFACTS = bRIEFFACTS;
    }

    public void setdATEOFLOSS(String dATEOFLOSS) {
        this.dATEOFLOSS = dATEOFLOSS;
    }

    public void setdISTRICT_CD(String dISTRICT_CD) {
        this.dISTRICT_CD = dISTRICT_CD;
    }

    public void seteMAILID(String eMAILID) {
        this.eMAILID = eMAILID;
    }

    public void setlATITUDE(String lATITUDE) {
        this.lATITUDE = lATITUDE;
    }

    public void setlONGITUDE(String lONGITUDE) {
        this.lONGITUDE = lONGITUDE;
    }

    public void setlOST_ITEM_DETAILS(ArrayList<LostItemDetail> lOST_ITEM_DETAILS) {
        this.lOST_ITEM_DETAILS = lOST_ITEM_DETAILS;
    }

    public void setmOBILENO(String mOBILENO) {
        this.mOBILENO = mOBILENO;
    }

    public void setnAME(String nAME) {
        this.name = nAME;
    }

    public void setoCCURENCEPLACE(String oCCURENCEPLACE) {
        this.oCCURENCEPLACE = oCCURENCEPLACE;
    }

    public void setpARENTAGENAME(String pARENTAGENAME) {
        this.pARENTAGENAME = pARENTAGENAME;
    }

    public void setpS_CD(String pS_CD) {
        this.psCode = pS_CD;
    }

    public void settIMEOFLOSSFROM(String tIMEOFLOSSFROM) {
        this.tIMEOFLOSSFROM = tIMEOFLOSSFROM;
    }

    public void settIMEOFLOSSTO(String tIMEOFLOSSTO) {
        this.tIMEOFLOSSTO = tIMEOFLOSSTO;
    }
}
