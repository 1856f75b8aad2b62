package org.ksoap2.serialization;

/**
 * Stands in for org.ksoap2.serialization.PropertyInfo of ksoap2-android: a named value of a
 * SoapObject, with public fields and the matching getters and setters, as in the library.
 */
public class PropertyInfo {

    public String name;
    public String namespace;
    public Object type;
    public Object value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name + " : " + value;
    }
}
