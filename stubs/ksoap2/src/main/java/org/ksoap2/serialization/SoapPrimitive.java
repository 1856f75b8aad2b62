package org.ksoap2.serialization;

/**
 * Stands in for org.ksoap2.serialization.SoapPrimitive of ksoap2-android: an element of the reply
 * that holds only text. toString() gives that text, as in the library.
 */
public class SoapPrimitive {

    protected String namespace;
    protected String name;
    protected Object value;

    public SoapPrimitive(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value == null ? null : value.toString();
    }
}
