package uttarpradesh.citizen.app.data.dao;

import androidx.room.Dao;

import java.util.List;

import uttarpradesh.citizen.app.data.entities.Range;

/**
 * Both lookups return a list of Range rows.
 */
@Dao
public interface RangeDao
{
    public List<Range> getRanges(int lang,  int dateMillis);

    public List<Range> getRangesByLanguage(int lang, int dateMillis);

}
