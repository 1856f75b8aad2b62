/*
 * Jackson data model for a character certificate application. The applicant name and gender code
 * are required constructor arguments, and every other field is a mutable string with a default,
 * bound to an exact JSON key. Callers fill the fields one by one before the object is serialized.
 * The nested GENDER enum maps each option to a numeric string code.
 */
package uttarpradesh.citizen.app.ui.services.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With ignoreUnknown, keys in incoming JSON that match no property are skipped instead of failing
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CharacterCertificateModel(
    //Basic Certificate properties
    @JsonProperty("strApplicantName") var strApplicantName: String,
    @JsonProperty("intGender_CD") var intGender_CD: String
) {
    @field:JsonProperty("intComplainant_Age") var intCOMPLAINT_AGE: String = ""
    @field:JsonProperty("strRelativeName") var strRelativeName: String = ""
    @field:JsonProperty("strVill_Present") var strVill_Present: String = ""
    @field:JsonProperty("intState_Present") var intState_Present: String = ""
    @field:JsonProperty("intDistrict_Present") var intDistrict_Present: String = ""
    @field:JsonProperty("int_PS_CD_Present") var int_PS_CD_Present: String = ""
    @field:JsonProperty("int_Years_Present") var int_Years_Present: String = ""
    @field:JsonProperty("int_Month_Present") var int_Month_Present: String = ""
    @field:JsonProperty("strVill_Permanent") var strVill_Permanent: String = ""
    @field:JsonProperty("intState_Permanent") var intState_Permanent: String = ""
    @field:JsonProperty("intDistrict_Permanent") var intDistrict_Permanent: String = ""
    @field:JsonProperty("int_PS_CD_Permanent") var int_PS_CD_Permanent: String = ""
    @field:JsonProperty("int_Years_Permanent") var int_Years_Permanent: String = ""
    @field:JsonProperty("intIsPermanentSame") var intIsPermanentSame: String = ""
    @field:JsonProperty("int_Month_Permanent") var int_Month_Permanent: String = ""
    @field:JsonProperty("strAnyCriminalRecord") var strAnyCriminalRecord: String = ""
    @field:JsonProperty("strMobile") var strMobile: String = ""
    /**
     * This defaults to "Y", so the serialized object carries this declaration as "Y" unless a
     * caller overwrites it.
     */
    @field:JsonProperty("strAll_Info_True") var strAll_Info_True: String = "Y"
    /**
     * This is empty until a caller sets it, and its size travels separately in intFile_Photo_Size.
     */
    @field:JsonProperty("strFile_Photo") var strFile_Photo: String = ""
    /**
     * The name stays "passport.jpg" whatever photo is attached, unless a caller replaces it.
     */
    @field:JsonProperty("strFile_Photo_Name") var strFile_Photo_Name: String = "passport.jpg"
    @field:JsonProperty("intFile_Photo_Size") var intFile_Photo_Size: String = ""
    @field:JsonProperty("strFile_IDProof") var strFile_IDProof: String = ""
    @field:JsonProperty("strFile_IDProof_Name") var strFile_IDProof_Name: String = ""
    @field:JsonProperty("intFile_IDProof_Size") var intFile_IDProof_Size: String = ""
    @field:JsonProperty("strFile_AddressProof") var strFile_AddressProof: String = ""
    @field:JsonProperty("intFile_AddressProof_Size") var intFile_AddressProof_Size: String = ""
    @field:JsonProperty("strFile_AddressProof_Name") var strFile_AddressProof_Name: String = ""
    @field:JsonProperty("strCriminalRecordDetail") var strCriminalRecordDetail: String = ""
    @field:JsonProperty("strEmail") var strEmail: String = ""
    @field:JsonProperty("strIs_Contractor") var strIs_Contractor: String = ""
    @field:JsonProperty("strTAN_No") var strTAN_No: String = ""

    /**
     * The codes do not match ordinals: Transgender has ordinal 0 but code "1", so read the gender
     * property rather than the ordinal.
     */
    enum class GENDER(val gender: String) {
        Transgender(gender = "1"),
        Female(gender = "2"),
        Male(gender = "3")
    }
}
