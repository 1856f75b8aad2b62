package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.ArrayList;

/**
 * Both lookups return an untyped ArrayList, so callers cast the elements themselves.
 */
@Dao
public interface RangeDao
{
    public ArrayList getRanges(int lang,  long dateMillis);

    public ArrayList getRangesByLanguage(int lang, long dateMillis);

}
