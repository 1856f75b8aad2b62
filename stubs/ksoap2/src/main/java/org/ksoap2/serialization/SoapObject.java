package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for org.ksoap2.serialization.SoapObject of ksoap2-android: an element with named child
 * properties. A request is built with addProperty; a parsed reply is read with getProperty, by name
 * (the element's local name) or by position.
 */
public class SoapObject {

    protected String namespace;
    protected String name;
    protected final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.add(propertyInfo);
        return this;
    }

    public SoapObject addProperty(String name, Object value) {
        PropertyInfo info = new PropertyInfo();
        info.name = name;
        info.value = value;
        info.type = value == null ? null : value.getClass();
        return addProperty(info);
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }

    /** Throws a RuntimeException for a name that is not there, as the library does. */
    public Object getProperty(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.getName())) {
                return info.getValue();
            }
        }
        throw new RuntimeException("illegal property: " + name);
    }

    public boolean hasProperty(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (PropertyInfo info : properties) {
            text.append(info.getName()).append('=').append(info.getValue()).append("; ");
        }
        return text.append('}').toString();
    }
}
