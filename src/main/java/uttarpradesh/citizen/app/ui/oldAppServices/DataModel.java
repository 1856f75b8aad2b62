package uttarpradesh.citizen.app.ui.oldAppServices;

/**
 * One row of the emergency numbers list: a label (string resource), the number or address it
 * stands for, its index and an icon (drawable resource).
 */
public class DataModel {

    public final int name;
    public final String version;
    public final int id;
    public final int image;

    public DataModel(Integer name, String version, Integer id, Integer image) {
        this.name = name;
        this.version = version;
        this.id = id;
        this.image = image;
    }

    public int getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public int getImage() {
        return image;
    }
}
