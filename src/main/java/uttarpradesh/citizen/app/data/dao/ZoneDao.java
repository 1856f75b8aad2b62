package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

@Dao
public interface ZoneDao
{

    /**
     * Both lookups take a language code and return an untyped ArrayList.
     */
    public ArrayList getZones(int lang);

    public ArrayList getZonesSince(int lang, long dateMillis);

}
