/*
 * Plain holder for seven string fields with a getter and a setter for each; there is no
 * validation, and each field stays null until its setter is called.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

public class VehicleRecoveredModel {

    private String stateName;

    private String districtName;

    private String policeStationName;

    private String fIRDate;

    private String fIRNo;

    private String crimeNo;

    private String status;

    public String getCrimeNo() {
        return crimeNo;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getFIRDate() {
        return fIRDate;
    }

    public String getFIRNo() {
        return fIRNo;
    }

    public String getPoliceStationName() {
        return policeStationName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStatus() {
        return status;
    }

    public void setCrimeNo(String crimeNo) {
        this.crimeNo = crimeNo;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * The parameter is capitalised as FIRDate but the value is stored in fIRDate. This setter and
     * getFIRDate share the same FIRDate accessor name.
     */
    public void setFIRDate(String FIRDate) {
        this.fIRDate = FIRDate;
    }

    public void setFIRNo(String FIRNo) {
        this.fIRNo = FIRNo;
    }

    public void setPoliceStationName(String policeStationName) {
        this.policeStationName = policeStationName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
