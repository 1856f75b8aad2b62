/*
 * Holds four parallel arrays that describe the same nine entries: an icon, a label, a contact
 * value and a position. Index i in each array refers to the same entry, so the arrays must stay
 * the same length and in the same order.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import uttarpradesh.citizen.app.R;

public class MyData {
    public static final Integer[] iconResIds = new Integer[]{
            R.drawable.ic_emergency_pink, R.drawable.ic_chat, R.drawable.ic_women_safety_red, R.drawable.ic_cyber_crime, R.drawable.ic_call,
            R.drawable.alert_icon,
            R.drawable.ic_logo_twitter, R.drawable.ic_logo_facebook, R.drawable.ic_logo_instagram
    };

    public static final Integer[] labelResIds = new Integer[]{
            R.string.m112, R.string.DialUPPolice, R.string.m1090, R.string.cyberCellTitle, R.string.personalAssistanceTitle,
            R.string.developerTitle,
            R.string.twitterTitle, R.string.facebookTitle, R.string.instagramTitle
    };

    public static final String[] contactValues = new String[]{
            "112", "UP 112 ChatBot", "1090", "1098", "5550100123", "https://portal.example/",
            "@examplehandle", "@examplehandle", "@examplehandle"

    };

    /**
     * Plain positions from 0 to 8, one for each entry in the arrays above.
     */
    public static final Integer[] indices = new Integer[]{
            0, 1, 2, 3, 4, 5, 6, 7, 8
    };
}
