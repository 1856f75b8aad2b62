/*
 * Holds six string fields of an FIR record, each with a getter and a setter. The accessor names do
 * not match the field names, so the pairs go by accessor name, for example getFir_Reg_No and
 * setFir_Reg_No for FIR_REG_NUM.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

public class CyberCrimeModel {

    private String FIR_REG_NUM;
    private String Name;
    private String Address_;
    private String District;
    private String PS;
    private String FIR_CONTENTS;

    public String getFir_Reg_No() {
        return FIR_REG_NUM;
    }

    public void setFir_Reg_No(String fir_Reg_No) {
        FIR_REG_NUM = fir_Reg_No;
    }

    public String getName_() {
        return Name;
    }

    public void setName_(String name_) {
        Name = name_;
    }

    public String getAddress_() {
        return Address_;
    }

    public void setAddress_(String address_) {
        Address_ = address_;
    }

    public String getDistrict_() {
        return District;
    }

    public void setDistrict_(String district_) {
        District = district_;
    }

    public String getPS_() {
        return PS;
    }

    public void setPS_(String PS_) {
        this.PS = PS_;
    }

    public String getFir_Content() {
        return FIR_CONTENTS;
    }

    public void setFir_Content(String fir_Content) {
        FIR_CONTENTS = fir_Content;
    }
}
