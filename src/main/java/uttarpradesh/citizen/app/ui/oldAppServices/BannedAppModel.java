/*
 * Read-only Jackson bean for an app name and package id; with no setters, Jackson fills the two
 * fields through their @JsonProperty annotations.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BannedAppModel {

    @JsonProperty("APP_NAME")
    private String APP_NAME;
    @JsonProperty("PACKAGE_ID")
    private String PACKAGE_ID;

    public String getAPP_NAME() {
        return APP_NAME;
    }

    public String getPACKAGE_ID() {
        return PACKAGE_ID;
    }


}
