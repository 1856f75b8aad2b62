package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.List;

import uttarpradesh.citizen.app.data.entities.Zone;

@Dao
public interface ZoneDao
{

    /**
     * Both lookups take a language code and return a list of Zone rows.
     */
    public List<Zone> getZones(int lang);

    public List<Zone> getZonesSince(int lang, int dateMillis);

}
