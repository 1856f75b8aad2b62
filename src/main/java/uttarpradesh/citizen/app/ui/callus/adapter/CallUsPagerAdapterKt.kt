/*
 * Tab title string resources in pager order; their count sets the number of pages.
 */
@file:JvmName("CallUsPagerAdapterKt")

package uttarpradesh.citizen.app.ui.callus.adapter

import uttarpradesh.citizen.app.R

val pageTitles = arrayOf(
    R.string.police_stations,
    R.string.cyber_cell,
    R.string.state_police
)
