/*
 * Maps a Jackson response with Table, Table1 and Table2 arrays to districts, police stations and
 * states. Unknown properties are ignored. The police station and state lists start empty, so they
 * stay empty when their tables are absent.
 */
package uttarpradesh.citizen.app.ui.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.entities.State

@JsonIgnoreProperties(ignoreUnknown = true)
data class SyncDBModel(
    @JsonProperty("Table")
    var table: List<District>
) {
    @JsonProperty("Table1")
    var table1: List<PoliceStation> = ArrayList()

    @JsonProperty("Table2")
    var table2: List<State> = ArrayList()
}
