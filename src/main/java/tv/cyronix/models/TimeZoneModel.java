package tv.cyronix.models;

/**
 * One row of the zone dialog: name holds the zone ID, id its GMT offset label such as "GMT+5:30".
 */
public class TimeZoneModel {

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
