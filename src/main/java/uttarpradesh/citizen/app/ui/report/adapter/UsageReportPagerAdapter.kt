/*
 * Lists tab title string resources; only the year tab is present.
 */
package uttarpradesh.citizen.app.ui.report.adapter

import uttarpradesh.citizen.app.R

private val TAB_TITLES = arrayOf(
        R.string.title_tab_YEAR
)
